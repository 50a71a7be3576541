/*
 * Binds a single banner image cell by loading the banner's image URL into its image view. Clicks
 * are handled by the listener that the group adapter attaches.
 */
package app.adapter.banner;

import citic.cindustry.efuli.R;
import android.widget.ImageView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BannerAdapter2 extends BaseQuickAdapter {

    public BannerAdapter2(int layoutResId, List<BannerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BannerBean.ListBean bean = (BannerBean.ListBean) item;
        ImageView image = (ImageView) holder.getView(R.id.banner_image);
        AppUtils.loadImageUrl(getContext(), bean.getImg_url(), image);
    }
}
