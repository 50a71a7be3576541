/*
 * Opens the detail screen for a tapped goods cell in a category grid.
 */
package app.adapter;

import android.view.View;

import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CategoryGoodsClickListener implements OnItemClickListener {

    public final CategoryAdapter adapter;
    public final List goods;

    public CategoryGoodsClickListener(CategoryAdapter adapter, List goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        // The position is looked up in the goods list captured at bind time, not in the adapter
        // passed in, so that list must match what the grid shows.
        int id = ((CategoryGoodsListBean.GoodsBean) this.goods.get(position)).getGoods_id();
        CategoryAdapter.openGoodsDetail(this.adapter, id);
    }
}
