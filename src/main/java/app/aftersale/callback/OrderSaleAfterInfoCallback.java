/*
 * Receives after-sale order information for the order list screen. It parses the reply into a bean
 * and hands the bean to the activity for binding.
 */
package app.aftersale.callback;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;
import citic.cindustry.efuli.app.user.bean.OrderSaleAfterInfoBean;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

/** 售后订单信息的回调 */
public class OrderSaleAfterInfoCallback implements HttpCallback {
    public final OrderSaleAfterActivity activity;

    public OrderSaleAfterInfoCallback(OrderSaleAfterActivity orderSaleAfterActivity) {
        this.activity = orderSaleAfterActivity;
    }

    @Override
    public void onSuccess(String data, String message) {
        // The pull-to-refresh spinner is stopped before any parse or bind work runs.
        OrderSaleAfterActivity.getBinding(this.activity).refreshLayout.finishRefresh();
        OrderSaleAfterInfoBean orderSaleAfterInfoBean =
                AppUtils.parseGsonObject(data, OrderSaleAfterInfoBean.class);
        OrderSaleAfterActivity.bindSaleInfo(this.activity, orderSaleAfterInfoBean);
    }

    @Override
    public void onError(String data, int code, String message) {
        // Errors only show the server message; this path does not stop the refresh spinner.
        ToastUtil.showToast(message, 0);

    }

    @Override
    public void onFailure(Call call, Exception e) {

    }
}
