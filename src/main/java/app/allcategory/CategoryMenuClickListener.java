/*
 * Handles a tap on a top-level category. It marks the category as selected in the menu adapter,
 * redraws the menu, and swaps the activity's child list for that category's children before
 * notifying the child adapter. All of this state lives on the activity and is reached through its
 * static accessors.
 */
package app.allcategory;

import android.view.View;

import citic.cindustry.efuli.app.category.AllCategoryActivity;
import citic.cindustry.efuli.app.category.bean.AllCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CategoryMenuClickListener implements OnItemClickListener {

    public final AllCategoryActivity activity;

    public CategoryMenuClickListener(AllCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        CategoryMenuAdapter parentAdapter = AllCategoryActivity.getParentAdapter(activity);
        parentAdapter.selectedPosition = position;
        // Rebinding all rows is what removes the highlight from the previously selected item as
        // well.
        parentAdapter.notifyDataSetChanged();
        List<AllCategoryBean.ChildBeanX> typeList
                = AllCategoryActivity.getParentList(activity).get(position).getChild();
        AllCategoryActivity.getChildList(activity).clear();
        AllCategoryActivity.getChildList(activity).addAll(typeList);
        AllCategoryActivity.getChildAdapter(activity).notifyDataSetChanged();
    }
}
