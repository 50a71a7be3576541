/*
 * Opens the product detail for a tapped row of the goods list by passing that row's goods_id to
 * the fragment.
 */
package app.third.goods.ui;

import android.view.View;

import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GoodsItemClickListener implements OnItemClickListener {
    public final GoodsListFragment fragment;

    public GoodsItemClickListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View parent, int pos) {
        // A position at or beyond the loaded list size is ignored, so a tap whose index has no
        // loaded item opens nothing.
        if (pos < GoodsListFragment.getGoodsList(fragment).size()) {
            int goods_id = ((AllGoodsListBean.DataBean) GoodsListFragment.getGoodsList(fragment).get(pos)).getGoods_id();
            GoodsListFragment.openDetail(fragment, goods_id);
        }
    }
}
