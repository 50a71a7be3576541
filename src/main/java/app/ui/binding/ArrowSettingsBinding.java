/*
 * Binds a settings screen's views, held in a LinearLayout, to typed fields. A static table gives
 * each view id a slot, mapBindings fills a slot array from the inflated tree, and the private
 * constructor casts the slots into the superclass fields. Construction then registers the binding
 * on the root view and marks it dirty, so a rebind is requested. executeBindings() later only
 * clears that mark, and the flags are read and written under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class ArrowSettingsBinding extends BaseArrowSettingsBinding {
    public static final SparseIntArray sViewIds;

    // view id -> slot in the bindings array
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_bar, 1);
        sViewIds.put(R.id.item_arrow_five, 2);
        sViewIds.put(R.id.item_arrow_four, 3);
        sViewIds.put(R.id.item_arrow_eight, 4);
        sViewIds.put(R.id.item_arrow_three, 5);
        sViewIds.put(R.id.item_arrow_six, 6);
        sViewIds.put(R.id.image_left, 7);
        sViewIds.put(R.id.item_arrow_seven, 8);
        sViewIds.put(R.id.image_two, 9);
        sViewIds.put(R.id.item_arrow_image, 10);
        sViewIds.put(R.id.image_place_one, 11);
        sViewIds.put(R.id.item_arrow_v_code, 12);
    }

    public final LinearLayout rootLayout;

    public ArrowSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot in sViewIds (12), so every listed id has a place;
        // slot 0 is read as the root layout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private ArrowSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order. For example, itemOne
        // gets slot 4 (R.id.item_arrow_eight) and itemSeven gets slot 10 (R.id.item_arrow_image).
        // A layout view of another type at any of these slots would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[4]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[12]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[5]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[3]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[2]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[10]
                , (citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the library's dataBinding tag key, which is how the binding is
        // found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 1 before construction ends.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() runs, because invalidateAll() leaves bit 0 set.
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
