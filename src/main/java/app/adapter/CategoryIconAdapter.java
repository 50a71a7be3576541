package app.adapter;

import android.widget.ImageView;

import app.log.Logger2;

import app.util.AppUtils;

import app.util2.TextUtil;

import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import com.tencent.smtt.sdk.R;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

/**
 * Binds a category icon and its type name.
 */
public class CategoryIconAdapter extends d_2 {

    public CategoryIconAdapter(int layoutResId, List<CategoryGoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(f_2 holder, Object item) {
        CategoryGoodsListBean bean = (CategoryGoodsListBean) item;
        ImageView icon = (ImageView) holder.a(R.id.image);
        // the last item uses a fixed local icon
        if (holder.getAdapterPosition() == this.x.size() - 1) {
            icon.setImageResource(2131558445);
        } else {
            // Logs the icon value on every bind of a non-last item.
            Logger2.debug(TextUtil.newBuilder("icon:").append(bean.getIcon()).toString());
            AppUtils.loadImageUrl(this.u, bean.getIcon(), icon);
        }
        holder.a(2131231777, bean.getType_name());
    }
}
