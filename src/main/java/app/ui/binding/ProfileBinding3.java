/*
 * Binds a profile screen held in a ConstraintLayout. The static table gives thirteen view ids
 * slots 1 to 13, mapBindings fills a 14-entry array from the inflated tree, and the private
 * constructor casts those entries into GroupInfoBinding's parameters. The binding then tags itself
 * onto the root and calls invalidateAll(), which sets bit 0 and requests a rebind.
 * executeBindings() clears the flags under the instance lock without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class ProfileBinding3 extends GroupInfoBinding {
    public static final SparseIntArray sViewIds;

    // view id -> slot in the bindings array
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_bar, 1);
        sViewIds.put(R.id.position, 2);
        sViewIds.put(R.id.job_number, 3);
        sViewIds.put(R.id.image_arrow, 4);
        sViewIds.put(R.id.head, 5);
        sViewIds.put(R.id.employee_code, 6);
        sViewIds.put(R.id.department, 7);
        sViewIds.put(R.id.image_position, 8);
        sViewIds.put(R.id.info_text, 9);
        sViewIds.put(R.id.image_company, 10);
        sViewIds.put(R.id.title, 11);
        sViewIds.put(R.id.group, 12);
        sViewIds.put(R.id.real_name, 13);
    }

    public final ConstraintLayout rootLayout;

    public ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 14 covers slot 0 for the root plus slots 1 to 13 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in GroupInfoBinding's parameter order, not slot order. Slot 12
        // (R.id.group) is cast to a constraint Group, and a layout view of another type there
        // would throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Slot 0 holds the layout's root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0 set, so hasPendingBindings() reports true until executeBindings() clears it.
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
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
