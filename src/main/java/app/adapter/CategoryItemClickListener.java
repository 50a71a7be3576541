/*
 * Routes taps in the five-column category grid. The last cell is the extra item that
 * CategoryWithMoreCallback appends after the real categories, and it opens the all-categories
 * screen. Any other cell opens the category list for its type.
 */
package app.adapter;

import android.view.View;

import citic.cindustry.efuli.app.category.AllCategoryActivity;
import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

public class CategoryItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final HomeFragment fragment;

    public CategoryItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Example: four categories plus the appended item give a size of 5, so only position 4
        // opens AllCategoryActivity.
        int lastIndex = HomeFragment.getCategoryList(fragment).size() - 1;
        if (position == lastIndex) {
            HomeFragment.startActivityOf(fragment, AllCategoryActivity.class);
        } else {
            CategoryGoodsListBean bean = (CategoryGoodsListBean) HomeFragment.getCategoryList(fragment).get(position);
            int typeId = bean.getType_id();
            String typeName = bean.getType_name();
            CategoryListActivity.startCategoryList(fragment.getContext(), typeId, typeName);
        }
    }

}
