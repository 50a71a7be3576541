/*
 * Handles the answer to adding goods to the cart from the detail screen. Each branch first
 * dismisses the loading dialog. Success and server errors both toast the server's message with
 * duration argument 1, and a failure is only logged through logFailure.
 */
package shop.mobile.client.ui.detail;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

import okhttp3.Call;

public class CartCallback implements HttpCallback {
    public final GoodDetailActivity activity;

    public CartCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }
}
