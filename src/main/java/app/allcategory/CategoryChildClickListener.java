/*
 * Opens the category list screen for a tapped child category, passing that child's type id and the
 * title of the group it sits in. CategoryGroupAdapter.convert builds one instance per group row,
 * holding that row's child list and title.
 */
package app.allcategory;

import android.view.View;

import citic.cindustry.efuli.app.category.bean.AllCategoryBean;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CategoryChildClickListener implements OnItemClickListener {

    public final CategoryGroupAdapter adapter;
    public final List<AllCategoryBean.ChildBeanX.ChildBean> typeList;
    public final String typeName;

    public CategoryChildClickListener(CategoryGroupAdapter categoryGroupAdapter,
                                      List<AllCategoryBean.ChildBeanX.ChildBean> typeList, String typeName) {
        this.adapter = categoryGroupAdapter;
        this.typeList = typeList;
        this.typeName = typeName;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The position indexes typeList, which is the same list handed to the row's child adapter,
        // so clicks and rows stay in step.
        int typeId = typeList.get(position).getType_id();
        // The context comes from the group adapter through its static helper, and the title passed
        // is the group's name, not the tapped child's own name.
        CategoryListActivity.startCategoryList(CategoryGroupAdapter.getContext(adapter), typeId, typeName);
    }
}
