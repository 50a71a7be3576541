package app.home.ui;

import android.widget.ImageView;

import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean;

import com.tencent.smtt.sdk.R;

import java.util.List;

import app.util.AppUtils;

public class MenuAdapter extends f.c.a.a.a.d_2 {
    public MenuAdapter(int layoutResId, List<FirstTopMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(f.c.a.a.a.f_2 holder, Object item) {
        // Items must be FirstTopMenuBean. The icon URL goes to loadHttpImage as given, without the
        // "http:" prefixing.
        FirstTopMenuBean bean = (FirstTopMenuBean) item;
        ImageView imageView = (ImageView) holder.a(R.id.image);
        AppUtils.loadHttpImage(bean.getIcon(), imageView);
        holder.a(R.id.ev_card_name, bean.getMenu_name());
    }
}
