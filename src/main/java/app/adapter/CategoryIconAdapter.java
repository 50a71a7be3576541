/*
 * Binds a category icon cell with the category's type name and an icon.
 */
package app.adapter;

import android.widget.ImageView;

import app.ui.log.Logger2;

import app.util.AppUtils;

import app.util2.TextUtil;

import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CategoryIconAdapter extends BaseQuickAdapter {

    public CategoryIconAdapter(int layoutResId, List<CategoryGoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        CategoryGoodsListBean bean = (CategoryGoodsListBean) item;
        ImageView icon = (ImageView) holder.getView(R.id.image);
        // the last item uses a fixed local icon
        if (holder.getAdapterPosition() == this.getData().size() - 1) {
            icon.setImageResource(R.mipmap.category_placeholder);
        } else {
            Logger2.debug(TextUtil.newBuilder("icon:").append(bean.getIcon()).toString());
            AppUtils.loadImageUrl(this.getContext(), bean.getIcon(), icon);
        }
        // The title is set in both cases, so the last cell still shows its type name.
        holder.setText(R.id.group_title, bean.getType_name());
    }
}
