/*
 * Loads the goods' details for the detail screen. On success the parsed GoodInfoBean is stored on
 * the activity and shown, and only then is the data marked as loaded. Errors log the url argument
 * and toast the message, and failures are only logged.
 */
package shop.mobile.client.ui.detail;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.detail.bean.GoodInfoBean;

import okhttp3.Call;

public class GoodInfoCallback implements HttpCallback {
    public final GoodDetailActivity activity;

    public GoodInfoCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        GoodInfoBean goodInfo = AppUtils.parseGsonObject(data, GoodInfoBean.class);
        GoodDetailActivity.setGoodInfo(activity, goodInfo);
        GoodDetailActivity.setGoodInfoView(activity, goodInfo);
        // This is set last, after the info is stored and shown. The buy-now and add-to-cart click
        // listeners read isDataLoaded before opening the spec dialog.
        GoodDetailActivity.setDataLoaded(activity, true);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        Logger2.logFailure(url);
        ToastUtil.showToast(msg, 1);
    }
}
