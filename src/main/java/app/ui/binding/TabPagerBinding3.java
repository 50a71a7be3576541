/*
 * Holds a tabbed screen's body layout, TabLayout and ViewPager for the concrete binding that maps
 * them from a layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  public final LinearLayout body;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // In TabPagerLayoutBinding the body passed here is the root view itself, slot 0.
    this.body = body;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
