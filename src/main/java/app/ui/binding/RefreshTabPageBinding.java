/*
 * Wires a tabbed refresh-list layout into RefreshListBaseBinding. VIEW_IDS maps thirteen ids to
 * slots 1 to 13, and mapBindings fills a 14-slot array whose slot 0 is the root LinearLayout. The
 * private constructor casts the slots into the parent's thirteen view parameters, using each slot
 * once. A dirty-flag long, read and written under the instance monitor, tells the data-binding
 * runtime whether a rebind is pending.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshTabPageBinding extends RefreshListBaseBinding {

    // views
    public final LinearLayout rootLayout;

    /**
     * R.id.container_frame goes to slot 2, which is passed as backFrame, so both backFrame and
     * containerFrame hold it. R.id.refresh_tab_bottom_layout goes to slot 1 and ends up as
     * titleLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.refresh_tab_bottom_layout, 1);
        VIEW_IDS.put(R.id.container_frame, 2);
        VIEW_IDS.put(R.id.title_image, 3);
        VIEW_IDS.put(R.id.search_image, 4);
        VIEW_IDS.put(R.id.smart_refresh, 5);
        VIEW_IDS.put(R.id.refresh_tab_list_view, 6);
        VIEW_IDS.put(R.id.more_layout, 7);
        VIEW_IDS.put(R.id.edit_text, 8);
        VIEW_IDS.put(R.id.filter_image, 9);
        VIEW_IDS.put(R.id.containerLayout, 10);
        VIEW_IDS.put(R.id.tab_view, 11);
        VIEW_IDS.put(R.id.reload_frame, 12);
        VIEW_IDS.put(R.id.back_image, 13);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    
    public RefreshTabPageBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus thirteen mapped slots. Every value in VIEW_IDS must be below
        // this count, since it is the array length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private RefreshTabPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the view with id edit_text, is cast to TextView and becomes titleText; the cast
        // succeeds for any TextView subclass, EditText included.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[9]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[11]
            , (LinearLayout) bindings[10]
        );
        // The root must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets the flags to 1 under the lock and then requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and zeroes the flags atomically. After it returns, hasPendingBindings reports false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // end executeBindings()
    }
}
