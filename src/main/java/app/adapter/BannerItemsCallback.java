/*
 * Fills the top carousel of the home page from a banner-list response. A successful parse takes
 * only the first BannerBean and swaps its items into the fragment's banner list, then notifies the
 * banner adapter. Success, error and failure all end the pull-to-refresh and load-more indicators.
 */
package app.adapter;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import java.util.List;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import okhttp3.Call;

public class BannerItemsCallback implements HttpCallback {

    public final HomeFragment fragment;

    public BannerItemsCallback(HomeFragment fragment) {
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
        // An empty response leaves the current banners in place, and only the indicators are
        // stopped.
        if (bannerBeans.size() > 0) {
            BannerBean bannerBean = bannerBeans.get(0);
            if (bannerBean != null) {
                List<BannerBean.ListBean> bannerItems = bannerBean.getList();
                // The list is cleared and refilled in place because the banner adapter holds this
                // same list instance.
                HomeFragment.getBannerList(fragment).clear();
                HomeFragment.getBannerList(fragment).addAll(bannerItems);
                HomeFragment.getBannerAdapter(fragment).notifyDataSetChanged();
            }
        }
        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onError(String tag, int code, String message) {
        Logger2.logError(message);
        HomeFragment.finishRefreshing(fragment);
    }

}
