/*
 * Glide target used by DetailGoodsAdapter for a row's remote title icon. Once the drawable is
 * ready, it becomes a bitmap, and the row's title is set to that icon followed by the goods name.
 * The holder and bean are fixed at construction; the adapter argument is not kept.
 */
package app.home.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import citic.cindustry.efuli.R;

import app.util.AppUtils;

public class GoodsImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;
    public final AllGoodsListBean.DataBean bean;

    public GoodsImageTarget(DetailGoodsAdapter detailGoodsAdapter, AllGoodsListBean.DataBean bean, com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // buildIconText needs a Bitmap, so the drawable is converted before the title span is
        // built.
        Bitmap imgBitmap3 = AppUtils.drawableToBitmap(resource);
        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, bean.getGoods_name(), imgBitmap3);
        holder.setText(R.id.itemTitle, spannableString);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
