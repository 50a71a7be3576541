package app.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

/**
 * Binds one category: its title plus a two-column grid of its goods.
 */
public class CategoryAdapter extends d_2 {


    public CategoryAdapter(int layoutResId, List<CategoryGoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(f_2 holder, Object item) {
        holder.a(2131231717, ((CategoryGoodsListBean) item).getType_name());
        // Reads the goods by the holder's adapter position, so binding needs a valid position.
        final List<CategoryGoodsListBean.GoodsBean> goods = ((CategoryGoodsListBean) x.get(holder.getAdapterPosition())).getGoods();
        final RecyclerView recycler = (RecyclerView) holder.a(2131231507);
        recycler.setLayoutManager(new GridLayoutManager(u, 2));
        // A new grid adapter and layout manager are created on every bind.
        final d_2 adapter = new CategoryGoodsAdapter(2131427471, goods);
        recycler.setAdapter(adapter);
        // Gets the same goods list as the grid adapter so click positions resolve to the shown
        // item.
        adapter.f_3 = new CategoryGoodsClickListener(this, goods);
        holder.a(new int[]{2131231774});
    }

    public static void openGoodsDetail(CategoryAdapter self, int gid) {
        self.startGoodDetail(gid);
    }

    public final void startGoodDetail(int gid) {
        Intent intent = new Intent(this.u, GoodDetailActivity.class);
        // Sent as an int extra, so the receiving side must read an int under this key.
        intent.putExtra("goods_id", gid);
        this.u.startActivity(intent);
    }

}
