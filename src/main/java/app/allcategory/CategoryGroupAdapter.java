/*
 * Renders each second-level category as a titled row that holds a three-column grid of its own
 * children. Every bind creates a new CategoryChildAdapter for the row's nested RecyclerView. It
 * also creates a CategoryChildClickListener carrying this adapter, the row's child list and the
 * row title.
 */
package app.allcategory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.category.bean.AllCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示子分类和分类下面的子分类
 */
public class CategoryGroupAdapter extends BaseQuickAdapter<AllCategoryBean.ChildBeanX, BaseViewHolder> {

    public CategoryGroupAdapter(int layoutResId, List<AllCategoryBean.ChildBeanX> data) {
        super(layoutResId, data);
        new ArrayList<>();
    }

    /**
     * Static accessor so that CategoryChildClickListener can reach this adapter's context when it
     * starts the category list activity.
     */
    public static Context getContext(CategoryGroupAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, AllCategoryBean.ChildBeanX item) {
        AllCategoryBean.ChildBeanX allData = item;
        String typeName = allData.getType_name();
        List<AllCategoryBean.ChildBeanX.ChildBean> typeList = allData.getChild();
        helper.setText(R.id.group_title, typeName);
        RecyclerView childRv = helper.getView(R.id.rv);
        // A fresh GridLayoutManager, child adapter and listener are set on every bind. This also
        // happens when a recycled row view is rebound to a different group, so the nested grid and
        // its clicks always belong to the current item.
        childRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CategoryChildAdapter categoryChildAdapter
                = new CategoryChildAdapter(R.layout.allcategory_child_rv_item, typeList);
        childRv.setAdapter(categoryChildAdapter);
        categoryChildAdapter.setOnItemClickListener(
                new CategoryChildClickListener(this, typeList, typeName));
    }
}
