/*
 * Builds the concrete binding for the list-refresh layout. The public constructor has the data
 * binding library gather the root's views into a 41-slot array. The private one casts slot 0 and
 * the 40 listed slots to the base class's parameter types, clears the slot-0 view's tag, stores
 * this binding on the root and marks it dirty. A single lock-guarded mDirtyFlags, all ones after
 * field initialisation and then 1, is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class ListRefreshBindingImpl extends ListRefreshBinding {

    /**
     * Maps 40 view ids to slots 1 to 40; slot 0 is not listed and is passed on as recyclerPull.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_top, 1);
        viewIds.put(R.id.verify_icon, 2);
        viewIds.put(R.id.tag_icon, 3);
        viewIds.put(R.id.send_icon, 4);
        viewIds.put(R.id.message_layout, 5);
        viewIds.put(R.id.tv_gl, 6);
        viewIds.put(R.id.my_coupon_layout, 7);
        viewIds.put(R.id.payment_icon, 8);
        viewIds.put(R.id.receive_icon, 9);
        viewIds.put(R.id.about_efuli_layout, 10);
        viewIds.put(R.id.arrow_icon, 11);
        viewIds.put(R.id.top, 12);
        viewIds.put(R.id.tv_one, 13);
        viewIds.put(R.id.after_sale_service_layout, 14);
        viewIds.put(R.id.frameTop, 15);
        viewIds.put(R.id.tv4, 16);
        viewIds.put(R.id.txt_label_two, 17);
        viewIds.put(R.id.txt_count, 18);
        viewIds.put(R.id.certification_right_icon, 19);
        viewIds.put(R.id.my_collection_layout, 20);
        viewIds.put(R.id.txt_name, 21);
        viewIds.put(R.id.icon_gl, 22);
        viewIds.put(R.id.list_refresh_icon, 23);
        viewIds.put(R.id.tvName, 24);
        viewIds.put(R.id.feedback_layout, 25);
        viewIds.put(R.id.txt_time_two, 26);
        viewIds.put(R.id.tv_two, 27);
        viewIds.put(R.id.img_label_one, 28);
        viewIds.put(R.id.type_label_one, 29);
        viewIds.put(R.id.certification_icon, 30);
        viewIds.put(R.id.service_layout, 31);
        viewIds.put(R.id.my_invite_layout, 32);
        viewIds.put(R.id.main_setting_name, 33);
        viewIds.put(R.id.shipping_address_layout, 34);
        viewIds.put(R.id.icon_label_two, 35);
        viewIds.put(R.id.shipping_black_right_icon, 36);
        viewIds.put(R.id.txt_time_one, 37);
        viewIds.put(R.id.create_label, 38);
        viewIds.put(R.id.create, 39);
        viewIds.put(R.id.head_layout, 40);
    }

    public ListRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is the highest slot, 40, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, viewIds));
    }
    private ListRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base parameters by position, and each of the 41 slots is used once.
        // Slot 3 (tag_icon) becomes head, later also avatarIcon. Slot 40 (head_layout) is cast to
        // TextView as tv3, later headerLayout. Slot 2 (verify_icon) must be a LinearLayout and
        // becomes iconTwoFrame, later footerTwo. A view of another class throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[29]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                );
        // Slot 0 is the SmartRefreshLayout itself, so its tag is cleared through recyclerPull;
        // this class keeps no separate mboundView0.
        this.recyclerPull.setTag(null);
        // The keyed tag lets the data binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, so 1 is enough; the lock is released before
            // requestRebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, such as the 1 set by invalidateAll, report pending work; after
            // executeBindings the value is 0 and this returns false.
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
            // Swap and clear under one lock, so a concurrent invalidateAll either happens before
            // and is cleared, or happens after and leaves the flags set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
