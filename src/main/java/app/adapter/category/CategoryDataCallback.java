/*
 * Handles the response to a category goods page request for the list activity. Every outcome first
 * ends the loading indicator. Success appends the parsed goods and shows either the list or an
 * empty state. Failure and error step the page counter back by one.
 */
package app.adapter.category;

import citic.cindustry.efuli.R;
import app.ui.log.Logger2;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

import app.network.HttpCallback;

import java.util.List;

import okhttp3.Call;

public class CategoryDataCallback implements HttpCallback {
    public final CategoryListActivity activity;

    public CategoryDataCallback(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        CategoryListActivity.finishLoading(this.activity);
        Logger2.error(e.getMessage());
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onSuccess(String response, String tag) {
        CategoryListActivity.finishLoading(this.activity);
        final AllGoodsListBean bean = AppUtils.parseGsonObject(response, AllGoodsListBean.class);
        final List<AllGoodsListBean.DataBean> list = bean.getData();
        // Appends instead of replacing, so the list keeps earlier pages. The empty check below
        // covers the whole list, not just this page.
        CategoryListActivity.getGoods(this.activity).addAll(list);

        CategoryListActivity.getAdapter(this.activity).notifyDataSetChanged();
        if (CategoryListActivity.getGoods(this.activity).size() == 0) {
            //加载不到数据
            CategoryListActivity.getBinding(this.activity).order.setStateText(R.string.state_tip_no_content);
            CategoryListActivity.getBinding(this.activity).order.setState(1);
        } else {
            CategoryListActivity.getBinding(this.activity).order.setState(0);
        }
    }

    @Override
    public void onError(String tag, int code, String response) {
        CategoryListActivity.finishLoading(this.activity);
        Logger2.error(response);
        // Same rollback as a failure: e.g. page 3 becomes 2, while page 1 stays 1 because of the
        // floor.
        activity.page = Math.max(1, activity.page - 1);
    }
}
