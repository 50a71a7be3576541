/*
 * Builds the concrete binding for a layout with a SmartRefreshLayout, a RecyclerView and text,
 * image and layout views, whose typed fields belong to ContentBaseBinding. The public constructor
 * has the data binding library collect the root's views into a 21-slot array. The private one
 * casts slots 1 to 20 to the superclass constructor's parameters, keeps slot 0 as the
 * RelativeLayout mboundView0, tags the root and marks the binding dirty. A lock-guarded
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class RefreshRecyclerBindingImpl extends ContentBaseBinding {

    /**
     * Maps 20 view ids to slots 1 to 20; slot 0 is left for mboundView0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refresh_view, 1);
        viewIds.put(R.id.top, 2);
        viewIds.put(R.id.verify_icon, 3);
        viewIds.put(R.id.tag_icon, 4);
        viewIds.put(R.id.name_text, 5);
        viewIds.put(R.id.label_tip, 6);
        viewIds.put(R.id.auth_value, 7);
        viewIds.put(R.id.left_layout, 8);
        viewIds.put(R.id.more_text, 9);
        viewIds.put(R.id.share_image, 10);
        viewIds.put(R.id.refresh_recycler_title_text, 11);
        viewIds.put(R.id.logout_text, 12);
        viewIds.put(R.id.confirmText, 13);
        viewIds.put(R.id.v, 14);
        viewIds.put(R.id.refresh_recycler_cancel_text, 15);
        viewIds.put(R.id.hint_text, 16);
        viewIds.put(R.id.list_empty_text, 17);
        viewIds.put(R.id.divider_view, 18);
        viewIds.put(R.id.recycler_list, 19);
        viewIds.put(R.id.empty_layout, 20);
    }
    public final RelativeLayout mboundView0;

    public RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the highest slot, 20, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }
    private RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 arguments use slots 1 to 20 once each, passed positionally. The first is slot 11
        // as a TextView, the 14th is slot 19 (recycler_list) as a RecyclerView, and the 16th is
        // slot 1 (refresh_view) as a SmartRefreshLayout. Slots cast to plain View, such as slot 18
        // (divider_view), accept any view class; the others throw ClassCastException on a
        // mismatch.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[14]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the slot-0 view's plain tag; the binding is stored under its own keyed tag on the
        // next line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 1 is enough since hasPendingBindings only tests for nonzero; requestRebind runs
            // outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a rebind is pending.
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
            // Reads and clears under the lock, after which hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
