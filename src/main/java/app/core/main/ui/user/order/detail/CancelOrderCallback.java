/*
 * Handles the answer to cancelling an order and serves as the base for confirming receipt. Success
 * shows a toast and reloads the detail through loadDetail, without closing the loading dialog
 * here. Errors and failures close the dialog and show a toast.
 */
package app.core.main.ui.user.order.detail;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

import okhttp3.Call;

/** 取消订单接口回调，成功后重新请求详情 */
public class CancelOrderCallback implements HttpCallback {
    public final OrderDetailActivity activity;

    public CancelOrderCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String msg) {
        ToastUtil.show(msg, 0);
        activity.loadDetail();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, 0);
    }
}
