/*
 * Builds the tabbed-pager binding: the title bar, tab layout and pager IDs map to slots 1 to 3,
 * mapBindings fills a 4-slot array from the root, and the private constructor casts each slot for
 * the parent. The ConstraintLayout root is slot 0. A synchronized dirty flag records whether
 * bindings are pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsImplBinding extends ViewPagerTabsBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * Copies the flags and clears them under the lock, so a concurrent markDirty either happens
     * before the clear or leaves the flag set afterward.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the lock is released before the rebind is
        // requested.
        requestRebind();
    }
    public ViewPagerTabsImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private ViewPagerTabsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
