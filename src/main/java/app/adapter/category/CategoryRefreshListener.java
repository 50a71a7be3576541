/*
 * Forwards pull-to-refresh gestures to the activity's refresh helper and load-more gestures to its
 * loadMore helper. The refresh layout argument is not used.
 */
package app.adapter.category;

import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CategoryRefreshListener implements OnRefreshLoadMoreListener {
    public final CategoryListActivity activity;

    public CategoryRefreshListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        CategoryListActivity.loadMore(this.activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CategoryListActivity.refresh(this.activity);
    }
}
