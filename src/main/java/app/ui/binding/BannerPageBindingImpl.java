/*
 * Builds a BannerPageBinding from a view tree that is already inflated. A static table maps layout
 * ids to array slots, mapBindings collects the matching views into that array, and the private
 * constructor casts each slot and passes it to the base class. The instance then registers itself
 * on the root view and marks itself dirty; the rebind methods only manage the dirty flag, because
 * no view values are set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class BannerPageBindingImpl extends BannerPageBinding {

    /**
     * Each R.id maps to a slot in the bindings array: slots 1 to 23 are used and slot 0 holds the
     * root, which is why mapBindings is asked for 24 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.bannerSubtitle, 2);
        sViewsWithIds.put(R.id.qualityTag, 3);
        sViewsWithIds.put(R.id.unit, 4);
        sViewsWithIds.put(R.id.amountTag, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.scan, 7);
        sViewsWithIds.put(R.id.codeText, 8);
        sViewsWithIds.put(R.id.bannerName, 9);
        sViewsWithIds.put(R.id.producer, 10);
        sViewsWithIds.put(R.id.companyName, 11);
        sViewsWithIds.put(R.id.qualityContent, 12);
        sViewsWithIds.put(R.id.bodyLayout, 13);
        sViewsWithIds.put(R.id.actionButton, 14);
        sViewsWithIds.put(R.id.producerPlace, 15);
        sViewsWithIds.put(R.id.bannerCate, 16);
        sViewsWithIds.put(R.id.summary, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.group, 19);
        sViewsWithIds.put(R.id.nameTag, 20);
        sViewsWithIds.put(R.id.actionLayout, 21);
        sViewsWithIds.put(R.id.scanImage, 22);
        sViewsWithIds.put(R.id.coverImage, 23);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public BannerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and puts each view whose id is in
        // sViewsWithIds at its slot; the slot of a view it does not find stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's type in the layout; a mismatch throws ClassCastException
     * while the binding is being built.
     */
    private BannerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (citic.cindustry.efuli.common.weiget.text.SuperTextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (com.tencent.smtt.sdk.WebView) bindings[12]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root under the dataBinding key, so the binding can later be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the all-ones value left by the field initializer (which runs right after super(...)
     * returns) with 1. requestRebind then schedules a pass that ends in executeBindings. The write
     * is locked because executeBindings reads and clears the same field.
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
