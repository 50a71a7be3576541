/*
 * Binds a ConstraintLayout-rooted list screen: a static id-to-slot table drives
 * ViewDataBinding.mapBindings, and the private constructor casts each array slot into the
 * ListTitleBinding constructor. The public constructor delegates to the private one so the array
 * exists before super runs. After construction a dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

public class ConstraintListBinding extends ListTitleBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a layout view id to its index in the bindings array, with index 0 kept for
    // the root; for example, data_list lands in bindings[3] and is passed on as dataList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.line1, 2);
    sViewsWithIds.put(R.id.data_list, 3);
    sViewsWithIds.put(R.id.line2, 4);
    sViewsWithIds.put(R.id.top_tab_text, 5);
    sViewsWithIds.put(R.id.empty_icon, 6);
    sViewsWithIds.put(R.id.empty_text, 7);
    sViewsWithIds.put(R.id.filter_tab, 8);
    sViewsWithIds.put(R.id.line3, 9);
    sViewsWithIds.put(R.id.top_pill_row_container, 10);
    sViewsWithIds.put(R.id.recycler_list, 11);
  }

  // views
  public final ConstraintLayout mboundView0;

  public ConstraintListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The length 12 covers slots 0 through 11 from the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ConstraintListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock so hasPendingBindings on another thread sees the new value.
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
