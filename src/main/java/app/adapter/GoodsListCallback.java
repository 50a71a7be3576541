/*
 * Appends one page of goods to the home feed that sits below the header views. It never clears the
 * list itself, because loadGoodsList does that before a page-1 request. Failures and errors undo
 * the page increment made by HomeFragment.loadNextPage, so the same page is requested again.
 */
package app.adapter;

import app.util.AppUtils;

import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;

import java.util.List;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import okhttp3.Call;

public class GoodsListCallback implements HttpCallback {

    public final HomeFragment fragment;

    public GoodsListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        HomeFragment.finishRefreshing(fragment);
        Logger2.logError(e.getMessage());
        // The page that failed is asked for again by the next load-more.
        fragment.page = Math.max(1, fragment.page - 1);
    }

    @Override
    public void onSuccess(String result, String tag) {
        // The indicators are stopped before parsing, so they end even if parsing throws.
        HomeFragment.finishRefreshing(fragment);
        ShopGoodsListBean shopGoodsListBean = AppUtils.parseGsonObject(result, ShopGoodsListBean.class);
        List<ShopGoodsListBean.DataBean> dataBeans = shopGoodsListBean.getData();

        // Pages accumulate here; only a page-1 request in loadGoodsList empties the list.
        HomeFragment.getGoodsList(fragment).addAll(dataBeans);
        HomeFragment.getGoodsAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onError(String tag, int code, String message) {
        HomeFragment.finishRefreshing(fragment);
        Logger2.logError(message);
        // Example: a failed page 3 sets page to 2, and the next load-more raises it back to 3. A
        // failed page 1 stays at 1.
        fragment.page = Math.max(1, fragment.page - 1);
    }
}
