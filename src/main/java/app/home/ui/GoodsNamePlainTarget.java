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
 * Glide target for goods with neither free shipping nor a discount. Only the loaded third icon
 * goes before the name. The adapter argument is not stored.
 */
public class GoodsNamePlainTarget extends c_2 {
    public final AllGoodsListBean.DataBean goodsBean;

    public final f_2 holder;

    public GoodsNamePlainTarget(GoodsIconAdapter adapter, AllGoodsListBean.DataBean goodsBean, f_2 holder) {
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    /**
     * Nothing is undone on clear, so the name keeps its last text.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object o, b_2 glideAnimation) {
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        // No two-space prefix here, unlike the other GoodsIconAdapter targets.
        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, goodsBean.getGoods_name(), logo);
        holder.a(2131231741, spannableString);
    }
}
