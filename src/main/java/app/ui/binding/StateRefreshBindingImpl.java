/*
 * Builds the concrete binding for the state-and-refresh layout. The data binding library collects
 * the root's views into an 11-slot array. The private constructor casts slots 1 to 10 to
 * StateRefreshBinding2's parameters and slot 0 to the LinearLayout mboundView0, then tags the root
 * with this binding and marks it dirty. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class StateRefreshBindingImpl extends StateRefreshBinding2 {

    /**
     * Maps ten view ids to slots 1 to 10; slot 0 is the LinearLayout mboundView0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fourth_frame, 1);
        viewIds.put(R.id.goods_sales, 2);
        viewIds.put(R.id.first_frame, 3);
        viewIds.put(R.id.aged_price, 4);
        viewIds.put(R.id.third_frame, 5);
        viewIds.put(R.id.goods_price, 6);
        viewIds.put(R.id.arrow_icon, 7);
        viewIds.put(R.id.state_layout, 8);
        viewIds.put(R.id.smart_refresh, 9);
        viewIds.put(R.id.edit_list_recycler_view, 10);
    }
    public final LinearLayout mboundView0;

    public StateRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private StateRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (first_frame) becomes frame_top, so frameMiddle, and slot 5 (third_frame) becomes
        // frame_top_1, so frameTop. Slot 1 (fourth_frame) becomes frame_top_2, so frameBottom.
        // Slots 4, 6 and 2 become tv_top, tv_top_1 and tv_top_2, and slot 8 must be a StateLayout.
        // A view of another class throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (citic.cindustry.efuli.common.weiget.state.StateLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag of the slot-0 view; the binding goes under the keyed tag on the
        // next line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 1 suffices because only zero versus nonzero is tested; requestRebind is called after
            // the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, including the all-ones start value.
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
            // Read and clear share one lock, so an invalidateAll from another thread is not lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
