/*
 * Builds the banner-list binding from an inflated root: view IDs are mapped to slot numbers, the
 * views found are placed in a slot array, and each slot is cast and handed to the parent
 * constructor. The root layout sits in slot 0. A dirty-flag field, guarded by the object's lock,
 * tracks whether a rebind is pending, and construction ends by marking it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.youth.banner.Banner;

public class BannerListImplBinding extends BannerListBinding {
    /**
     * Maps each layout view ID to its slot; the slot count passed to mapBindings, 6, must exceed
     * the largest slot, 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        // Slot 4 feeds container below.
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.label, 5);
    }
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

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
        requestRebind();
    }
    public BannerListImplBinding(DataBindingComponent bindingComponent, View root) {
        // Java allows no statements before this(), so the slot array is built inside the argument
        // expression.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private BannerListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
