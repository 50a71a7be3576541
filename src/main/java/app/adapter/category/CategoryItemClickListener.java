/*
 * Opens the detail screen for a tapped goods row in the category list activity.
 */
package app.adapter.category;

import android.view.View;

import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CategoryItemClickListener implements OnItemClickListener {


    public final CategoryListActivity activity;

    public CategoryItemClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the id from the activity's goods list by position, so that list must stay in the
        // same order as the adapter's rows.
        int id = ((AllGoodsListBean.DataBean) CategoryListActivity.getGoods(this.activity).get(position)).getGoods_id();
        CategoryListActivity.showGoodDetail(this.activity, id);
    }
}
