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
 * Binding for the settings layout. Every view index from 1 to 36 is passed to the superclass
 * exactly once, and index 0 is the root layout.
 */
public class SettingsPageBinding extends PageBaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Maps a view id to its slot in the bindings array. Keys must stay unique, because
     * SparseIntArray.put on an existing key replaces the earlier slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131231665, 1);
        VIEW_IDS.put(2131231825, 2);
        VIEW_IDS.put(R.id.top, 3);
        VIEW_IDS.put(2131231334, 4);
        VIEW_IDS.put(2131231333, 5);
        VIEW_IDS.put(2131231826, 6);
        VIEW_IDS.put(2131231676, 7);
        VIEW_IDS.put(2131231352, 8);
        VIEW_IDS.put(2131230854, 9);
        VIEW_IDS.put(2131231828, 10);
        VIEW_IDS.put(2131231453, 11);
        VIEW_IDS.put(2131231428, 12);
        VIEW_IDS.put(2131231829, 13);
        VIEW_IDS.put(2131231853, 14);
        VIEW_IDS.put(2131231689, 15);
        VIEW_IDS.put(2131231690, 16);
        VIEW_IDS.put(2131231565, 17);
        VIEW_IDS.put(2131231567, 18);
        VIEW_IDS.put(2131230999, 19);
        VIEW_IDS.put(2131231000, 20);
        VIEW_IDS.put(2131231419, 21);
        VIEW_IDS.put(2131231420, 22);
        VIEW_IDS.put(2131231830, 23);
        VIEW_IDS.put(2131231332, 24);
        VIEW_IDS.put(2131231368, 25);
        VIEW_IDS.put(2131231343, 26);
        VIEW_IDS.put(2131231344, 27);
        VIEW_IDS.put(2131231557, 28);
        VIEW_IDS.put(2131231423, 29);
        VIEW_IDS.put(2131231444, 30);
        VIEW_IDS.put(2131231427, 31);
        VIEW_IDS.put(R.id.bottom, 32);
        VIEW_IDS.put(2131231051, 33);
        VIEW_IDS.put(2131231348, 34);
        VIEW_IDS.put(2131231857, 35);
        VIEW_IDS.put(2131231854, 36);
    }

    /**
     * Field initializers run only after the super constructor returns, so this reads 0 until then.
     * All bits set means everything is dirty until invalidateAll in the constructor resets it to
     * 1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    public SettingsPageBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is the highest slot in VIEW_IDS (36) plus the root at 0. The private constructor
        // reads bindings[0] through bindings[36], so adding a slot means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, VIEW_IDS));
    }

    /**
     * Each cast checks the view's class at construction. If the layout changes a view's type, this
     * throws ClassCastException here rather than later.
     */
    private SettingsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag only. The binding is stored under the keyed tag on the next line,
        // which is a separate slot on the view.
        this.rootLayout.setTag(null);
        // Lets code holding only the root view look up this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * The flag is set under the instance lock, and the rebind is requested after the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. It reads under the same lock that invalidateAll and
     * executeBindings use.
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
     * Reads and clears the flags in one synchronized step. An invalidateAll racing with it is
     * either consumed here or leaves the flag set for the next pass.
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
