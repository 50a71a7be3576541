/*
 * A Glide target chosen by CollectAdapter when the shipping flag is 1 and a discount price is set.
 * Once the goods' third icon loads, it sets the row title to the goods name with three images:
 * that icon plus the adapter's free-shipping and discount bitmaps. It writes nothing if the
 * title's tag no longer points at its bean, and a cleared load leaves the title untouched.
 */
package app.collection.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.user.bean.CollectBean;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 商品名称带有两种图标
 */
public class CollectTitleBothIconTarget extends CustomTarget {

    public final CollectAdapter adapter;
    public final CollectBean.DataBean bean;
    public final BaseViewHolder holder;

    public CollectTitleBothIconTarget(CollectAdapter adapter,
                                      CollectBean.DataBean bean,
                                      BaseViewHolder holder) {
        super();
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }


    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Nothing is written to a row that shows other goods by now.
        if (holder.getView(R.id.title).getTag() != bean) {
            return;
        }
        // The cast holds because CollectAdapter starts the load without asBitmap, so Glide
        // delivers a Drawable.
        Drawable drawable = (Drawable) resource;
        Bitmap bitmap = AppUtils.drawableToBitmap(drawable);
        // Two spaces go before the name here, unlike the no-icon target, which passes the name as
        // is.
        String name = "  " + bean.getGoods_name();

        SpannableString text = AppUtils.buildThreeIconText(APP.appContext, name, bitmap,
                CollectAdapter.getLeftIcon(adapter), CollectAdapter.getRightIcon(adapter));
        holder.setText(R.id.title, text);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
