/*
 * Binds each category row: its type name, plus a nested two-column grid of that category's goods.
 * Taps in a grid open the goods detail screen. The outer adapter passes itself to each grid's
 * click listener, so detail screens are started from the outer adapter's context.
 */
package app.adapter;

import citic.cindustry.efuli.R;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter {


    public CategoryAdapter(int layoutResId, List<CategoryGoodsListBean> data) {
        super(layoutResId, data);
        // Taps on the "more" view go to any child-click listener set on this adapter.
        addChildClickViewIds(R.id.homepage_more);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.homepage_type_name, ((CategoryGoodsListBean) item).getType_name());
        // The goods come from the data entry at the holder's live adapter position, which is the
        // same entry as item during a normal bind. A fresh grid manager and goods adapter are
        // built on every bind.
        final List<CategoryGoodsListBean.GoodsBean> goods = ((CategoryGoodsListBean) getData().get(holder.getAdapterPosition())).getGoods();
        final RecyclerView recycler = (RecyclerView) holder.getView(R.id.homepage_goods_list);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final BaseQuickAdapter adapter = new CategoryGoodsAdapter(R.layout.item_category_goods, goods);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CategoryGoodsClickListener(this, goods));
    }

    public static void openGoodsDetail(CategoryAdapter self, int gid) {
        self.startGoodDetail(gid);
    }

    public final void startGoodDetail(int gid) {
        Intent intent = new Intent(this.getContext(), GoodDetailActivity.class);
        intent.putExtra("goods_id", gid);
        this.getContext().startActivity(intent);
    }

}
