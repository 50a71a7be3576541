/*
 * Builds the form binding: twelve view IDs map to slots 1 through 12, mapBindings fills a 13-slot
 * array from the root, and the private constructor casts each slot to the type its parent
 * parameter expects. Slot 0 is the ConstraintLayout root. The dirty flag starts non-zero and is
 * cleared under the object's lock by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public class FormImplBinding extends FormBinding {
    /**
     * Several IDs differ from the fields they reach: R.id.nameInput goes to slot 3, is passed as
     * codeInput1 and is stored in codeInput, while R.id.remarkInput at slot 6 ends in remarkInput
     * through nameInput1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.code_input, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.remark_input, 5);
        sViewsWithIds.put(R.id.remarkInput, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.text_view, 9);
        sViewsWithIds.put(R.id.name_input, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.title_text, 12);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public FormImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private FormImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12, R.id.title_text, is passed as a TextView and then cast to SuperButton by the
        // parent, so that view must be a SuperButton.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (SuperButton) bindings[7]
            , (TitleBar) bindings[1]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the fields and tags are set, so any rebind it schedules sees a
        // complete binding.
        markDirty();
    }
}
