/*
 * Shows product categories as a menu list and a second list of groups, loaded in one request for
 * category levels 1, 2 and 3 in tree form. createBinding sets the layout, then initView builds
 * both lists with their adapters, sends the request and hands the reply to CategoryDataCallback.
 * The static getters give that callback and the menu click listener, both built with this
 * activity, the lists and adapters they fill and refresh. Tapping the search bar opens the search
 * screen.
 */
package citic.cindustry.efuli.app.category;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.ui.binding.SearchBarBinding;
import app.allcategory.CategoryDataCallback;
import app.allcategory.CategoryGroupAdapter;
import app.allcategory.CategoryMenuAdapter;
import app.allcategory.CategoryMenuClickListener;

import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.category.bean.AllCategoryBean;
import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.base.BaseActivity;

import app.util2.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllCategoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in createBinding, which must run before initView uses its views.
     */
    public SearchBarBinding binding;
    public CategoryMenuAdapter parentAdapter;
    /**
     * Backs parentAdapter; the same instance is passed to the adapter, so the callback has to
     * change this list in place for the menu to show the data.
     */
    public List<AllCategoryBean> parentList;
    /**
     * Backs childAdapter in the same way as parentList.
     */
    public List<AllCategoryBean.ChildBeanX> childList;
    public CategoryGroupAdapter childAdapter;

    public static CategoryMenuAdapter getParentAdapter(AllCategoryActivity activity) {
        return activity.parentAdapter;
    }

    public static List<AllCategoryBean> getParentList(AllCategoryActivity activity) {
        return activity.parentList;
    }

    public static List getChildList(AllCategoryActivity activity) {
        return activity.childList;
    }

    public static CategoryGroupAdapter getChildAdapter(AllCategoryActivity activity) {
        return activity.childAdapter;
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_gategory);
        return binding;
    }

    @Override
    public void initView() {
        parentList = new ArrayList<>();
        binding.resultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        parentAdapter = new CategoryMenuAdapter(R.layout.item_category_menu, parentList);
        binding.resultList.setAdapter(parentAdapter);
        childList = new ArrayList<>();
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        childAdapter = new CategoryGroupAdapter(R.layout.item_category_group, childList);
        binding.listView.setAdapter(childAdapter);
        binding.container.setOnClickListener(this);
        binding.searchBar.setOnClickListener(this);
        // Menu item taps go to CategoryMenuClickListener, which receives this activity.
        parentAdapter.setOnItemClickListener(new CategoryMenuClickListener(this));
        // The request asks for levels 1, 2 and 3 with is_tree set to 1.
        HashMap map = TextUtil.newMapOfPairs("level", "1,2,3", "is_tree", "1");
        ApiClient.getInstance().post2("https://api.store.example/api/goods/goodsTypeList", map, new CategoryDataCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bar:
                openActivity(SearchActivity.class);
                break;
            // The actionLayout case closes the screen.
            case R.id.actionLayout:
                finish();
                break;
        }
    }
}
