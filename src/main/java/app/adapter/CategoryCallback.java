/*
 * Fills the recommended-category list on the home page from the request in loadHomeData that asks
 * for up to four goods per category. The parsed list fully replaces recommendList, the adapter
 * built on it is notified, and then the refresh indicators stop.
 */
package app.adapter;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import java.util.List;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import okhttp3.Call;

public class CategoryCallback implements HttpCallback {

    public final HomeFragment fragment;

    public CategoryCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // Errors here go to the info log, while the other home callbacks log them as errors.
        Logger2.logInfo(e.getMessage());
        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onSuccess(String result, String tag) {
        List<CategoryGoodsListBean> categoryGoodsListBeans = AppUtils.parseList(result, CategoryGoodsListBean.class);
        HomeFragment.getRecommendList(fragment).clear();
        HomeFragment.getRecommendList(fragment).addAll(categoryGoodsListBeans);
        HomeFragment.getRecommendAdapter(fragment).notifyDataSetChanged();
        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onError(String tag, int code, String message) {
        Logger2.logInfo(message);
        HomeFragment.finishRefreshing(fragment);
    }
}
