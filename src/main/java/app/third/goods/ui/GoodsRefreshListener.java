package app.third.goods.ui;

import f.j.a.b.a.i_2;
import f.j.a.b.e.d_2;

public class GoodsRefreshListener implements d_2 {
    public final GoodsListFragment fragment;

    public GoodsRefreshListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 refreshLayout) {
        GoodsListFragment.loadNextPage(fragment);
    }

    @Override
    public void b(i_2 refreshLayout) {
        GoodsListFragment.reloadFirstPage(fragment);
    }
}
