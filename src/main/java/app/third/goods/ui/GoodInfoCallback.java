/*
 * Receives the product detail reply, parses it into a GoodInfoBean stored on the activity, and
 * then starts spec loading from that stored value. Failures are logged, and server errors are
 * logged and toasted.
 */
package app.third.goods.ui;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.detail.bean.GoodInfoBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import okhttp3.Call;

public class GoodInfoCallback implements HttpCallback {
    public final ThirdGoodDetailActivity activity;

    public GoodInfoCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        GoodInfoBean goodInfo = AppUtils.parseGsonObject(data, GoodInfoBean.class);
        ThirdGoodDetailActivity.setGoodInfo(activity, goodInfo);
        // The bean is read back through the getter, so specs load from exactly what setGoodInfo
        // stored; keep the store before the load.
        ThirdGoodDetailActivity.loadSpecs(activity, ThirdGoodDetailActivity.getGoodInfo(activity));
    }

    @Override
    public void onError(String url, int reason, String msg) {
        Logger2.logFailure(url);
        ToastUtil.showToast(msg, 1);
    }
}
