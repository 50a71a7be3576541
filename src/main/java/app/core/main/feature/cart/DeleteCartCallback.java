/*
 * Handles the answer to the request that deletes the checked cart rows. Every outcome closes the
 * loading dialog first. Success shows the server message and reloads the cart through
 * ShoppingCartActivity.reloadFirstPage. An error shows the message as a toast, and a transport
 * failure is only logged, so the user sees nothing.
 */
package app.core.main.feature.cart;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;

import okhttp3.Call;

/**
 * Checked rows were deleted: the cart is loaded again from its first page.
 */
public class DeleteCartCallback implements HttpCallback {
    public final ShoppingCartActivity activity;

    public DeleteCartCallback(ShoppingCartActivity activity) {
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
        ToastUtil.showToast(msg, 0);
        ShoppingCartActivity.reloadFirstPage(activity);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }
}
