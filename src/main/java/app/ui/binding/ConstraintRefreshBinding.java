/*
 * Maps a ConstraintLayout screen with a title bar, divider, refresh container, list and empty view
 * into RefreshListBinding, using a five-entry id table and a six-slot array. Construction tags the
 * root with this binding and calls invalidateAll, so one rebind is pending right after creation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class ConstraintRefreshBinding extends RefreshListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBarView, 1);
    // SparseIntArray.put replaces an existing key, so a repeated id would keep only the last slot.
    sViewsWithIds.put(R.id.v, 2);
    sViewsWithIds.put(R.id.smart_refresh, 3);
    sViewsWithIds.put(R.id.recycler_list, 4);
    sViewsWithIds.put(R.id.empty_layout, 5);
  }

  // views
  public final ConstraintLayout mboundView0;

  public ConstraintRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ConstraintRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match RefreshListBinding: bindings[5] (empty_layout) becomes body,
    // and bindings[3] (smart_refresh) becomes refreshNews and therefore also refreshLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The all-ones initializer of mDirtyFlags runs after super returns and before this body, so
    // this call leaves the flags at 1 and schedules the rebind.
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
