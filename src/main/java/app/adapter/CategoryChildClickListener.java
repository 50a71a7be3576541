/*
 * Handles taps on child views inside the recommended-category rows. Only a tap on the image view
 * acts, opening the category list with the type id and name of the bean at that position.
 */
package app.adapter;

import android.view.View;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

public class CategoryChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final HomeFragment fragment;

    public CategoryChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Other child ids are ignored, so any new clickable child needs its own branch here.
        if (id == R.id.imageView) {
            CategoryGoodsListBean bean = (CategoryGoodsListBean) HomeFragment.getCategoryList(fragment).get(position);
            int typeId = bean.getType_id();
            String typeName = bean.getType_name();
            CategoryListActivity.startCategoryList(fragment.getContext(), typeId, typeName);
        }
    }

}
