/*
 * Connects the refresh layout to GoodsListFragment. Pulling down reloads page 1, which clears the
 * list, and load-more advances the page and appends. Neither gesture touches the state layout.
 */
package app.third.goods.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodsRefreshListener implements OnRefreshLoadMoreListener {
    public final GoodsListFragment fragment;

    public GoodsRefreshListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        GoodsListFragment.loadNextPage(fragment);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        GoodsListFragment.reloadFirstPage(fragment);
    }
}
