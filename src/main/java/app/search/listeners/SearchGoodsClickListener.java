/*
 * Opens the goods detail screen for a tapped search result. The id is read from the activity's
 * goods list at the tapped position and passed to openGoodDetail.
 */
package app.search.listeners;

import android.view.View;

import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;

public class SearchGoodsClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final SearchActivity activity;

    public SearchGoodsClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because SearchResultCallback fills that list with
        // ShopGoodsListBean.DataBean items.
        int goodsId = ((ShopGoodsListBean.DataBean) SearchActivity.getGoods(activity).get(position)).getGoods_id();
        activity.openGoodDetail(goodsId);
    }

}
