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
 * Glide target for goods with free shipping and a discount. The loaded third icon, plus the
 * adapter's left and right bitmaps, go before the name.
 */
public class GoodsNameDualIconTarget extends c_2 {
    public final GoodsIconAdapter adapter;

    public final AllGoodsListBean.DataBean goodsBean;

    public final f_2 holder;

    public GoodsNameDualIconTarget(GoodsIconAdapter adapter, AllGoodsListBean.DataBean goodsBean, f_2 holder) {
        this.adapter = adapter;
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object o, b_2 glideAnimation) {
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        // The adapter's bitmaps are read when the load completes, not when it was started.
        SpannableString spannableString = AppUtils.buildThreeIconText(APP.appContext, "  " + goodsBean.getGoods_name(), logo, GoodsIconAdapter.getLeftIcon(adapter), GoodsIconAdapter.getRightIcon(adapter));
        holder.a(2131231741, spannableString);
    }

}
