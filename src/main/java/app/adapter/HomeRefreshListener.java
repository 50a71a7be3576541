/*
 * Connects the home refresh layout to the fragment. Load-more asks for the next goods page.
 * Pull-to-refresh empties the carousel, resets paging to page 1 and reloads all five home
 * sections.
 */
package app.adapter;

public class HomeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        HomeFragment.loadNextPage(fragment);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The carousel is emptied and redrawn before the reload, so the old banners disappear at
        // once.
        HomeFragment.getBannerList(fragment).clear();
        HomeFragment.getBannerAdapter(fragment).notifyDataSetChanged();
        HomeFragment.resetAndLoad(fragment);
    }
}
