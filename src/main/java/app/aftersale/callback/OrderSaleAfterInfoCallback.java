package app.aftersale.callback;

import app.util.N;

import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;
import citic.cindustry.efuli.app.user.bean.OrderSaleAfterInfoBean;

import okhttp3.Call;

import app.network.HttpCallback;
import shop.client.core.common.ui.toast.ToastUtil;

/** 售后订单信息的回调 */
public class OrderSaleAfterInfoCallback implements HttpCallback {
    public final OrderSaleAfterActivity activity;

    public OrderSaleAfterInfoCallback(OrderSaleAfterActivity orderSaleAfterActivity) {
        this.activity = orderSaleAfterActivity;
    }

    @Override
    public void onSuccess(String data, String message) {
        OrderSaleAfterActivity.getBinding(this.activity).refreshLayout.b();
        OrderSaleAfterInfoBean orderSaleAfterInfoBean =
                N.b(data, OrderSaleAfterInfoBean.class);
        OrderSaleAfterActivity.bindSaleInfo(this.activity, orderSaleAfterInfoBean);
    }

    @Override
    public void onFailure(String data, int code, String message) {
        ToastUtil.showToast(message, 0);

    }

    @Override
    public void onError(Call call, Exception e) {

    }
}
