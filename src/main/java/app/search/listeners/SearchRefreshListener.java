/*
 * Connects the search results' refresh layout to SearchActivity. Pulling down reloads the first
 * page and loading more requests the next one, and SearchResultCallback then replaces or extends
 * the results.
 */
package app.search.listeners;

import citic.cindustry.efuli.app.search.SearchActivity;

public class SearchRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SearchActivity.loadNextPage(activity);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SearchActivity.reloadFirstPage(activity);
    }

}
