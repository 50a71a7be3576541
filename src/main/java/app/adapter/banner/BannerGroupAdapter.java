/*
 * Binds each banner group: its title and a nested two-column grid of banner images. Taps in a grid
 * go to a listener that holds this adapter and the group's holder, so it can find both the group
 * and the image that was tapped.
 */
package app.adapter.banner;

import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BannerGroupAdapter
        extends
        BaseQuickAdapter {

    /**
     * Left null by this class. Taps in the grids do nothing while it is null, and on each tap it
     * is cast to ServiceAdapterListener.
     */
    public BannerListener listener;

    public BannerGroupAdapter(int resId,  List<BannerBean> data) {
        super(resId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BannerBean bean = (BannerBean) item;
        final List<BannerBean.ListBean> imgs = bean.getList();
        holder.setText(R.id.group_title, bean.getTitle());
        final RecyclerView recycler = (RecyclerView) holder.getView(R.id.banner_group_list);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter goodsAdapter = new BannerAdapter2(R.layout.item_banner_image, imgs);
        goodsAdapter.setOnItemClickListener(new BannerItemClickListener(this, holder));
        recycler.setAdapter(goodsAdapter);
    }

    public interface BannerListener {
    }

    public static BannerListener getListener(BannerGroupAdapter adapter) {
        return adapter.listener;
    }
}
