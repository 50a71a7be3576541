package app.home.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import com.tencent.smtt.sdk.R;

import app.util.AppUtils;

/**
 * Sets the row's title to the goods name with the loaded icon in front. The title is written only
 * when a resource arrives.
 */
public class GoodsImageTarget extends f.b.a.g.a.c_2<Drawable> {
    public final f.c.a.a.a.f_2 holder;
    public final AllGoodsListBean.DataBean bean;

    /**
     * Only the bean and the holder are kept.
     */
    public GoodsImageTarget(DetailGoodsAdapter detailGoodsAdapter, AllGoodsListBean.DataBean bean, f.c.a.a.a.f_2 holder) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, f.b.a.g.b.b_2<? super Drawable> transition) {
        Bitmap imgBitmap3 = AppUtils.drawableToBitmap(resource);
        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, bean.getGoods_name(), imgBitmap3);
        holder.a(R.id.itemTitle, spannableString);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
