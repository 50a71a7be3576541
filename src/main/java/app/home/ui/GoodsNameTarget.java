package app.home.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import app.util.AppUtils;
import f.b.a.g.a.c_2;
import f.b.a.g.b.b_2;
import f.c.a.a.a.f_2;

/**
 * Glide target used by GoodsAdapter when imageUrl is set. Once the icon loads, it rebuilds the
 * goods name with that icon. The adapter argument is not stored.
 */
public class GoodsNameTarget extends c_2 {
    public final AllGoodsListBean.DataBean goodsBean;

    public final f_2 holder;

    public GoodsNameTarget(GoodsAdapter adapter, AllGoodsListBean.DataBean goodsBean, f_2 holder) {
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    /**
     * Nothing is reset when the load is cleared, so the name keeps its last text.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object o, b_2 glideAnimation) {
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        // Unlike the static-icon branches in GoodsAdapter, no two-space prefix is added here.
        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, goodsBean.getGoods_name(), logo);
        holder.a(2131231741, spannableString);
    }

}
