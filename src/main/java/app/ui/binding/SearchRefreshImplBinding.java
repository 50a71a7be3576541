/*
 * Builds the search-and-refresh binding from an inflated root: six view IDs map to slots 1 to 6,
 * mapBindings fills a 7-slot array, and each slot is cast and passed to the parent. Slot 0 is the
 * RelativeLayout root. The dirty flag is shared by executeBindings, hasPendingBindings and
 * markDirty, each touching it only inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.bar.SearchBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchRefreshImplBinding extends SearchRefreshBinding {
    /**
     * Slot order differs from parameter order: container is slot 2 but the first parameter, and
     * searchBar, slot 1, is the last.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 1);
        // Slot 2 becomes container.
        sViewsWithIds.put(R.id.container_frame, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.search_refresh_list_view, 5);
        sViewsWithIds.put(R.id.clearButton, 6);
    }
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
    public SearchRefreshImplBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indices 0 to 6, the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private SearchRefreshImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (SearchBar) bindings[1]
            );
        // The root of this layout is a RelativeLayout; a different root type would make this cast
        // throw ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
