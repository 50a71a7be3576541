/*
 * Builds the refreshable-list binding: view IDs map to slots, mapBindings fills a 19-slot array
 * from the inflated root, and the private constructor casts each slot into the parent's eighteen
 * typed parameters. The root layout's tag is cleared, while the root view is tagged with this
 * binding. Construction ends with markDirty, which requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListImplBinding extends RefreshListBinding2 {
    /**
     * Slot indices run 1 to 18 with no gaps, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_layout, 1);
        sViewsWithIds.put(R.id.backIcon, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.v, 5);
        sViewsWithIds.put(R.id.tag_list, 6);
        sViewsWithIds.put(R.id.list_view, 7);
        sViewsWithIds.put(R.id.refresh_view, 8);
        sViewsWithIds.put(R.id.grid_view, 9);
        sViewsWithIds.put(R.id.refresh_list_progress_bar, 10);
        sViewsWithIds.put(R.id.linear_layout, 11);
        sViewsWithIds.put(R.id.param_image_view3, 12);
        sViewsWithIds.put(R.id.thirdText, 13);
        sViewsWithIds.put(R.id.refresh_list_content_layout, 14);
        sViewsWithIds.put(R.id.refresh_list_price_text, 15);
        sViewsWithIds.put(R.id.tenth_text, 16);
        sViewsWithIds.put(R.id.refresh_list_title_text, 17);
        sViewsWithIds.put(R.id.count_text, 18);
    }
    /**
     * Read and written only inside synchronized(this); -1 is non-zero, so a new binding reports
     * pending bindings.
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
    public RefreshListImplBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot, 18, so each slot index fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private RefreshListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter position decides each view's field. Tracing two: R.id.linear_layout is slot
        // 11, passed as footerLayout1, and so becomes both footerLayout and llState;
        // R.id.footer_layout at slot 1 is passed as footerLayout and kept in no field. Likewise
        // R.id.icon_view at slot 4 becomes iconView, and R.id.edit_text at slot 3 becomes
        // dateText.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[16]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[13]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag of the root layout; the binding itself is stored on root below under its
        // own key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
