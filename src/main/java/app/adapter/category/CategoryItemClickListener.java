package app.adapter.category;

import android.view.View;

import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

import f.c.a.a.a.d_2;

/**
 * Opens goods detail for a tapped row of the category list.
 */
public class CategoryItemClickListener implements d_2.b_2 {


    public final CategoryListActivity activity;

    public CategoryItemClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2 adapter, View view, int position) {
        // The position must index the activity's goods list, which has to be the list the adapter
        // shows.
        int id = ((AllGoodsListBean.DataBean) CategoryListActivity.getGoodsList(this.activity).get(position)).getGoods_id();
        CategoryListActivity.launchGoodDetail(this.activity, id);
    }
}
