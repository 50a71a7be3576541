/*
 * Handles taps on a row's count buttons: the row is looked up by position in the activity's cart
 * list, and its tag, goods id and format id are sent with the position to the plus or minus
 * request. Taps on any other view do nothing, and the check box never arrives here because
 * CartAdapter sends it elsewhere.
 */
package app.core.main.feature.cart;

import android.view.View;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * The count buttons of a row: plus adds one to the cart row, minus takes one off.
 */
public class CartItemChildClickListener implements OnItemChildClickListener {
    public final ShoppingCartActivity activity;

    public CartItemChildClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's list, which the adapter shows, so both must hold the
        // same rows.
        ShopCartBean.DataBean item = (ShopCartBean.DataBean) ShoppingCartActivity.getCartItems(activity).get(position);
        if (view.getId() == R.id.cart_plus) {
            // The position travels with the request so the reply (AddCartCallback) can update the
            // same row.
            ShoppingCartActivity.requestAddCart(activity, item.getTag(), position, item.getGoods_id(), item.getFormat_id());
        } else if (view.getId() == R.id.cart_minus) {
            // Minus sends the same keys as plus, through the reduce request.
            ShoppingCartActivity.requestReduceCart(activity, item.getTag(), position, item.getGoods_id(), item.getFormat_id());
        }
    }
}
