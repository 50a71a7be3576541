/*
 * A Glide target chosen by CollectAdapter when the goods have neither the shipping flag set nor a
 * discount price. Once the third icon loads, the title becomes the goods name with only that icon.
 * It skips rows whose title tag no longer points at its bean and ignores cleared loads. Unlike the
 * other title targets, it keeps no adapter reference.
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
 * 商品名称没有任何图标,所以只显示添加普通文本的效果
 */
public class CollectTitleNoIconTarget extends CustomTarget {

    public final CollectBean.DataBean bean;
    public final BaseViewHolder holder;

    public CollectTitleNoIconTarget(CollectAdapter adapter,
                                    CollectBean.DataBean bean,
                                    BaseViewHolder holder) {
        super();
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
        // The name is passed without the two leading spaces that the other title targets add.
        String title = bean.getGoods_name();
        SpannableString text = AppUtils.buildIconText(APP.appContext, title, bitmap);
        holder.setText(R.id.title, text);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
