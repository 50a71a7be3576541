/*
 * Shows the user's orders in five tabs, each an OrderListFragment told its index through a
 * "position" argument. The tabs are held in a ViewPager linked to a TabLayout. The tab opened
 * first comes from the "type" intent extra. Both the system back button and the title-bar back
 * button open HomeActivity with type 3 and then finish. The tab titles and the fragment list are
 * static fields read by the static nested pager adapter, so `initView` fills both before the
 * adapter is attached.
 */
package citic.cindustry.efuli.app.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import androidx.core.content.ContextCompat;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.google.android.material.tabs.TabLayout;

import app.core.main.ui.user.order.PageChangeListener;
import app.core.main.ui.user.order.OrderListFragment;
import app.core.main.ui.user.order.TabSelectedListener;
import app.ui.binding.ViewPagerTabsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements TitleBar.OnBackClickListener {
    public ViewPagerTabsBinding binding;

    /**
     * Fixed at five slots and filled from string resources in initView. Its length sets the page
     * count and the number of fragments created.
     */
    public static String[] titles = new String[5];
    /**
     * Static, and replaced with a new list each time initView runs. Cleared when the screen that
     * set it is destroyed.
     */
    public static List<OrderListFragment> fragments;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        return binding;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is opened with type 3.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class).putExtra("type", 3));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static list only if it is still the one this screen's adapter holds. If a
        // newer instance of this screen has since run initView, the field points to that
        // instance's list and is kept.
        OrderPagerAdapter adapter = (OrderPagerAdapter) binding.viewPager.getAdapter();
        if (adapter != null && fragments == adapter.fragments) {
            fragments = null;
        }
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        binding.titleBar.setOnBackClickListener(this);
        titles[0] = getString(R.string.my_order_sub_title1);
        titles[1] = getString(R.string.my_order_sub_title2);
        titles[2] = getString(R.string.my_order_sub_title3);
        titles[3] = getString(R.string.my_order_sub_title4);
        titles[4] = getString(R.string.my_order_sub_title5);
        // Creates one fragment per title, with positions 0 through 4.
        for (int i = 0; i < titles.length; i++) {
            OrderListFragment orderListFragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            orderListFragment.setArguments(bundle);
            fragments.add(orderListFragment);
        }
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        // The adapter holds the same list object as the static field, and onDestroy relies on that
        // identity check.
        pagerAdapter.fragments = fragments;
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(pagerAdapter);
        // With a limit equal to the page count, every tab's fragment stays alive while switching
        // between tabs.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Defaults to tab 0 when no extra is given. MessageActivity passes 0, 2 or 3 here.
        int type = getIntent().getIntExtra("type", 0);
        binding.viewPager.setCurrentItem(type);
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // setupWithViewPager builds the tabs from the adapter's titles; this loop then gives each
        // tab a white background and sets its text again. A missing tab is skipped.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tab.setText(titles[i]);
            }
        }
    }

    /**
     * getItem reads `fragments`, so that list must be assigned before the adapter is attached to
     * the pager.
     */
    public static class OrderPagerAdapter extends FragmentStatePagerAdapter {
        public List<OrderListFragment> fragments;

        public OrderPagerAdapter(FragmentManager fm) {
            // With this behavior, the pager reports page visibility to fragments through
            // setUserVisibleHint.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public int getCount() {
            // Counts titles, not fragments; here both hold five entries.
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // An IllegalStateException raised while tearing down a page is printed and swallowed
            // instead of propagating.
            try {
                super.destroyItem(container, position, object);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackClick() {
        // Same navigation as onBackPressed, but finishes directly without the default back
        // handling.
        startActivity(new Intent(this, HomeActivity.class).putExtra("type", 3));
        finish();
    }
}
