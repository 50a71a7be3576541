/*
 * Lists a third-party category's goods as a tabbed pager with one GoodsListFragment per
 * sub-category, and offers the same sub-categories as single-choice tags in a bottom dialog.
 * initView reads the category extras, attaches an empty pager adapter with a placeholder tab,
 * posts the sub-category request and builds the tag dialog. The tab list reaches this activity
 * through setTabList, and setupTabs and setupTagFlow both read it, so it must be set before either
 * runs. Search-key events from the default EventBus update the search bar text.
 */
package citic.cindustry.efuli.app.home.third;

import citic.cindustry.efuli.R;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.app.home.bean.ThirdTabBean;
import citic.cindustry.efuli.app.search.ThirdSearchActivity;
import citic.cindustry.efuli.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.third.goods.ui.GoodsListFragment;
import app.third.goods.ui.ThirdTabCallback;
import app.third.goods.ui.TabFlowAdapter;
import app.third.goods.ui.TabTagClickListener;
import app.adapter.GoodsPagerAdapter;
import app.base.BaseFragment;
import app.network.ApiClient;
import app.ui.binding.TabPagerBinding2;
import app.event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdGoodsActivity extends BaseActivity implements View.OnClickListener {

    public TabPagerBinding2 binding;
    public String iconTag;
    public int typeId;
    public String typeName;
    public GoodsPagerAdapter pagerAdapter;
    public List<ThirdTabBean> tabList;
    public List<BaseFragment> fragmentList;
    public TagFlowLayout tagLayout;
    public Dialog dialog;
    /**
     * Starts as an empty string and is later set from the "TYPE_NAME" extra; each fragment gets it
     * as its empty hint.
     */
    public String selectedTypeName = "";

    /**
     * Stores the sub-category list that setupTabs and setupTagFlow build from, and returns the
     * same list.
     */
    public static List setTabList(ThirdGoodsActivity activity, List list) {
        activity.tabList = list;
        return list;
    }

    public static TagFlowLayout getTagLayout(ThirdGoodsActivity activity) {
        return activity.tagLayout;
    }

    public static Dialog getDialog(ThirdGoodsActivity activity) {
        return activity.dialog;
    }

    public static TabPagerBinding2 getBinding(ThirdGoodsActivity activity) {
        return activity.binding;
    }

    @Override
    public void initView() {
        // Registering is what lets notifyRefreshTitle receive events; onDestroy unregisters before
        // calling super.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Without a "TYPE_ID" extra the type id is 0, and that value is still sent as
            // third_type_id.
            typeId = intent.getIntExtra("TYPE_ID", 0);
            // 第三方分类标识
            iconTag = intent.getStringExtra("ICON_TAG");
            // 第三方分类名
            typeName = getIntent().getStringExtra("TYPE_NAME");
        }
        fragmentList = new ArrayList<>();
        // The adapter starts with an empty fragment list; setupTabs fills the same list later and
        // notifies the adapter.
        pagerAdapter = new GoodsPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.fragments = fragmentList;
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(pagerAdapter);

        // A single placeholder tab labelled "tab" is shown until setupTabs removes all tabs.
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText("tab");
        binding.tabLayout.addTab(tab);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.leftContainer.setOnClickListener(this);
        binding.searchBar.setOnClickListener(this);
        binding.rightContainer.setOnClickListener(this);

        // The loading dialog is shown before the sub-category request; ThirdTabCallback receives
        // the reply.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("third_type_id", String.valueOf(typeId));
        map.put("type_name", typeName);
        //查询第三方商品分类
        ApiClient.getInstance().post2("https://api.mall.example/api/third/typeList", map, new ThirdTabCallback(this));

        // The tag dialog is built once, anchored to the bottom at full width and wrapped to its
        // content height.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.DialogTheme);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_third_tags, null);
            tagLayout = contentView.findViewById(R.id.tag_flow);
            ImageView closeTag = contentView.findViewById(R.id.dialog_close);
            closeTag.setOnClickListener(this);

            dialog.setContentView(contentView);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }

        selectedTypeName = getIntent().getStringExtra("TYPE_NAME");
    }

    /**
     * Runs on the main thread, so setting the search bar text from a TAG_SEARCH_KEY event is done
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefreshTitle(EventMessage event) {

        if (event.tag.equals("TAG_SEARCH_KEY")) {
            String key = event.getData();
            binding.searchBar.setContent(key);
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_goods);
        return binding;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchBar:
                //跳转搜索页
                ThirdSearchActivity.start(this, binding.searchBar.getContent());
                break;
            case R.id.leftContainer:
                finish();
                break;
            case R.id.rightContainer:
                dialog.show();
                break;
            case R.id.dialog_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Replaces every tab with one per sub-category and adds a matching fragment whose arguments
     * carry the category id, the sub-category id and the icon tag.
     */
    public static void setupTabs(ThirdGoodsActivity activity) {
        activity.binding.tabLayout.removeAllTabs();
        for (int i = 0; i < activity.tabList.size(); i++) {
            ThirdTabBean tab = activity.tabList.get(i);
            int tabId = tab.getType_id();
            String tabName = tab.getType_name();

            TabLayout.Tab tab2 = activity.binding.tabLayout.newTab();
            // The tab's tag is its position, e.g. the third sub-category gets tag 2.
            tab2.setTag(i);
            tab2.setText(tabName);
            tab2.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_background));
            activity.binding.tabLayout.addTab(tab2);

            String thirdTypeId = String.valueOf(activity.typeId);
            String typeId = String.valueOf(tabId);
            String iconTag = activity.iconTag;
            GoodsListFragment fragment0 = new GoodsListFragment();
            Bundle bundle = new Bundle();
            // 第三方分类id
            bundle.putString("TAG_THIRD_TYPE_ID", thirdTypeId);
            // 子分类id
            bundle.putString("TAG_TYPE_ID", typeId);
            // icon标签
            bundle.putString("TAG_ICON", iconTag);
            fragment0.setArguments(bundle);
            fragment0.setBrandName(tabName);
            fragment0.setEmptyHint(activity.selectedTypeName);
            activity.fragmentList.add(fragment0);
            activity.pagerAdapter.fragments = activity.fragmentList;
            activity.pagerAdapter.notifyDataSetChanged();
            // The offscreen limit is raised to one less than the page count so every page stays
            // loaded, e.g. 4 pages give a limit of 3.
            if (activity.fragmentList.size() > 0)
                activity.binding.viewPager.setOffscreenPageLimit(activity.fragmentList.size() - 1);
        }
    }

    /**
     * Shows the same tab list as tags in the dialog; a max select count of 1 lets only one tag be
     * chosen, and clicks go to TabTagClickListener.
     */
    public static void setupTagFlow(ThirdGoodsActivity activity) {
        activity.tagLayout.setAdapter(new TabFlowAdapter(activity, activity.tabList));
        activity.tagLayout.setMaxSelectCount(1);
        TabTagClickListener tagClickListener = new TabTagClickListener(activity);
        activity.tagLayout.setOnTagClickListener(tagClickListener);
    }
}
