/*
 * Creates a TabPagerBinding2 from an inflated tree. Five layout ids map to slots 1 to 5,
 * mapBindings fills a six-slot array whose slot 0 is the root LinearLayout, and the constructor
 * passes slots 1, 3, 2, 4 and 5 in the base class's order. It then registers itself on the root
 * and schedules a rebind that only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class TabPagerBindingImpl extends TabPagerBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftContainer, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.rightContainer, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.rightContainer) is passed before slot 2 (R.id.searchBar), because that is
        // the order the base constructor declares its parameters.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (citic.cindustry.efuli.common.weiget.bar.SearchBar) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1, replacing the initializer's all-ones value, then requests the rebind
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
