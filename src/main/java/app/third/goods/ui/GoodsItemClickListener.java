package app.third.goods.ui;

import android.view.View;

import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import f.c.a.a.a.d_2;

public class GoodsItemClickListener implements d_2.b_2 {
    public final GoodsListFragment fragment;

    public GoodsItemClickListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2 adapter, View parent, int pos) {
        if (pos < GoodsListFragment.getGoodsList(fragment).size()) {
            int goods_id = ((AllGoodsListBean.DataBean) GoodsListFragment.getGoodsList(fragment).get(pos)).getGoods_id();
            GoodsListFragment.openDetail(fragment, goods_id);
        }
    }
}
