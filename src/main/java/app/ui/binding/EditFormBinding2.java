/*
 * Wires an edit-form layout into EditFormBaseBinding. VIEW_IDS gives twelve view ids slots 1 to
 * 12, mapBindings fills a 13-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor casts each slot into the parent's parameter order. A locked dirty-flag long tracks
 * pending rebinds: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public class EditFormBinding2 extends EditFormBaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Each value is a slot index below 13 and must agree with the constructor. For example,
     * R.id.codeText maps to slot 12, which the constructor passes as codeText and which therefore
     * also becomes tvArea.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.titleBarView, 1);
        VIEW_IDS.put(R.id.line1, 2);
        VIEW_IDS.put(R.id.phone_input, 3);
        VIEW_IDS.put(R.id.line2, 4);
        VIEW_IDS.put(R.id.nameInput, 5);
        VIEW_IDS.put(R.id.line3, 6);
        VIEW_IDS.put(R.id.cancelText, 7);
        VIEW_IDS.put(R.id.line4, 8);
        VIEW_IDS.put(R.id.address_input, 9);
        VIEW_IDS.put(R.id.line5, 10);
        VIEW_IDS.put(R.id.saveText, 11);
        VIEW_IDS.put(R.id.codeText, 12);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    
    /**
     * 13 is one root slot plus the twelve slots of VIEW_IDS.
     */
    public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 6, 8 and 10, the line1 to line5 views, fill the last five View parameters,
        // and slot 1 goes to the TitleBar parameter.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TitleBar) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
        );
        // Slot 0 holds the root; the cast fails if the layout root is of another class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 1, then asks the runtime to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * The snapshot and reset happen in one locked block, so a concurrent invalidation is not lost.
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
