/*
 * Loads the spec list for the detail screen. An empty reply switches the screen to its no-spec
 * display through showNoSpec, and a non-empty one is stored with setSpecList.
 */
package app.third.goods.ui;

import app.network.HttpCallback;
import app.util.AppUtils;

import citic.cindustry.efuli.app.detail.bean.SpecListBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import java.util.List;

import okhttp3.Call;

public class SpecListCallback implements HttpCallback {
    public final ThirdGoodDetailActivity activity;

    public SpecListCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Transport failures and server errors are both ignored, so the screen keeps whatever spec
     * state it had.
     */
    @Override
    public void onFailure(Call call, Exception e) {

    }

    @Override
    public void onSuccess(String data, String msg) {
        List<SpecListBean> list = AppUtils.parseList(data, SpecListBean.class);
        if (list.size() == 0)
            ThirdGoodDetailActivity.showNoSpec(activity, true);
        else
            ThirdGoodDetailActivity.setSpecList(activity, list);
    }

    @Override
    public void onError(String url, int reason, String message) {

    }
}
