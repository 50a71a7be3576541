package app.adapter.banner;

import android.widget.ImageView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

/**
 * Binds one banner image from its image URL; taps are handled by the listener set in
 * BannerGroupAdapter.
 */
public class BannerAdapter2 extends d_2 {

    public BannerAdapter2(int layoutResId, List<BannerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(f_2 holder, Object item) {
        BannerBean.ListBean bean = (BannerBean.ListBean) item;
        ImageView image = (ImageView) holder.a(2131231158);
        AppUtils.loadImageUrl(u, bean.getImg_url(), image);
    }
}
