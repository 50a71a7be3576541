/*
 * Turns a ConstraintLayout grid screen into a RefreshGridBinding. An id table assigns slots 1 to
 * 10, mapBindings returns an 11-element array, and each slot is cast into the superclass's
 * parameter order. The superclass then exposes several of those views under two names. A
 * pending-rebind flag, guarded by the instance lock, ties together invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class ConstraintRefreshGridBinding extends RefreshGridBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the TitleBar.
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.sub1_refresh, 2);
    sViewsWithIds.put(R.id.refresh_view, 3);
    sViewsWithIds.put(R.id.recycler_list, 4);
    sViewsWithIds.put(R.id.cell1, 5);
    sViewsWithIds.put(R.id.sub_end_refresh, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
    sViewsWithIds.put(R.id.border_icon, 8);
    sViewsWithIds.put(R.id.action_button, 9);
    sViewsWithIds.put(R.id.empty_layout, 10);
  }

  // views
  public final ConstraintLayout mboundView0;

  public ConstraintRefreshGridBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ConstraintRefreshGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced: bindings[8] (border_icon) becomes borderIcon and avatarImage, bindings[5] (cell1)
    // becomes cell1 and firstSection, and bindings[10] (empty_layout) becomes cell3 and emptyView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Keyed tag on the root, so code holding only the root view can get back to this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
