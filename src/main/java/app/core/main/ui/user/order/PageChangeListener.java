/*
 * Reloads an order tab when the pager selects it: the fragment at that index in
 * MyOrderActivity.fragments restarts from page 1. A fragment whose binding is still null has not
 * built its view yet, and its own initView loads it later.
 */
package app.core.main.ui.user.order;

import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.app.user.order.MyOrderActivity;

/** 切换到某个订单标签时重新加载该页，显示订单的当前状态 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyOrderActivity activity;

    public PageChangeListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        OrderListFragment fragment = MyOrderActivity.fragments.get(position);
        if (fragment.binding != null) {
            fragment.refresh();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
