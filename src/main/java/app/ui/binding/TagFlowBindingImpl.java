/*
 * Creates a TagFlowBinding from an inflated tree. Seven layout ids map to slots 1 to 7,
 * mapBindings fills an eight-slot array whose slot 0 is the root LinearLayout, and the constructor
 * passes the slots in the base class's parameter order. The instance then tags the root with
 * itself and schedules a rebind that only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class TagFlowBindingImpl extends TagFlowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids differ from the base field names: R.id.leftContainer (slot 1) becomes
        // firstContainer, and R.id.topSearchBar (slot 2) becomes searchBar.
        sViewsWithIds.put(R.id.leftContainer, 1);
        sViewsWithIds.put(R.id.topSearchBar, 2);
        sViewsWithIds.put(R.id.thirdContainer, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.secondContainer, 5);
        sViewsWithIds.put(R.id.mask, 6);
        sViewsWithIds.put(R.id.tagLayout, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TagFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TagFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 5, 3, 7, 6, 4, 2 so that the containers arrive first, second, third,
        // then the tag layout, mask, title and search bar.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (citic.cindustry.efuli.common.weiget.bar.SearchBar) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on root under the dataBinding key, so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then schedules the rebind pass.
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
