/*
 * Handles the HTTP reply for an activity screen's goods list and chains the banner request after
 * it. A success replaces the screen's goods list and refreshes its adapter. If the list is then
 * empty, the empty layout shows with a text chosen by the activity type; otherwise loadBannerList
 * is called, so banners are requested only when goods exist. onError shows the same empty state,
 * while onFailure only shows a toast.
 */
package app.home.ui;

import android.view.View;

import citic.cindustry.efuli.app.home.ActivityActivity;
import citic.cindustry.efuli.app.home.bean.ActivityGoodListBean;

import java.util.List;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

// 定义回调
public class ActivityGoodsCallback implements HttpCallback {
    public final ActivityActivity activity;

    public ActivityGoodsCallback(ActivityActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), 0);

    }

    @Override
    public void onSuccess(String msg, String status) {
        List<ActivityGoodListBean.DataBean> dataBean = AppUtils.parseGsonObject(msg, ActivityGoodListBean.class).getData();

        ActivityActivity.getGoodsList(activity).clear();
        ActivityActivity.getGoodsList(activity).addAll(dataBean);

        ActivityActivity.getGoodsAdapter(activity).notifyDataSetChanged();
        // The size is read after the refill, so it counts the new reply: an empty data array in
        // the reply leads to the empty layout.
        if (ActivityActivity.getGoodsList(activity).size() == 0) {
            ActivityActivity.getBinding(activity).layoutEmpty.setVisibility(View.VISIBLE);
            if ("1".equals(ActivityActivity.getActivityType(activity))) {
                ActivityActivity.getBinding(activity).tvEmpty.setText("暂无满额包邮商品");
            } else {
                ActivityActivity.getBinding(activity).tvEmpty.setText("暂无限时优惠活动");

            }
        } else {
            activity.loadBannerList();
        }


    }



    @Override
    public void onError(String msg, int code,String message) {
        ActivityActivity.getBinding(activity).layoutEmpty.setVisibility(View.VISIBLE);
        if ("1".equals(ActivityActivity.getActivityType(activity))) {
            ActivityActivity.getBinding(activity).tvEmpty.setText("暂无满额包邮商品");
        } else {
            ActivityActivity.getBinding(activity).tvEmpty.setText("暂无限时优惠活动");

        }
    }
}
