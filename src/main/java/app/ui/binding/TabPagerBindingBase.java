/*
 * Base class for the tab pager binding that keeps the action layout, tab layout and view pager as
 * public final fields, set once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Parameter names differ from the fields: exec is stored as contentLayout, addon as tabLayout,
     * and pager as viewPager.
     */
    public TabPagerBindingBase(final Object component, final View view, final int position, final ImageView module, final RelativeLayout exec, final TabLayout addon, final TextView formatter, final ViewPager pager) {
        super(component, view, position);
        this.contentLayout = exec;
        this.tabLayout = addon;
        this.viewPager = pager;
    }

}
