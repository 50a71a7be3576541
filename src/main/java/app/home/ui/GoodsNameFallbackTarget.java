/*
 * A Glide target that puts a loaded icon in front of a goods name, with no leading spaces, and
 * writes the result to the captured row's name view whenever the load completes. Of its
 * constructor arguments it keeps only the bean and the holder, and it does no tag check before
 * writing.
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

public class GoodsNameFallbackTarget extends CustomTarget {
    public final AllGoodsListBean.DataBean goodsBean;

    public final BaseViewHolder holder;

    public GoodsNameFallbackTarget(GoodsAdapter2 adapter, AllGoodsListBean.DataBean goodsBean, BaseViewHolder holder) {
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object o, Transition glideAnimation) {
        // The cast expects a Drawable, which is the type a default Glide load delivers.
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, goodsBean.getGoods_name(), logo);
        holder.setText(R.id.goods_name, spannableString);
    }
}
