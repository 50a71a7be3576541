/*
 * Holds references to a layout with left and right FrameLayout containers, a SearchBar, a
 * TabLayout and a ViewPager. Each constructor parameter is stored in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout leftContainer, FrameLayout rightContainer, SearchBar searchBar
        , TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
