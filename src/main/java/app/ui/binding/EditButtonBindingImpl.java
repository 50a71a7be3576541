/*
 * Builds the concrete binding for one layout. The public constructor has the data binding library
 * collect the root's views into an 8-slot array. The private one casts the slots to the base
 * class's view parameters, tags the root with this binding and marks it dirty. The only state is
 * mDirtyFlags, guarded by this object's lock: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. It starts with all 64 bits set until the constructor replaces it
 * with 1.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class EditButtonBindingImpl extends EditButtonBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed and is read as
     * mboundView0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBarView, 1);
        viewIds.put(R.id.tv_text_num, 2);
        viewIds.put(R.id.edit_layout, 3);
        viewIds.put(R.id.edit, 4);
        viewIds.put(R.id.right_column, 5);
        viewIds.put(R.id.title_primary, 6);
        viewIds.put(R.id.sb_button, 7);
    }
    public final RelativeLayout mboundView0;

    public EditButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 8 is the highest slot in viewIds, 7, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private EditButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 4 becomes edit as an EditText and slot 7 becomes
        // sb_button as a SuperButton. A view of another class throws ClassCastException here,
        // while a null slot casts without error and leaves its field null.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[7]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's own tag key, so the library can look
        // the binding up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending, so 1 is enough; requestRebind runs after the
            // block so the lock is not held while the rebind is requested.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, such as the all-ones start value or the 1 set by
            // invalidateAll, and false once executeBindings has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means an invalidateAll that lands afterwards
            // leaves the flags nonzero again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
