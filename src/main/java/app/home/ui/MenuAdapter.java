/*
 * Binds top menu rows: each FirstTopMenuBean supplies an icon URL, loaded by
 * AppUtils.loadHttpImage into the image view, and a name shown in ev_card_name.
 */
package app.home.ui;

import android.widget.ImageView;

import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean;

import citic.cindustry.efuli.R;

import java.util.List;

import app.util.AppUtils;

public class MenuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public MenuAdapter(int layoutResId, List<FirstTopMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object item) {
        // The adapter is raw-typed, so a list item of another type throws ClassCastException here.
        FirstTopMenuBean bean = (FirstTopMenuBean) item;
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        AppUtils.loadHttpImage(bean.getIcon(), imageView);
        holder.setText(R.id.ev_card_name, bean.getMenu_name());
    }
}
