/*
 * Binds a layout with a LinearLayout root to typed references for a title bar and two arrow text
 * bars. mapBindings collects the views named in sViewsWithIds into an array, the private
 * constructor casts its slots for ArrowBarsBinding, and invalidateAll then marks the binding
 * dirty. mDirtyFlags, guarded by the instance lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

import citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public class ArrowBarPageBinding extends ArrowBarsBinding {
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Each id maps to a slot in the mapped array and must match the casts below: titleBarView
    // fills slot 1, second_arrow_bar slot 2 and first_arrow_bar slot 3.
    sparseIntArray.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.second_arrow_bar, 2);
    sViewsWithIds.put(R.id.first_arrow_bar, 3);
  }
  
  public ArrowBarPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // Four slots cover the root at index 0 plus the three mapped ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private ArrowBarPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 0, (ArrowTextBarView)bindings[3], (ArrowTextBarView)bindings[2], (TitleBar)bindings[1]);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.rootLayout = linearLayout;
    linearLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
