/*
 * Handles the server's answer to an after-sale check started from the after-sale order list. Every
 * outcome closes the loading dialog, and errors and failures show a toast. Success opens the JD
 * application screen when the activity's tag is "jd" and the general application screen otherwise.
 */
package app.aftersale.callback;

import android.content.Intent;

import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;
import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;
import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

/** 申请售后信息的回调 */
public class OrderSaleAfterApplyCallback implements HttpCallback {
    public final OrderSaleAfterActivity activity;
    /**
     * On success this value is sent to the next screen as the "og_id" extra, whichever screen
     * opens.
     */
    public final int requestType;

    public OrderSaleAfterApplyCallback(OrderSaleAfterActivity orderSaleAfterActivity,
                                       int requestType) {
        this.activity = orderSaleAfterActivity;
        this.requestType = requestType;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(e.getMessage(), 1);
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        // Because the literal is the receiver of equals, a null tag falls through to the general
        // screen instead of throwing.
        if ("jd".equals(OrderSaleAfterActivity.getTag(this.activity))) {
            Intent intent = new Intent(this.activity, JDApplyAfterSaleActivity.class);
            // Both branches pass the same extra, so the two screens read "og_id" the same way.
            intent.putExtra("og_id", requestType);
            this.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(this.activity, ApplyAfterSaleActivity.class);
            intent.putExtra("og_id", requestType);
            this.activity.startActivity(intent);
        }

    }

    @Override
    public void onError(String data, int code, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(message, 0);
    }
}
