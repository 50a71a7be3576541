/*
 * Handles the HTTP reply for an activity screen's banner list. A success replaces the screen's
 * banner items with the parsed ActivityBannerBean list and refreshes its banner adapter, while a
 * failure or an error only shows a toast.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.ActivityActivity;
import citic.cindustry.efuli.app.home.bean.ActivityBannerBean;

import java.util.List;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

// 定义回调
public class ActivityBannerCallback implements HttpCallback {
    public final ActivityActivity activity;

    public ActivityBannerCallback(ActivityActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), 0);

    }

    @Override
    public void onSuccess(String msg, String status) {
        List<ActivityBannerBean> dataBean = AppUtils.parseList(msg, ActivityBannerBean.class);
        // Clearing and then refilling changes the list in place instead of swapping it for another
        // one; notifyDataSetChanged below then redraws every page.
        ActivityActivity.getBannerList(activity).clear();
        ActivityActivity.getBannerList(activity).addAll(dataBean);

        ActivityActivity.getBannerAdapter(activity).notifyDataSetChanged();

    }



    @Override
    public void onError(String msg, int code,String message) {
        ToastUtil.show(message, 0);
    }
}
