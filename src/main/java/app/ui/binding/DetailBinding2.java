/*
 * Binds a detail layout to DetailBaseBinding by mapping view ids to numbered slots and casting
 * each slot into the parent constructor. VIEW_IDS gives ids slots 1 to 56. mapBindings fills a
 * 57-element array whose slot 0 holds the root LinearLayout. The private constructor passes each
 * of slots 1 to 56 to the parent exactly once. A dirty-flag long guarded by the instance monitor
 * records a pending rebind: invalidateAll sets it and schedules a rebind, hasPendingBindings tests
 * it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import citic.cindustry.efuli.R;

/**
 * Concrete binding for one layout, built through the public constructor from the inflated root
 * view.
 */
public class DetailBinding2 extends DetailBaseBinding {

    // views
    public final LinearLayout rootLayout;

    /**
     * Every key must be unique, because put on an existing key replaces its slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is not assigned here; the constructor reads the root layout from it.
        VIEW_IDS.put(R.id.titleBarView, 1);
        VIEW_IDS.put(R.id.notice_text, 2);
        VIEW_IDS.put(R.id.stock_text, 3);
        VIEW_IDS.put(R.id.avatar_image, 4);
        VIEW_IDS.put(R.id.badge_text, 5);
        VIEW_IDS.put(R.id.subtitle_text, 6);
        VIEW_IDS.put(R.id.summary_text, 7);
        VIEW_IDS.put(R.id.value_text, 8);
        VIEW_IDS.put(R.id.original_price_label_text, 9);
        VIEW_IDS.put(R.id.discount_text, 10);
        VIEW_IDS.put(R.id.tax_label_text, 11);
        VIEW_IDS.put(R.id.tax_text, 12);
        VIEW_IDS.put(R.id.fee_label_text, 13);
        VIEW_IDS.put(R.id.unit_text, 14);
        VIEW_IDS.put(R.id.total_text, 15);
        VIEW_IDS.put(R.id.item_list, 16);
        VIEW_IDS.put(R.id.options_layout, 17);
        VIEW_IDS.put(R.id.review_count_text, 18);
        VIEW_IDS.put(R.id.rating_text, 19);
        VIEW_IDS.put(R.id.actions_layout, 20);
        VIEW_IDS.put(R.id.amount_text, 21);
        VIEW_IDS.put(R.id.total_label_text, 22);
        VIEW_IDS.put(R.id.caption_text, 23);
        VIEW_IDS.put(R.id.price_label_text, 24);
        VIEW_IDS.put(R.id.shipping_text, 25);
        VIEW_IDS.put(R.id.name_label_text, 26);
        VIEW_IDS.put(R.id.detail2_name_text, 27);
        VIEW_IDS.put(R.id.cancel_button, 28);
        VIEW_IDS.put(R.id.detail2_price_text, 29);
        VIEW_IDS.put(R.id.detail2_hint_text, 30);
        VIEW_IDS.put(R.id.error_text, 31);
        VIEW_IDS.put(R.id.content_layout, 32);
        VIEW_IDS.put(R.id.quota_text, 33);
        VIEW_IDS.put(R.id.balance_text, 34);
        VIEW_IDS.put(R.id.unit_label_text, 35);
        VIEW_IDS.put(R.id.detail2_tag_text, 36);
        VIEW_IDS.put(R.id.stock_label_text, 37);
        VIEW_IDS.put(R.id.deposit_text, 38);
        VIEW_IDS.put(R.id.detailGroup, 39);
        VIEW_IDS.put(R.id.message, 40);
        VIEW_IDS.put(R.id.header_layout, 41);
        VIEW_IDS.put(R.id.discount_label_text, 42);
        VIEW_IDS.put(R.id.sales_text, 43);
        VIEW_IDS.put(R.id.limit_label_text, 44);
        VIEW_IDS.put(R.id.limit_text, 45);
        VIEW_IDS.put(R.id.caption_label_text, 46);
        VIEW_IDS.put(R.id.fee_text, 47);
        VIEW_IDS.put(R.id.coupon_text, 48);
        VIEW_IDS.put(R.id.original_price_text, 49);
        VIEW_IDS.put(R.id.footerText, 50);
        VIEW_IDS.put(R.id.note_text, 51);
        VIEW_IDS.put(R.id.util, 52);
        VIEW_IDS.put(R.id.detail2_status_text, 53);
        VIEW_IDS.put(R.id.time_text, 54);
        VIEW_IDS.put(R.id.extra_button, 55);
        VIEW_IDS.put(R.id.subtitle2_text, 56);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before construction ends.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings runs inside the this(...) call because the delegating call must come first in a
     * Java constructor, so the array has to be built as its argument. The 57 is the array length:
     * one root slot plus the 56 slots in VIEW_IDS. The null means no included layouts are mapped.
     */
    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, VIEW_IDS));
    }

    /**
     * Each cast must match the view's real class, or construction throws ClassCastException. A
     * slot left null, because no view with that id exists, passes through as a null field.
     */
    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. Argument positions
        // follow the parent's parameter list; for example, the ninth argument is slot 40, the view
        // with id message, and it becomes labelText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[52]
            , (TextView) bindings[56]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Group) bindings[39]
            , (ConstraintLayout) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[54]
            , (TextView) bindings[53]
            , (TextView) bindings[21]
            , (TextView) bindings[55]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[7]
            , (TitleBar) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[51]
            , (TextView) bindings[50]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[47]
            , (TextView) bindings[46]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[49]
            , (TextView) bindings[48]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
        );
        // Slot 0 is the root; if it were null, the next line would throw NullPointerException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from this view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding id, which is how
        // DataBindingUtil.getBinding finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock; requestRebind is called only after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same monitor as the writers, so a value set by invalidateAll on
     * another thread is seen. Returns true until executeBindings next clears the flags.
     */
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
     * Copies and zeroes the flags in one locked step. An invalidateAll that arrives after the copy
     * therefore leaves its bit set for the next pass instead of being erased.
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
