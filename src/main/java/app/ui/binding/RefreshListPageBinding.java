/*
 * Binds a ConstraintLayout-rooted page with a title bar, a SmartRefreshLayout, a RecyclerView and
 * a layout with id empty_layout, handing them to ListTitleBinding2. The public constructor maps
 * the four ids in sViewsWithIds plus the root into five slots, and the private one casts them in
 * that class's parameter order. mDirtyFlags starts at -1, is set to 1 by invalidateAll and reset
 * to 0 by executeBindings. hasPendingBindings is true whenever the flag is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListPageBinding extends ListTitleBinding2 {
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.recycler_list, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
  }
  
  public RefreshListPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private RefreshListPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // The slots go in reverse of their numbering: empty_layout in slot 4 is the first view
    // argument and the title bar in slot 1 the last.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)bindings[4], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2], (TitleBar)bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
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
