/*
 * Dispatches taps on buttons inside rows of the after-sale order list by view id. Both actions
 * find the tapped row in the activity's goods list by adapter position. One starts the after-sale
 * check for that row's og_id; the other opens the after-sale detail screen with the row's
 * return_id as "rg_id".
 */
package app.aftersale.callback;

import android.content.Intent;
import android.view.View;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;
import citic.cindustry.efuli.app.user.aftersale.OrderSaleAfterActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** 售后订单列表子控件点击事件 */
public class OrderSaleAfterChildClickListener implements OnItemChildClickListener {
    public final OrderSaleAfterActivity activity;

    public OrderSaleAfterChildClickListener(OrderSaleAfterActivity orderSaleAfterActivity) {
        this.activity = orderSaleAfterActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's goods list directly, so the adapter must show that
        // list in the same order.
        switch (view.getId()) {

            case R.id.btb_tishi:
                // 申请售后
                OrderSaleAfterActivity.checkAfterSale(this.activity,
                        OrderSaleAfterActivity.getGoodsList(this.activity).get(position).getOg_id());
                break;

            case R.id.btb_tuihuo:
                // 退货记录详情
                Intent intent = new Intent(this.activity, AfterSaleDetailActivity.class);
                intent.putExtra("rg_id",
                        OrderSaleAfterActivity.getGoodsList(this.activity).get(position).getReturn_id());
                this.activity.startActivity(intent);
                break;

            // Taps on any other child view are ignored.
            default:
                break;
        }
    }
}
