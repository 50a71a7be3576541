/*
 * Opens the after-sale page once the after-sale request for an order succeeds. Any success starts
 * OrderSaleAfterActivity with the stored order id as the extra "order_id", and the answer body is
 * not read. An error or failure only shows a toast, and nothing opens.
 */
package app.core.main.ui.user.order.detail;

import android.content.Intent;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;
import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

import okhttp3.Call;

/** 售后：订单的售后商品列表可取时打开该订单的售后页 */
public class AftersaleListCallback implements HttpCallback {
    public final OrderDetailActivity activity;
    /**
     * Kept from construction because the answer body is not read.
     */
    public final int orderId;

    public AftersaleListCallback(OrderDetailActivity activity, int orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String msg) {
        Intent intent = new Intent(activity, OrderSaleAfterActivity.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, 0);
    }
}
