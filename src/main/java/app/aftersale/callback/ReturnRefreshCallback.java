/*
 * Handles the reply to a request made from the return record screen. Every outcome closes the
 * loading dialog, and errors and failures show a toast. Success starts the list's pull-to-refresh
 * instead of changing list data itself.
 */
package app.aftersale.callback;

import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

/** 退货记录接口回调 */
public class ReturnRefreshCallback implements HttpCallback {
    public final ReturnActivity activity;

    public ReturnRefreshCallback(ReturnActivity returnActivity) {
        this.activity = returnActivity;
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        // New records therefore arrive through the layout's refresh listener, not through this
        // callback.
        ReturnActivity.getBinding(this.activity).refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String data, int code, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(message, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
