/*
 * Handles the reply to a count change of one cart row: on success only the row's goods_number is
 * taken from the answer and copied into the existing row, then that row is redrawn and the total
 * recomputed. Error shows a toast, failure only logs; both dismiss the loading dialog and leave
 * the row as it was.
 */
package app.core.main.feature.cart;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;

import okhttp3.Call;

/**
 * The count of the cart row at index after a change: the server answers the row's new goods_number.
 */
public class AddCartCallback implements HttpCallback {
    public final ShoppingCartActivity activity;
    /**
     * Position of the row in both the activity's cart list and the adapter; the list must still
     * hold that row at that position when the reply arrives.
     */
    public final int index;

    public AddCartCallback(ShoppingCartActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        // Other fields of the answer are ignored; the cart row keeps its check state and price.
        ShopCartBean.DataBean row = AppUtils.parseGsonObject(data, ShopCartBean.DataBean.class);
        ((ShopCartBean.DataBean) ShoppingCartActivity.getCartItems(activity).get(index)).setGoods_number(row.getGoods_number());
        // Redraws only this row; refreshTotalPrice then counts the new quantity in the total.
        ShoppingCartActivity.getAdapter(activity).notifyItemChanged(index);
        ShoppingCartActivity.refreshTotalPrice(activity);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }
}
