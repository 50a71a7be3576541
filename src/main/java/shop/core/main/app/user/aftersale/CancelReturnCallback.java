/*
 * Handles the answer to cancelling an after-sale request on ReturnActivity. Every branch dismisses
 * the loading dialog and toasts a message. A success also starts an automatic refresh of the
 * list's refreshLayout, so the cancelled record is reloaded.
 */
package shop.core.main.app.user.aftersale;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;

import okhttp3.Call;

/** 取消售后申请接口回调，成功后刷新列表 */
public class CancelReturnCallback implements HttpCallback {
    public final ReturnActivity activity;

    public CancelReturnCallback(ReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 0);
        ReturnActivity.getBinding(activity).refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        // A transport failure toasts the exception's own message rather than a fixed text.
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
