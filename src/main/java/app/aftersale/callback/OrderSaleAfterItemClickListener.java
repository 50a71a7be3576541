/*
 * Provides an item click listener for the after-sale order list that does nothing when a row is
 * tapped.
 */
package app.aftersale.callback;

import android.view.View;

import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** 售后订单列表点击事件，不做处理 */
public class OrderSaleAfterItemClickListener implements OnItemClickListener {
    /**
     * The activity argument is accepted but not kept.
     */
    public OrderSaleAfterItemClickListener(OrderSaleAfterActivity orderSaleAfterActivity) {


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
