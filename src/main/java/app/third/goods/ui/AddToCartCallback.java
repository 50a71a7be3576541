/*
 * Reports the add-to-cart reply. A success logs the returned data and toasts the server message,
 * an error toasts its message, and a transport failure is dropped without any output.
 */
package app.third.goods.ui;

import android.util.Log;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import okhttp3.Call;

public class AddToCartCallback implements HttpCallback {
    /**
     * The activity argument is accepted but not stored.
     */
    public AddToCartCallback(ThirdGoodDetailActivity detailActivity) {
    }

    @Override
    public void onFailure(Call call, Exception e) {

    }

    @Override
    public void onSuccess(String data, String msg) {
        Log.i("addShopCar", "-----" + data);
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void onError(String url, int reason, String message) {
        ToastUtil.showToast(message, 1);
    }
}
