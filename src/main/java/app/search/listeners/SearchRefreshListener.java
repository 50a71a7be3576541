package app.search.listeners;

import citic.cindustry.efuli.app.search.SearchActivity;

/**
 * a forwards to SearchActivity.loadMore and b to SearchActivity.refresh; this listener keeps no
 * state of its own.
 */
public class SearchRefreshListener implements f.j.a.b.e.d_2 {

    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.j.a.b.a.i_2 refreshLayout) {
        SearchActivity.loadMore(activity);
    }

    @Override
    public void b(f.j.a.b.a.i_2 refreshLayout) {
        SearchActivity.refresh(activity);
    }

}
