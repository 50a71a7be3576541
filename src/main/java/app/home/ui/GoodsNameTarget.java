/*
 * A Glide target that GoodsAdapter uses when its imageUrl is set. The loaded image, from the same
 * URL for every row, goes in front of the goods name with no leading spaces. The write happens
 * only if the name view's tag is still the bean captured when the row was bound, so a recycled row
 * keeps its newer content.
 */
package app.home.ui;

import citic.cindustry.efuli.R;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import app.util.AppUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsNameTarget extends CustomTarget {
    public final AllGoodsListBean.DataBean goodsBean;

    public final BaseViewHolder holder;

    public GoodsNameTarget(GoodsAdapter adapter, AllGoodsListBean.DataBean goodsBean, BaseViewHolder holder) {
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object o, Transition glideAnimation) {
        // Nothing is written to a row that shows other goods by now.
        if (holder.getView(R.id.goods_name).getTag() != goodsBean) {
            return;
        }
        // A Drawable is what a Glide load without asBitmap delivers; it is turned into a Bitmap
        // for the span.
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, goodsBean.getGoods_name(), logo);
        holder.setText(R.id.goods_name, spannableString);
    }

}
