/*
 * Wires a settings-style layout into PageBaseBinding with the same slot scheme as the other
 * bindings. VIEW_IDS maps 36 view ids to slots 1 to 36, mapBindings returns a 37-slot array with
 * the root ConstraintLayout in slot 0, and the private constructor passes each of slots 1 to 36
 * exactly once into the parent constructor. Rebind state lives in one dirty-flag long guarded by
 * the instance monitor: invalidateAll sets it and requests a rebind, hasPendingBindings checks it
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import citic.cindustry.efuli.R;

/**
 * Concrete binding, built with the public constructor from the inflated root.
 */
public class SettingsPageBinding extends PageBaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Keys must be distinct view ids and values distinct slots below 37. A repeated key would
     * overwrite its earlier slot, and that slot would stay null after mapping.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot values follow no id order: R.id.order_text1 is slot 9 while R.id.order_text2 is
        // slot 19, so the constructor can only be read through this table.
        VIEW_IDS.put(R.id.titleBarView, 1);
        VIEW_IDS.put(R.id.line1, 2);
        VIEW_IDS.put(R.id.top, 3);
        VIEW_IDS.put(R.id.order_text4, 4);
        VIEW_IDS.put(R.id.notice_text, 5);
        VIEW_IDS.put(R.id.line2, 6);
        VIEW_IDS.put(R.id.order_text16, 7);
        VIEW_IDS.put(R.id.tv_gl, 8);
        VIEW_IDS.put(R.id.order_text1, 9);
        VIEW_IDS.put(R.id.line3, 10);
        VIEW_IDS.put(R.id.footerLayout, 11);
        VIEW_IDS.put(R.id.recycler_list, 12);
        VIEW_IDS.put(R.id.line4, 13);
        VIEW_IDS.put(R.id.v_count, 14);
        VIEW_IDS.put(R.id.order_text17, 15);
        VIEW_IDS.put(R.id.order_text18, 16);
        VIEW_IDS.put(R.id.order_text14, 17);
        VIEW_IDS.put(R.id.order_text15, 18);
        VIEW_IDS.put(R.id.order_text2, 19);
        VIEW_IDS.put(R.id.certification_icon, 20);
        VIEW_IDS.put(R.id.order_text8, 21);
        VIEW_IDS.put(R.id.order_text9, 22);
        VIEW_IDS.put(R.id.line5, 23);
        VIEW_IDS.put(R.id.order_text3, 24);
        VIEW_IDS.put(R.id.order_text7, 25);
        VIEW_IDS.put(R.id.order_text5, 26);
        VIEW_IDS.put(R.id.order_text6, 27);
        VIEW_IDS.put(R.id.order_text13, 28);
        VIEW_IDS.put(R.id.order_text10, 29);
        VIEW_IDS.put(R.id.order_text12, 30);
        VIEW_IDS.put(R.id.order_text11, 31);
        VIEW_IDS.put(R.id.bottom, 32);
        VIEW_IDS.put(R.id.param_text_view10, 33);
        VIEW_IDS.put(R.id.tenth_text, 34);
        VIEW_IDS.put(R.id.btnLeft, 35);
        VIEW_IDS.put(R.id.btnRight, 36);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    
    public SettingsPageBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is the root slot plus 36 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, VIEW_IDS));
    }

    private SettingsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most slots are cast to TextView, with these exceptions: slot 7 (order_text16) to
        // LinearLayout, slot 11 (footerLayout) to RelativeLayout, slot 12 (recycler_list) to
        // RecyclerView, slot 1 to TitleBar, and slots 2, 6, 10, 13 and 23 (line1 to line5) to
        // View. Each cast must match the inflated class, or construction throws
        // ClassCastException. The last two arguments are slot 36 and then slot 35, so btnRight
        // comes before btnLeft.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[32]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[33]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[34]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[30]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[2]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
        );
        // Root slot 0; a root of a different class makes this cast fail.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run once, and again after each
     * invalidateAll.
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
     * Copying and clearing under one lock keeps an invalidation made during the pass from being
     * dropped.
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
