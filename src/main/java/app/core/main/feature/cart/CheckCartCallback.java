/*
 * Handles the reply to the stock check of the checked rows. Success opens ConfirmOrderActivity
 * with is_cart 1, the tag of the first checked row and the JSON of the goods; error shows a toast
 * and failure only logs. Every outcome dismisses the loading dialog, and only success leaves the
 * cart page.
 */
package app.core.main.feature.cart;

import android.content.Intent;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;

import okhttp3.Call;

/**
 * Checked rows passed the stock check: the order confirmation opens with them as goods_data.
 */
public class CheckCartCallback implements HttpCallback {
    public final ShoppingCartActivity activity;
    /**
     * JSON of the checked goods, built by the caller and passed on unchanged.
     */
    public final String goodsJson;

    public CheckCartCallback(ShoppingCartActivity activity, String goodsJson) {
        this.activity = activity;
        this.goodsJson = goodsJson;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        // No navigation and no message to the user on failure.
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        // An is_cart value of 1 marks the order as coming from the cart.
        intent.putExtra("is_cart", 1);
        // Checked rows share one tag (the server refuses mixed ones).
        for (Object item : ShoppingCartActivity.getCartItems(activity)) {
            ShopCartBean.DataBean row = (ShopCartBean.DataBean) item;
            if (row.isCheck()) {
                intent.putExtra("tag", row.getTag());
                break;
            }
        }
        // The key is spelled "goodJson"; the receiving activity must read that same key.
        intent.putExtra("goodJson", goodsJson);
        activity.startActivity(intent);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }
}
