/*
 * Moves the view pager to the tapped tab's index, so tab and page indexes must match. Unselect and
 * reselect do nothing, so tapping the current tab again does not reload it.
 */
package app.core.main.ui.user.order;

import citic.cindustry.efuli.app.user.order.MyOrderActivity;

import com.google.android.material.tabs.TabLayout;

/** 点击标签切换到对应的订单页 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MyOrderActivity activity;

    public TabSelectedListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
