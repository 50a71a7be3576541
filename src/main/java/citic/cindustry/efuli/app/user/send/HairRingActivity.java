/*
 * Shows a tab bar paired with a pager of category pages. initView requests the category list and
 * hands this activity to MomentTypeCallback. The static helpers let any holder of the activity
 * reach the sendTypes and fragments lists and run setupTabs. setupTabs builds the adapter and
 * binds the tabs to the pager, so both lists must be filled with matching entries before it is
 * called.
 */
package citic.cindustry.efuli.app.user.send;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.SendTypeListBean;
import citic.cindustry.efuli.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import app.network.ApiClient;
import app.ui.binding.TabPagerBindingBase;
import app.user.mine.moments.MomentTypeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 发圈页面
 */
public class HairRingActivity extends BaseActivity implements View.OnClickListener {

    public TabPagerBindingBase binding;

    //供分类列表回调访问
    public static List<SendTypeListBean> getSendTypes(HairRingActivity activity) {
        // Returns the field itself, so anything added through it is what the adapter and setupTabs
        // later read.
        return activity.sendTypes;
    }

    public static List<Fragment> getFragments(HairRingActivity activity) {
        return activity.fragments;
    }

    public static void setupTabs(HairRingActivity activity) {
        activity.setupTabs();
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hair_ring);
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Only actionLayout is handled, and clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.actionLayout:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        //指示线无色
        binding.tabLayout.setSelectedTabIndicator(null);
        binding.contentLayout.setOnClickListener(this);
        // The request is sent with no body. The pager stays empty until setupTabs is run with
        // filled lists.
        ApiClient.getInstance().post2("https://api.service.example/api/moments/getMomentsTypeList", null, new MomentTypeCallback(HairRingActivity.this));
    }

    public final void setupTabs() {
        // Each call builds a new adapter and replaces any earlier one on the pager.
        TypePagerAdapter pagerAdapter = new TypePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tabs are counted by fragments, but titles come from sendTypes at the same index, so
        // three fragments need at least three types. Each tab then gets the tab_background colour
        // and its type name.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.view.setBackgroundColor(ContextCompat.getColor(HairRingActivity.this, R.color.tab_background));
                tabAt.setText(sendTypes.get(i).getName());
            }
        }
    }

    public List<SendTypeListBean> sendTypes = new ArrayList<>();            //分类列表
    public List<Fragment> fragments = new ArrayList<>();         //Fragment页列表

    //分类页Adapter
    public class TypePagerAdapter extends FragmentPagerAdapter {

        public TypePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions run up to getCount, which is sendTypes.size(), so fragments must hold at
            // least as many entries as sendTypes.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return sendTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return sendTypes.get(position).getName();
        }
    }

}
