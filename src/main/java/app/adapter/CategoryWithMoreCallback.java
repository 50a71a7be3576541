/*
 * Fills the home category grid. The parsed categories replace categoryList, and one extra item
 * with only a type name is appended at the end before the grid adapter is notified.
 * CategoryItemClickListener relies on that trailing item being at the last position.
 */
package app.adapter;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import java.util.List;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import okhttp3.Call;

public class CategoryWithMoreCallback implements HttpCallback {

    public final HomeFragment fragment;

    public CategoryWithMoreCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logError(e.getMessage());
        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onSuccess(String result, String tag) {
        List<CategoryGoodsListBean> categoryGoodsListBeans = AppUtils.parseList(result, CategoryGoodsListBean.class);
        HomeFragment.getCategoryList(fragment).clear();
        HomeFragment.getCategoryList(fragment).addAll(categoryGoodsListBeans);

        // The appended bean carries no type id. The grid click listener sends its position to the
        // all-categories screen instead of reading an id from it.
        CategoryGoodsListBean bottomItem = new CategoryGoodsListBean();
        bottomItem.setType_name("\u66F4\u591A");
        HomeFragment.getCategoryList(fragment).add(bottomItem);
        HomeFragment.getCategoryAdapter(fragment).notifyDataSetChanged();
        HomeFragment.finishRefreshing(fragment);
    }

    @Override
    public void onError(String tag, int code, String message) {
        Logger2.logError(message);
        HomeFragment.finishRefreshing(fragment);
    }

}
