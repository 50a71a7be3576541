/*
 * Creates a SearchListBinding from an inflated tree. Twenty-six layout ids map to slots 1 to 26,
 * mapBindings fills a 27-slot array with the root LinearLayout in slot 0, and the private
 * constructor casts each slot and passes it in the base class's parameter order. The instance then
 * registers itself on the root view and schedules a rebind that only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class SearchListBindingImpl extends SearchListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are fixed here and must agree with the casts in the private constructor;
        // R.id.titleBar, for instance, is slot 1 and is passed as spareTitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.clearImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.hintText, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.addressText, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.remarkTag, 10);
        sViewsWithIds.put(R.id.remarkText, 11);
        sViewsWithIds.put(R.id.timeTag, 12);
        sViewsWithIds.put(R.id.searchInput, 13);
        sViewsWithIds.put(R.id.listView, 14);
        sViewsWithIds.put(R.id.backImage, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.descText, 17);
        sViewsWithIds.put(R.id.iconRight, 18);
        sViewsWithIds.put(R.id.commentInput, 19);
        sViewsWithIds.put(R.id.iconLeft, 20);
        sViewsWithIds.put(R.id.statusTag, 21);
        sViewsWithIds.put(R.id.totalText, 22);
        sViewsWithIds.put(R.id.tagText, 23);
        sViewsWithIds.put(R.id.priceText, 24);
        sViewsWithIds.put(R.id.bodyLayout, 25);
        sViewsWithIds.put(R.id.submitButton, 26);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the 26 mapped ids plus the root in slot 0; a view that is absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter list, not slot order: the first is slot 15
        // (R.id.backImage), then slot 13 (R.id.searchInput). Reordering these lines would store
        // views under the wrong fields, or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (android.widget.EditText) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Slot 0 is the root LinearLayout; its plain tag is cleared once matching is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root under the dataBinding key, so it can be found from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, replacing the initializer's all-ones value, then
     * requestRebind schedules a pass ending in executeBindings.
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
