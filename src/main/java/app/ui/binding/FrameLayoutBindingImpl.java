/*
 * Binds a layout whose only tracked view is its root FrameLayout. It passes that view to
 * FrameBindingBase, then runs the same tag registration and dirty-flag setup as the other bindings
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameBindingBase {

    /**
     * Null because no child view is looked up by id; only the root is mapped.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public FrameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id table, mapBindings returns just the root in slot 0, which is
        // cast and passed up before this class sets anything.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds)[0]
        );
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and schedules a rebind; the field initializer's all-ones value is already
     * in place when the constructor body reaches this call.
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
