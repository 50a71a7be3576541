/*
 * Handles the answer to the stock check made from the spec dialog. Each branch dismisses the
 * loading dialog. On success, buyMode picks the next step; server errors toast the message, and
 * failures are only logged.
 */
package shop.mobile.client.ui.detail;

import android.content.Intent;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;

import okhttp3.Call;

/**
 * Answer of the stock check: mode 2 (the add-to-cart button) adds the spec to the cart, mode 1 (buy
 * now) opens the order confirmation with the checked goods_data.
 */
public class StockCheckCallback implements HttpCallback {
    public final GoodDetailActivity activity;
    /**
     * Only the value 2 calls addCart; any other value opens ConfirmOrderActivity.
     */
    public final int buyMode;
    public final String goodJson;

    public StockCheckCallback(GoodDetailActivity activity, int buyMode, String goodJson) {
        this.activity = activity;
        this.buyMode = buyMode;
        this.goodJson = goodJson;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        if (buyMode == 2) {
            GoodDetailActivity.addCart(activity);
        } else {
            // The order screen gets is_cart 0, the tag of the goods info, and goodJson exactly as
            // given to the constructor. getGoodInfo must already hold the goods info, because its
            // tag is read here.
            Intent intent = new Intent(activity, ConfirmOrderActivity.class);
            intent.putExtra("is_cart", 0);
            intent.putExtra("tag", GoodDetailActivity.getGoodInfo(activity).getTag());
            intent.putExtra("goodJson", goodJson);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 1);
    }
}
