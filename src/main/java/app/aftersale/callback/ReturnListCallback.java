/*
 * Handles one page of the paged return record list, and the activity's page number decides the
 * path. Page 1 ends pull-to-refresh and shows or hides the empty view; later pages end load-more.
 * Either way the parsed records are appended to the activity's list and the adapter redraws. On
 * error or failure, both refresh and load-more are stopped and the page number steps back by one,
 * never below 1.
 */
package app.aftersale.callback;

import android.view.View;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;
import citic.cindustry.efuli.app.user.bean.SaleAfterRecordListBean;

import java.util.List;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

/** 退货记录列表回调 */
public class ReturnListCallback implements HttpCallback {
    public final ReturnActivity activity;

    public ReturnListCallback(ReturnActivity returnActivity) {
        this.activity = returnActivity;
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        List<SaleAfterRecordListBean.DataBean> records =
                AppUtils.parseGsonObject(data, SaleAfterRecordListBean.class).getData();

        if (ReturnActivity.getPage(this.activity) == 1) {
            ReturnActivity.getBinding(this.activity).refreshLayout.finishRefresh();

            // Only the first page controls the empty view; a null or empty later page leaves it as
            // it was.
            if (records == null || records.size() == 0) {
                ReturnActivity.getBinding(this.activity).emptyView.setVisibility(View.VISIBLE);
            } else {
                ReturnActivity.getBinding(this.activity).emptyView.setVisibility(View.GONE);
            }
        } else {
            ReturnActivity.getBinding(this.activity).refreshLayout.finishLoadMore();
        }
        // A null data list adds nothing, but the adapter is still told to redraw.
        if (records != null) {
            ReturnActivity.getRecords(this.activity).addAll(records);
        }
        ReturnActivity.getAdapter(this.activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String data, int code, String message) {
        activity.dismissLoadingDialog();
        ReturnActivity.getBinding(this.activity).refreshLayout.finishRefresh();
        ReturnActivity.getBinding(this.activity).refreshLayout.finishLoadMore();
        ToastUtil.showToast(message, 0);
        // For example, a failed page 3 sets page to 2, while a failed page 1 stays at 1.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ReturnActivity.getBinding(this.activity).refreshLayout.finishRefresh();
        ReturnActivity.getBinding(this.activity).refreshLayout.finishLoadMore();
        ToastUtil.showToast(e.getMessage(), 0);
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }
}
