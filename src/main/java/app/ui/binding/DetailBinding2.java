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
 * Binding for the detail layout. The LinearLayout root is slot 0, and slots 1 to 56 are each
 * passed to the superclass once.
 */
public class DetailBinding2 extends DetailBaseBinding {

    // views
    public final LinearLayout rootLayout;

    /**
     * Most keys are literals, but R.id.message comes from a resource class. Every key must still
     * be unique, because put on an existing key replaces its slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131231665, 1);
        VIEW_IDS.put(2131231333, 2);
        VIEW_IDS.put(2131231732, 3);
        VIEW_IDS.put(2131231105, 4);
        VIEW_IDS.put(2131231106, 5);
        VIEW_IDS.put(2131231108, 6);
        VIEW_IDS.put(2131231586, 7);
        VIEW_IDS.put(2131231321, 8);
        VIEW_IDS.put(2131231762, 9);
        VIEW_IDS.put(2131231761, 10);
        VIEW_IDS.put(2131231751, 11);
        VIEW_IDS.put(2131231750, 12);
        VIEW_IDS.put(2131231736, 13);
        VIEW_IDS.put(2131231735, 14);
        VIEW_IDS.put(2131231747, 15);
        VIEW_IDS.put(2131231505, 16);
        VIEW_IDS.put(2131231447, 17);
        VIEW_IDS.put(2131231753, 18);
        VIEW_IDS.put(2131231752, 19);
        VIEW_IDS.put(2131231446, 20);
        VIEW_IDS.put(2131231433, 21);
        VIEW_IDS.put(2131231743, 22);
        VIEW_IDS.put(2131231742, 23);
        VIEW_IDS.put(2131231769, 24);
        VIEW_IDS.put(2131231768, 25);
        VIEW_IDS.put(2131231708, 26);
        VIEW_IDS.put(2131231707, 27);
        VIEW_IDS.put(2131231772, 28);
        VIEW_IDS.put(2131231771, 29);
        VIEW_IDS.put(2131231715, 30);
        VIEW_IDS.put(2131231714, 31);
        VIEW_IDS.put(2131230853, 32);
        VIEW_IDS.put(2131231719, 33);
        VIEW_IDS.put(2131231718, 34);
        VIEW_IDS.put(2131231731, 35);
        VIEW_IDS.put(2131231728, 36);
        VIEW_IDS.put(2131231730, 37);
        VIEW_IDS.put(2131231729, 38);
        VIEW_IDS.put(2131231111, 39);
        VIEW_IDS.put(R.id.message, 40);
        VIEW_IDS.put(2131231244, 41);
        VIEW_IDS.put(2131231755, 42);
        VIEW_IDS.put(2131231754, 43);
        VIEW_IDS.put(2131231726, 44);
        VIEW_IDS.put(2131231725, 45);
        VIEW_IDS.put(2131231739, 46);
        VIEW_IDS.put(2131231738, 47);
        VIEW_IDS.put(2131231765, 48);
        VIEW_IDS.put(2131231764, 49);
        VIEW_IDS.put(2131231710, 50);
        VIEW_IDS.put(2131231709, 51);
        VIEW_IDS.put(2131230925, 52);
        VIEW_IDS.put(2131231430, 53);
        VIEW_IDS.put(2131231421, 54);
        VIEW_IDS.put(2131231442, 55);
        VIEW_IDS.put(2131230942, 56);
    }

    /**
     * Field initializers run after the super constructor, so this is 0 until then. Afterwards all
     * bits are set until invalidateAll resets it to 1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 57 is the 56 mapped views plus the root. The constructor reads bindings[0] through
        // bindings[56].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, VIEW_IDS));
    }

    /**
     * Example: slot 32 becomes contentLayout and slot 52 becomes footerLayout. Paired slots are
     * passed value first, so slot 27 is nameText and slot 26 is nameLabelText. A changed view type
     * throws ClassCastException.
     */
    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag on the root view, separate from the plain tag cleared above, so the binding
        // can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the first rebind is requested only once every field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. It uses the same lock as the writers.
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
     * Snapshot and reset in one synchronized block, so an invalidateAll arriving meanwhile is not
     * lost.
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
