/*
 * Hosts three CouponFragment pages, created with arguments 1, 2 and 3, in a ViewPager linked to a
 * TabLayout. tabTitles index i labels fragment i. It also sends one request with an empty
 * parameter map, handled by MyCouponCallback.
 */
package citic.cindustry.efuli.app.user.coupon;

import citic.cindustry.efuli.R;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseFragment;
import mall.client.core.common.adapter.TabPagerAdapter;
import app.network.ApiClient;
import app.ui.binding.TabPagerBinding3;
import app.ui.coupon.CouponFragment;
import app.ui.coupon.MyCouponCallback;

public class MyCouponActivity extends BaseActivity {

    public TabPagerBinding3 binding;
    public String[] tabTitles = {"未使用", "已使用", "已过期"};
    public TabPagerAdapter pagerAdapter;
    public ArrayList<BaseFragment> fragments;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        return binding;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        CouponFragment couponFragment = CouponFragment.newInstance(1);
        fragments.add(couponFragment);
        couponFragment = CouponFragment.newInstance(2);
        fragments.add(couponFragment);
        couponFragment = CouponFragment.newInstance(3);
        fragments.add(couponFragment);

        // The second argument is passed through to TabPagerAdapter unchanged.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps every fragment alive whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Titles and backgrounds are applied after setupWithViewPager, which builds the tabs; the
        // null check skips any index with no tab.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_background));
                tab.setText(tabTitles[i]);
            }
        }

        HashMap<String, String> param = new HashMap<>();
        ApiClient.getInstance().post2("https://api.mall.example/api/cart/cartList", param, new MyCouponCallback(this));
    }


}
