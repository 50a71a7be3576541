/*
 * Opens the detail screen for a tapped goods item in the home feed. The goods id is read from the
 * fragment's goods list at the tapped position.
 */
package app.adapter;

import android.view.View;

import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;

public class RecommendGoodsClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final HomeFragment fragment;

    public RecommendGoodsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because goodsList only receives ShopGoodsListBean.DataBean items from
        // GoodsListCallback.
        int goodsId = ((ShopGoodsListBean.DataBean) HomeFragment.getGoodsList(fragment).get(position)).getGoods_id();
        HomeFragment.openGoodDetailFrom(fragment, goodsId);
    }

}
