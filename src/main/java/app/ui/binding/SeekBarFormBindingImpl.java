/*
 * Creates a SeekBarFormBinding from an inflated tree. Twenty-two layout ids map to slots 1 to 22,
 * mapBindings fills a 23-slot array whose slot 0 is the root RelativeLayout, and the private
 * constructor casts each slot and passes it in the base class's parameter order. The instance then
 * tags the root with itself and schedules a rebind that only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class SeekBarFormBindingImpl extends SeekBarFormBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids mapped here include R.id.commitButton (slot 16), R.id.actionLayout (slot 21) and
        // R.id.scanImage (slot 22), which the base class stores as submitButton, rootLayout and
        // cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.originLayout, 1);
        sViewsWithIds.put(R.id.dateFrame, 2);
        sViewsWithIds.put(R.id.etText2, 3);
        sViewsWithIds.put(R.id.originFrame, 4);
        sViewsWithIds.put(R.id.timeText1, 5);
        sViewsWithIds.put(R.id.codeInput, 6);
        sViewsWithIds.put(R.id.etLayout2, 7);
        sViewsWithIds.put(R.id.countInput, 8);
        sViewsWithIds.put(R.id.etLayout1, 9);
        sViewsWithIds.put(R.id.cityInput, 10);
        sViewsWithIds.put(R.id.saveButton, 11);
        sViewsWithIds.put(R.id.sexText, 12);
        sViewsWithIds.put(R.id.zhiwuSeekBar, 13);
        sViewsWithIds.put(R.id.rightImage, 14);
        sViewsWithIds.put(R.id.nameText, 15);
        sViewsWithIds.put(R.id.commitButton, 16);
        sViewsWithIds.put(R.id.cutFrame, 17);
        sViewsWithIds.put(R.id.iconPrint, 18);
        sViewsWithIds.put(R.id.tandoanText, 19);
        sViewsWithIds.put(R.id.timeImage1, 20);
        sViewsWithIds.put(R.id.actionLayout, 21);
        sViewsWithIds.put(R.id.scanImage, 22);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SeekBarFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private SeekBarFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 10 (R.id.cityInput) first, then slot 6
        // (R.id.codeInput). Changing the order moves views into other fields, or throws
        // ClassCastException where the types disagree.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[21]
                , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[11]
                , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (citic.cindustry.efuli.common.weiget.VerificationWrapSeekBar) bindings[13]
        );
        // Slot 0 is the root RelativeLayout; the next line clears its plain tag after matching.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root under the dataBinding key, so it can be retrieved from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock shared with executeBindings, then schedules the rebind
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
