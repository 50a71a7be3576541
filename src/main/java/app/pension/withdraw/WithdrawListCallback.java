/*
 * Applies one page of withdrawal records to a WithdrawRecordAdapter. Page 1 clears the adapter's
 * rows, toggles the empty view and ends the refresh animation, while later pages end the load-more
 * animation; in both cases the parsed items are appended. A short page tells the activity there is
 * no more data. On error or failure both animations end, a toast shows the message, and the
 * activity's page steps back one, never below 1.
 */
package app.pension.withdraw;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import citic.cindustry.efuli.app.pension.bean.PensionWithdrawListBean;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.Call;

public class WithdrawListCallback implements HttpCallback {
    public final WithdrawLogPage activity;
    /**
     * The page asked for: page 1 replaces the adapter's rows, a higher page adds to them.
     */
    public final int page;
    public final WithdrawRecordAdapter adapter;
    public final View emptyView;
    public final SmartRefreshLayout refreshLayout;

    public WithdrawListCallback(WithdrawLogPage activity, int page, WithdrawRecordAdapter adapter, View emptyView, SmartRefreshLayout refreshLayout) {
        this.activity = activity;
        this.page = page;
        this.adapter = adapter;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(String response, String message) {
        Log.i("pensionWithdrawDetail", "-------" + response);

        List<PensionWithdrawListBean> items = AppUtils.parseList(response, PensionWithdrawListBean.class);


        // The empty view is decided only from page 1, so an empty later page leaves it as it was.
        if (page == 1) {

            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

            adapter.getData().clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

        adapter.getData().addAll(items);
        adapter.notifyDataSetChanged();

        // Fewer than 10 items is read as the last page: 7 items turn load-more off, while exactly
        // 10 keep it on even if the next page turns out empty.
        if (items.size() < 10) {
            activity.setNoMoreData(true);
        } else {
            activity.setNoMoreData(false);
        }
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
        activity.setPage(Math.max(1, page - 1));
    }

    @Override
    public void onFailure(Call request, Exception e) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.show(e.getMessage(), Toast.LENGTH_SHORT);
        // The page that failed is asked for again by the next load-more.
        activity.setPage(Math.max(1, page - 1));
    }
}
