/*
 * Builds the concrete binding for the profile form layout. The public constructor has the data
 * binding library collect the root's views into a 26-slot array. The private one casts the slots
 * to ProfileBinding2's parameters, keeps slot 0 as the LinearLayout mboundView0, tags the root
 * with this binding and marks it dirty. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ProfileBindingImpl extends ProfileBinding2 {

    /**
     * Maps 25 view ids to slots 1 to 25; slot 0 is not listed and becomes mboundView0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBarView, 1);
        viewIds.put(R.id.avatar_image, 2);
        viewIds.put(R.id.badge_text, 3);
        viewIds.put(R.id.subtitle_text, 4);
        viewIds.put(R.id.summary_text, 5);
        viewIds.put(R.id.value_text, 6);
        viewIds.put(R.id.tv_3, 7);
        viewIds.put(R.id.timeText, 8);
        viewIds.put(R.id.addressText, 9);
        viewIds.put(R.id.bottomLayout, 10);
        viewIds.put(R.id.profile_tv_hint, 11);
        viewIds.put(R.id.tv_text, 12);
        viewIds.put(R.id.tv_bottom_hint, 13);
        viewIds.put(R.id.company_name, 14);
        viewIds.put(R.id.item_list, 15);
        viewIds.put(R.id.backImage, 16);
        viewIds.put(R.id.constraint_layout, 17);
        viewIds.put(R.id.hs_save_text, 18);
        viewIds.put(R.id.iconLeft, 19);
        viewIds.put(R.id.inquiry_name, 20);
        viewIds.put(R.id.iconRight, 21);
        viewIds.put(R.id.layout_header, 22);
        viewIds.put(R.id.recipient, 23);
        viewIds.put(R.id.layout_list_hint, 24);
        viewIds.put(R.id.submitButton, 25);
    }
    public final LinearLayout mboundView0;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the highest slot, 25, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and use each slot from 1 to 25 once. Slot 16 (backImage)
        // becomes back and so avatarImage. Slot 19 (iconLeft) becomes imgHead1, the backIcon
        // alias, and slot 21 (iconRight) becomes imgHead, the closeIcon alias. Slot 10
        // (bottomLayout) must be a ConstraintLayout, as it becomes layoutEmail; any other class
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.EditText) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.EditText) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.EditText) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag of the slot-0 view; the binding itself is kept under the keyed tag
        // set next.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock and calls requestRebind() only after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 suffices because hasPendingBindings only tests for nonzero and
            // executeBindings clears every bit at once.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, e.g. the all-ones start value or 1 after
            // invalidateAll, and false once executeBindings has stored 0.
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
            // Copying and zeroing happen in one locked step, so an invalidateAll from another
            // thread cannot be lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
