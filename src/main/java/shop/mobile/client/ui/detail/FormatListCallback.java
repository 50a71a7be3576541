/*
 * Loads the goods' spec groups. On success it parses the data into SpecListBean items, replaces
 * the activity's spec list with them in place, and hands the same parsed list to applySpecList.
 * Errors and failures are only logged, so the previous specs stay.
 */
package shop.mobile.client.ui.detail;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.util.AppUtils;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.detail.bean.SpecListBean;

import java.util.List;

import okhttp3.Call;

public class FormatListCallback implements HttpCallback {
    public final GoodDetailActivity activity;

    public FormatListCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        List<SpecListBean> list = AppUtils.parseList(data, SpecListBean.class);
        GoodDetailActivity.getSpecBeans(activity).clear();
        GoodDetailActivity.getSpecBeans(activity).addAll(list);
        // applySpecList receives the freshly parsed list rather than the activity's list, so the
        // two lists hold the same item objects.
        GoodDetailActivity.applySpecList(activity, list);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        Logger2.logFailure(url);
    }
}
