/*
 * Builds the concrete binding for the search layout. The data binding library collects the root's
 * views into a 6-slot array. The private constructor casts slots 1 to 5 to SearchBarBinding's
 * parameters and slot 0 to the LinearLayout mboundView0. It then tags the root and marks the
 * binding dirty through the lock-guarded mDirtyFlags.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SearchBarBindingImpl extends SearchBarBinding {

    /**
     * Maps five view ids to slots 1 to 5; slot 0 is taken by mboundView0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actionLayout, 1);
        viewIds.put(R.id.back_icon, 2);
        viewIds.put(R.id.search_bar, 3);
        viewIds.put(R.id.resultList, 4);
        viewIds.put(R.id.search_bar_list_view, 5);
    }
    public final LinearLayout mboundView0;

    public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (search_bar_list_view) becomes listView and slot 4 (resultList) becomes
        // resultList. Both are cast to RecyclerView, so exchanging these indices would not fail
        // and would swap the lists. Slot 1 (actionLayout) must be a RelativeLayout to serve as
        // container.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (citic.cindustry.efuli.common.weiget.bar.SearchBar) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag lets the data binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only nonzero matters, so 1 suffices; requestRebind is called once the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flags are nonzero, from the all-ones start value to the 1 set
            // by invalidateAll.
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
            // Clearing in the same locked step as the read keeps a concurrent invalidateAll from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
