/*
 * Holds the tab strip, title bar and pager of a tabbed screen in public final fields, each set
 * once from the constructor parameter of the same name by a subclass that looks them up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager viewPager;

    public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
