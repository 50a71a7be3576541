/*
 * Binds goods rows with a rounded product image, four prices and a title that gains a remote icon
 * once Glide loads it. Unlike DetailGoodsAdapter, it reads getPrice for the new price and hides
 * the sales count after filling it. It also ignores the shipping and discount flags. The title
 * view carries the bound bean as its tag, and the load callback compares against that tag. A late
 * icon therefore never lands on a recycled row.
 */
package app.home.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import com.bumptech.glide.Glide;
import citic.cindustry.efuli.R;

import java.text.DecimalFormat;
import java.util.List;

import app.util.AppUtils;

public class GoodsAdapter2 extends com.chad.library.adapter.base.BaseQuickAdapter {
    public GoodsAdapter2(int layoutResId, List<AllGoodsListBean.DataBean> data) {
        super(layoutResId, data);
        // The results are not kept.
        new DecimalFormat("#0.00");
        BitmapFactory.decodeResource(APP.appContext.getResources(), R.drawable.taobao_icon);
        BitmapFactory.decodeResource(APP.appContext.getResources(), R.drawable.taobao_coupon);
    }

    public int style;
    /**
     * Pixel edge of the square title icon, passed straight to override.
     */
    public int imageSize = 36;

    @Override
    public void convert(final com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object item) {
        // The adapter is raw-typed; an item that is not a DataBean makes this cast throw.
        final AllGoodsListBean.DataBean bean = (AllGoodsListBean.DataBean) item;

        TextView tvoldprice = (TextView) holder.getView(R.id.tv_old_price);
        TextView tvoldprice2 = (TextView) holder.getView(R.id.itemOldPrice);
        tvoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvoldprice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        ImageView image = (ImageView) holder.getView(R.id.image);


        // A scheme-less image path gets http: put in front before the rounded load with radius 10.
        if (!bean.getGoods_img().contains("http")) {
            AppUtils.loadRoundedImage("http:" + bean.getGoods_img(), image, 10);
        } else {
            AppUtils.loadRoundedImage(bean.getGoods_img(), image, 10);
        }

        holder.setText(R.id.itemSales, String.valueOf(bean.getGoods_sales()) + "人购买");
        // The count is still written, but its view is hidden.
        holder.setGone(R.id.itemSales, true);
        holder.setText(R.id.itemOldPrice, AppUtils.makeSmallDecimalSpan(bean.getShow_price()));
        // getPrice, not getGoods_price as in DetailGoodsAdapter, supplies the new price.
        holder.setText(R.id.itemNewPrice, AppUtils.makeSmallDecimalSpan(bean.getPrice()));
        holder.setText(R.id.itemJiuPrice, AppUtils.makeSmallDecimalSpan(bean.getAged_price()));
        holder.setText(R.id.itemQuanPrice, AppUtils.makeSmallDecimalSpan(bean.getCoupon_price()));

        if (style == 1) {
            holder.setGone(R.id.bigItemLine, true);
        } else {
            holder.setGone(R.id.bigItemLine, true);
        }

        // The plain title shows until the icon has loaded; then the icon goes in front of the goods
        // name, unless the row shows other goods by now.
        holder.setText(R.id.itemTitle, bean.getGoods_name());
        // Each bind replaces the tag, so it always holds the latest bean bound to this row.
        holder.getView(R.id.itemTitle).setTag(bean);
        // The request uses the application context, so it is not tied to an activity's lifecycle.
        // If the load fails, the plain title stays, since no failure callback is overridden.
        Glide.with(APP.appContext).load(bean.getThird_icon()).centerCrop().override(imageSize, imageSize).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                // This is a reference comparison, so a different bean object with equal contents
                // also stops the update.
                if (holder.getView(R.id.itemTitle).getTag() != bean) {
                    return;
                }
                // buildIconText takes a Bitmap, so the loaded drawable is converted first.
                Bitmap imgBitmap3 = AppUtils.drawableToBitmap(resource);
                // Unlike DetailGoodsAdapter, no leading spaces go before the name.
                SpannableString spannableString = AppUtils.buildIconText(APP.appContext, bean.getGoods_name(), imgBitmap3);
                holder.setText(R.id.itemTitle, spannableString);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

    }
}
