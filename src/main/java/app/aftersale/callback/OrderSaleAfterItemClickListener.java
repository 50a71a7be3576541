package app.aftersale.callback;

import android.view.View;

import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;

import f.c.a.a.a.d_2;

/** 售后订单列表点击事件，不做处理 */
public class OrderSaleAfterItemClickListener implements d_2.b_2 {
    public OrderSaleAfterItemClickListener(OrderSaleAfterActivity orderSaleAfterActivity) {


    }

    @Override
    public void a(d_2 adapter, View view, int position) {

    }
}
