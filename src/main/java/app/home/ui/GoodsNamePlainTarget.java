/*
 * A Glide target for goods with neither free shipping nor a discount. When the item's own icon
 * arrives, it writes the name with just that icon in front, without the two leading spaces the
 * other targets add. The write is skipped if the name view's tag is no longer the bean captured at
 * bind time.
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

public class GoodsNamePlainTarget extends CustomTarget {
    public final AllGoodsListBean.DataBean goodsBean;

    public final BaseViewHolder holder;

    public GoodsNamePlainTarget(GoodsIconAdapter adapter, AllGoodsListBean.DataBean goodsBean, BaseViewHolder holder) {
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    /**
     * Empty: clearing the request leaves the row's text as it is.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object o, Transition glideAnimation) {
        // Nothing is written to a row that shows other goods by now.
        if (holder.getView(R.id.goods_name).getTag() != goodsBean) {
            return;
        }
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        SpannableString spannableString = AppUtils.buildIconText(APP.appContext, goodsBean.getGoods_name(), logo);
        holder.setText(R.id.goods_name, spannableString);
    }
}
