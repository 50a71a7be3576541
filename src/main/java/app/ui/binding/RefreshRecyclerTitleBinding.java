/*
 * Binds a ConstraintLayout list screen. sViewIds assigns slots 1 to 5 to a title bar, a company
 * text view, a refresh layout, a recycler and a list header. mapBindings fills a 6-entry array,
 * which the private constructor casts into BaseRefreshRecyclerTitleBinding. The constructor then
 * tags the root with this binding and calls invalidateAll(), whose dirty bit executeBindings()
 * clears under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class RefreshRecyclerTitleBinding extends BaseRefreshRecyclerTitleBinding {
    public static final SparseIntArray sViewIds;

    // view id -> slot in the bindings array
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_bar, 1);
        sViewIds.put(R.id.company, 2);
        sViewIds.put(R.id.refresh_layout, 3);
        sViewIds.put(R.id.recycler, 4);
        sViewIds.put(R.id.list_header, 5);
    }

    public final ConstraintLayout rootLayout;

    public RefreshRecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six entries: slot 0 for the root and slots 1 to 5 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private RefreshRecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. Slot 2 (R.id.company) becomes textView,
        // slot 5 (R.id.list_header) becomes listHeader and so also emptyView, slot 3 becomes the
        // refresh layout and slot 4 the recycler.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the mDirtyFlags field initializer has run, so the all-ones start
        // value becomes 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind() is called. hasPendingBindings() stays true until executeBindings() clears the flags under the
                // same lock.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
