/*
 * Binds a LinearLayout screen holding a title bar, a SmartRefreshLayout and a RecyclerView.
 * sViewIds gives those ids slots 1 to 3, mapBindings fills a 4-entry array, and the private
 * constructor casts slots 2, 3 and 1 into BaseRefreshRecyclerBinding. Construction ends with
 * invalidateAll(), so hasPendingBindings() is true until executeBindings() clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class RefreshRecyclerBinding extends BaseRefreshRecyclerBinding {
    public static final SparseIntArray sViewIds;

    // view id -> slot in the bindings array
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_bar, 1);
        sViewIds.put(R.id.refresh_layout, 2);
        sViewIds.put(R.id.recycler_view, 3);
    }

    public final LinearLayout rootLayout;

    public RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from its root view through the library's dataBinding tag
        // key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1. Both values are non-zero, so only
                // executeBindings() makes hasPendingBindings() false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared in one locked step, so an invalidateAll() racing with this is either cleared here
        // or left set for the next check.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
