/*
 * A Glide target for goods with free shipping and no discount. When the item's own icon arrives,
 * it writes the name with that icon followed by the adapter's free-shipping bitmap. Only a row
 * whose name view's tag is still the bean captured at bind time is written.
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

public class GoodsNameLeftIconTarget extends CustomTarget {
    public final GoodsIconAdapter adapter;

    public final AllGoodsListBean.DataBean goodsBean;

    public final BaseViewHolder holder;

    public GoodsNameLeftIconTarget(GoodsIconAdapter adapter, AllGoodsListBean.DataBean goodsBean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.goodsBean = goodsBean;
        this.holder = holder;
    }

    /**
     * Empty: when Glide clears the request, the name keeps whatever text it already has.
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
        // The cast expects a Drawable, the type a Glide load without asBitmap delivers.
        Drawable resource = (Drawable) o;
        Bitmap logo = AppUtils.drawableToBitmap(resource);

        SpannableString spannableString = AppUtils.buildTwoIconText(APP.appContext, "  " + goodsBean.getGoods_name(), logo, GoodsIconAdapter.getLeftIcon(adapter));
        holder.setText(R.id.goods_name, spannableString);
    }

}
