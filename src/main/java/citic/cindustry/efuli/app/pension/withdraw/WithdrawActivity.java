/*
 * Withdraws money from the pension balance to a chosen bank card and shows the withdrawal history
 * as a paged, pull-to-refresh list. initView registers on EventBus, loads the avatar, wires the
 * buttons and list, and requests both the account detail and page 1 of the log. Tapping the card
 * field opens SelectBankCardActivity; a WITHDRAW_ACTIVITY_NOTIFY_USE_CARD event writes a card
 * number into that field, which the submit path then reads. The log callback gets this activity as
 * a WithdrawLogPage, through which it can set page and noMoreData.
 */
package citic.cindustry.efuli.app.pension.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.PensionWithdrawListBean;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;
import citic.cindustry.efuli.base.BaseActivity;

import app.pension.withdraw.WithdrawDetailCallback;
import app.pension.withdraw.WithdrawListCallback;
import app.pension.withdraw.WithdrawLogPage;
import app.pension.withdraw.WithdrawRecordAdapter;
import app.pension.withdraw.WithdrawSubmitCallback;

import app.network.ApiClient;
import app.ui.binding.ProfileBinding;
import app.ui.helper.DecimalInputFilter;
import app.util2.TextUtil;

import app.event.EventMessage;
import app.ui.toast.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener, WithdrawLogPage {
    public ProfileBinding binding;
    /**
     * Set through setNoMoreData; while true, onLoadMore sends no request.
     */
    public boolean noMoreData;
    /**
     * Created at declaration, so it exists before initView hands it to the adapter.
     */
    public List<PensionWithdrawListBean> withdrawList = new ArrayList<>();
    public WithdrawRecordAdapter adapter;
    /**
     * Page the next log request asks for; 1 at start and after a refresh.
     */
    public int page = 1;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        return binding;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Shows the stored user's avatar in iconImage.
        AppUtils.loadHttpImage(AppUtils.loadUser().getAvatar(), binding.iconImage);
        binding.primaryButton.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.itemGrid.setLayoutManager(layoutManager);
        adapter = new WithdrawRecordAdapter(R.layout.item_withdraw_record, withdrawList);
        binding.itemGrid.setAdapter(adapter);
        binding.refreshHolder.setOnRefreshLoadMoreListener(this);
        // Restricts what can be typed into the amount field through DecimalInputFilter.
        binding.inputField.setFilters(new InputFilter[]{new DecimalInputFilter(3, Integer.MAX_VALUE)});
        // The two requests are independent of each other, each with its own callback.
        requestPensionDetail();
        requestWithdrawLogs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.primary_button:
                // The card number comes from nameText, which notifyUseCard fills; the amount is
                // sent as the trimmed text.
                final String cardNo = binding.nameText.getText().toString().trim();
                final String money = TextUtil.getTrimmedText(binding.inputField);
                // A missing card is checked before a missing amount; either shows a toast and
                // returns before the loading dialog appears.
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showToast("请选择银行卡号", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入提现金额", Toast.LENGTH_SHORT);
                    return;
                }
                showLoadingDialog();
                HashMap<String, String> params = new HashMap<>();
                params.put("card_number", cardNo);
                params.put("money", money);
                ApiClient.getInstance().post2("https://backend.example/api/wallet/drawCash", params, new WithdrawSubmitCallback(this));
                break;
            case R.id.name_text:
                // The card choice is not returned as an activity result; the field is filled by
                // the EventBus message handled in notifyUseCard.
                startActivity(new Intent(this, SelectBankCardActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyUseCard(EventMessage message) {
        if (message.key.equals("WITHDRAW_ACTIVITY_NOTIFY_USE_CARD")) {
            final String content = message.getContent();
            binding.nameText.setText(content);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads the balance detail as well as the log.
        page = 1;
        requestPensionDetail();
        requestWithdrawLogs();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the end of the data was already reached, the load-more indicator is stopped here,
        // because no request is sent whose callback could stop it.
        if (noMoreData) {
            ToastUtil.showToast("暂无更多数据", Toast.LENGTH_SHORT);
            binding.refreshHolder.finishLoadMore();
            return;
        }
        // The page is advanced before the request; e.g. from 1 the request asks for page 2.
        page++;
        requestWithdrawLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void requestPensionDetail() {
        // Posts with no params; the callback is given the two text views it fills.
        ApiClient.getInstance().post2("https://backend.example/api/pension/getPensionDetail", null, new WithdrawDetailCallback(binding.accountText, binding.availableMoneyText));
    }

    public final void requestWithdrawLogs() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the current page and a fixed page size of 10. The page is also passed to the
        // callback as an int, so the callback keeps the value from the moment of sending even if
        // the field changes later.
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));
        ApiClient.getInstance().post2("https://backend.example/api/wallet/getPensionLogList", params, new WithdrawListCallback(this, page, adapter, binding.emptyView, binding.refreshLayout));
    }

    public static ProfileBinding getBinding(WithdrawActivity activity) {
        return activity.binding;
    }

    /**
     * Part of WithdrawLogPage; lets the log callback mark the end of the data.
     */
    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Part of WithdrawLogPage; lets the log callback set the page number.
     */
    @Override
    public void setPage(int page) {
        this.page = page;
    }

}
