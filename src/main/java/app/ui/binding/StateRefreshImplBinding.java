/*
 * Builds the stateful-list binding: three view IDs map to slots 1 to 3, mapBindings fills a 4-slot
 * array from the root, and the slots are cast to the parent's three view types. Slot 0 is the
 * RelativeLayout root, and the root view is then tagged with this binding so it can be found from
 * that view. Construction ends by marking the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.state.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StateRefreshImplBinding extends StateRefreshBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        // The view at slot 3 becomes listView.
        sViewsWithIds.put(R.id.state_refresh_list_view, 3);
    }
    /**
     * Read and written only under this object's lock; -1 is non-zero, so pending bindings are
     * reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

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
    public StateRefreshImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private StateRefreshImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // stateLayout is slot 1 but the last argument, and refreshLayout, slot 2, is the first;
        // the argument order must follow the parent's parameter list, not the slot order.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (StateLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
