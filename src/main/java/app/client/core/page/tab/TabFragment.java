/*
 * Shows the pension tab: a detail request writes into two of the layout's text views, and a paged
 * log request fills the withdrawal list. Refresh and load-more share the page counter with
 * WithdrawListCallback, which reaches this fragment through WithdrawLogPage to set page and
 * noMoreData. Every load first checks the login; the withdraw view either opens WithdrawActivity
 * or, with no pension account, switches to tab 3 and clicks its certification icon.
 */
package app.client.core.page.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseDataFragment;
import app.network.ApiClient;
import app.pension.withdraw.WithdrawDetailCallback;
import app.pension.withdraw.WithdrawListCallback;
import app.pension.withdraw.WithdrawLogPage;
import app.pension.withdraw.WithdrawRecordAdapter;
import app.ui.binding.ContentBaseBinding;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.pension.withdraw.WithdrawActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tab 2 of HomeActivity, the pension tab: the balance, the masked account and the withdrawal log,
 * requested and paged as WithdrawActivity does. PensionBindListener sends a user without a pension
 * account here with "type" 2; the withdraw view leads that user into the open-account flow of the
 * 我的 tab.
 */
public class TabFragment extends BaseDataFragment implements View.OnClickListener, OnRefreshLoadMoreListener, WithdrawLogPage {

    /**
     * Set in createBinding; initView, the click handler and every request use it, so createBinding
     * must have run first.
     */
    public ContentBaseBinding binding;
    /**
     * Set by the list callback through setNoMoreData; while true, load-more only stops its
     * spinner.
     */
    public boolean noMoreData;
    /**
     * Created in initView with an empty list and handed to each WithdrawListCallback, which fills
     * it.
     */
    public WithdrawRecordAdapter adapter;
    /**
     * One-based page of getPensionLogList. Pull-to-refresh resets it to 1.
     */
    public int page = 1;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pension, container, false);
        return binding;
    }

    @Override
    public void initView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty; rows arrive only through the log callback.
        adapter = new WithdrawRecordAdapter(R.layout.item_withdraw_record, new ArrayList<>());
        binding.listView.setAdapter(adapter);
        // Both pull-to-refresh and load-more come back to this fragment's onRefresh and
        // onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.cancelText.setOnClickListener(this);
        // The first load runs as soon as the views are set up.
        loadData();
    }

    /**
     * Also runs when the selected tab is tapped again (HomeActivity.refreshFragment).
     */
    @Override
    public void loadData() {
        // When the user isn't logged in, nothing is requested.
        if (AppUtils.ensureLoggedIn()) {
            onRefresh(binding.refreshLayout);
        }
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.ensureLoggedIn()) {
            // An empty or null pension account sends the user into the open-account flow instead
            // of the withdraw page.
            if (TextUtils.isEmpty(AppUtils.loadUser().getPension_account())) {
                // 开通养老金账户: the 我的 tab's certification icon starts it.
                HomeActivity activity = (HomeActivity) getActivity();
                // Tab 3 is selected first; the click below then searches that tab's fragment view,
                // which has to exist by then.
                activity.selectTab(3);
                HomeActivity.getFragments(activity).get(3).getView().findViewById(R.id.certification_icon).performClick();
            } else {
                openActivity(WithdrawActivity.class);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page goes back to 1 before the log request, so refresh always asks for the first
        // page.
        page = 1;
        // The detail has no parameters; its callback writes straight into loadingText and
        // confirmText.
        ApiClient.getInstance().post2("https://backend.example/api/pension/getPensionDetail", null, new WithdrawDetailCallback(binding.loadingText, binding.confirmText));
        requestWithdrawLogs();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Past the last page no request is sent; finishLoadMore is still needed so the spinner
        // stops.
        if (noMoreData) {
            ToastUtil.showToast("暂无更多数据", Toast.LENGTH_SHORT);
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // Increments before the request, e.g. from 2 to 3, so the request asks for the next page.
        page++;
        requestWithdrawLogs();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Lets the list callback change the page counter from outside this fragment.
     */
    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Asks for ten rows of the current page; the callback receives the page number at request time
     * along with the adapter and both layouts it updates.
     */
    public final void requestWithdrawLogs() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));
        ApiClient.getInstance().post2("https://backend.example/api/wallet/getPensionLogList", params, new WithdrawListCallback(this, page, adapter, binding.rightLayout, binding.refreshLayout));
    }
}
