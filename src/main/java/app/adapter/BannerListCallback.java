/*
 * Supplies the groups of banners shown in the service section of the home page. The whole parsed
 * list replaces the fragment's bannerBeans, and the service adapter built on that list is
 * notified. Every outcome also stops the refresh indicators.
 */
package app.adapter;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import java.util.List;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import okhttp3.Call;

public class BannerListCallback implements HttpCallback {

    public final HomeFragment fragment;

    public BannerListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logError(e.getMessage());
        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onSuccess(String result, String tag) {
        List<BannerBean> bannerBeans = AppUtils.parseList(result, BannerBean.class);

        // Unlike BannerItemsCallback, an empty result here does empty the section.
        HomeFragment.getBannerBeans(fragment).clear();
        HomeFragment.getBannerBeans(fragment).addAll(bannerBeans);
        HomeFragment.getServiceAdapter(fragment).notifyDataSetChanged();

        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onError(String tag, int code, String message) {
        Logger2.logError(message);
        HomeFragment.finishRefreshing(fragment);
    }

}
