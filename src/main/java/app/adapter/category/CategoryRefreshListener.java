package app.adapter.category;

import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

import f.j.a.b.a.i_2;
import f.j.a.b.e.d_2;

/**
 * Calls into the activity to load a further page or to reload from the first page.
 */
public class CategoryRefreshListener implements d_2 {
    public final CategoryListActivity activity;

    public CategoryRefreshListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        CategoryListActivity.loadNextPage(this.activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        CategoryListActivity.reloadFirstPage(this.activity);
    }
}
