/*
 * Binds each second-level child category to one grid cell by loading its icon into the image view
 * and setting its type name. CategoryGroupAdapter creates one of these for every group row and
 * attaches a CategoryChildClickListener to it.
 */
package app.allcategory;

import android.widget.ImageView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.category.bean.AllCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import citic.cindustry.efuli.R;

import java.util.List;

/**
 * 显示二级分类内容
 */
public class CategoryChildAdapter extends BaseQuickAdapter<AllCategoryBean.ChildBeanX.ChildBean, BaseViewHolder> {
    public CategoryChildAdapter(int layoutResId, List<AllCategoryBean.ChildBeanX.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllCategoryBean.ChildBeanX.ChildBean item) {
        AllCategoryBean.ChildBeanX.ChildBean childBeanX = item;
        ImageView image = helper.getView(R.id.image);
        // The icon URL goes to AppUtils.loadImage unchanged, with no scheme prefix added the way
        // ConfirmGoodsAdapter adds one.
        AppUtils.loadImage(childBeanX.getIcon(), image);
        helper.setText(citic.cindustry.efuli.R.id.typeName, childBeanX.getType_name());
    }
}
