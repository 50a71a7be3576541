/*
 * Applies one page of search results to SearchActivity. On success, page 1 replaces the goods list
 * and later pages append to it; the adapter is notified, loading stops, and the state layout
 * switches between the empty message and the list. On error or failure, the page counter drops by
 * one but never below 1, so the next load-more asks for the same page again.
 */
package app.search.listeners;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;

import java.util.List;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import okhttp3.Call;

public class SearchResultCallback implements HttpCallback {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logError(e.getMessage());
        SearchActivity.finishLoading(activity);
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onSuccess(String result, String tag) {
        ShopGoodsListBean shopGoodsListBean = AppUtils.parseGsonObject(result, ShopGoodsListBean.class);
        List<ShopGoodsListBean.DataBean> newGoods = shopGoodsListBean.getData();

        // Clearing happens when the response arrives rather than before the request, so old
        // results stay visible while page 1 loads.
        if (SearchActivity.getPage(activity) == 1) {
            SearchActivity.getGoods(activity).clear();
        }
        SearchActivity.getGoods(activity).addAll(newGoods);
        SearchActivity.getGoodsAdapter(activity).notifyDataSetChanged();
        SearchActivity.finishLoading(activity);

        // The check uses the total after merging, so an empty later page never shows the empty
        // state while earlier results exist. State 1 shows the empty text and state 0 shows the
        // list.
        if (SearchActivity.getGoods(activity).size() == 0) {
            SearchActivity.getBinding(activity).stateLayout.setStateText(R.string.state_empty);
            SearchActivity.getBinding(activity).stateLayout.setState(1);
        } else {
            SearchActivity.getBinding(activity).stateLayout.setState(0);
        }
    }

    @Override
    public void onError(String tag, int code, String message) {
        Logger2.logError(message);
        SearchActivity.finishLoading(activity);
        // Example: a failed page 2 drops back to 1, and a failed page 1 stays at 1.
        activity.page = Math.max(1, activity.page - 1);
    }
}
