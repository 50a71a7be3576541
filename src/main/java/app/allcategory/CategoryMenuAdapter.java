/*
 * Draws the list of top-level categories. The item at selectedPosition gets a white background,
 * red text and size 16, while every other item gets the background colour, a faded text colour and
 * size 14. CategoryMenuClickListener changes selectedPosition and then refreshes the whole list.
 */
package app.allcategory;

import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.category.bean.AllCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 显示一级分类
 */
public class CategoryMenuAdapter extends BaseQuickAdapter<AllCategoryBean, BaseViewHolder> {

    /**
     * Index of the highlighted item. It starts at 0, matching CategoryDataCallback, which loads
     * the first category's children, and it is never checked against the data size.
     */
    public int selectedPosition = 0;

    public CategoryMenuAdapter(int layoutResId, List<AllCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllCategoryBean item) {
        AllCategoryBean itemBean = item;
        View flRoot = helper.getView(R.id.container);
        TextView tvTypeName = helper.getView(R.id.typeName);
        tvTypeName.setText(itemBean.getType_name());
        // Both branches set the background, text colour and size, so a recycled view never carries
        // over the previous row's look.
        if (helper.getAdapterPosition() == selectedPosition) {
            flRoot.setBackgroundColor(getContext().getResources().getColor(R.color.color_white_FFF));
            tvTypeName.setTextColor(getContext().getResources().getColor(R.color.color_red_E71D5B));
            tvTypeName.setTextSize(16);
        } else {
            flRoot.setBackgroundColor(getContext().getResources().getColor(R.color.color_backGround));
            tvTypeName.setTextColor(getContext().getResources().getColor(R.color.color_alpha60_3));
            tvTypeName.setTextSize(14);
        }
    }
}
