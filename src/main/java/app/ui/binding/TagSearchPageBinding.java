/*
 * Binds a LinearLayout-rooted search page with a search bar, a state layout, a refreshable list
 * and views with ids history_layout, clear_history_view, clear_history_icon and history_flow,
 * passing them to SearchBinding2. mapBindings gathers ten ids into an eleven-slot array whose
 * slots the private constructor casts in SearchBinding2's parameter order. The constructor then
 * tags the view with this binding and invalidates it. From then on, mDirtyFlags tracks pending
 * work for hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;
import citic.cindustry.efuli.common.weiget.state.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagSearchPageBinding extends SearchBinding2 {
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots follow this table, not the argument order below: slot 1 (leftContainer) is the first
    // argument, but slot 8 (clear_history_view) comes second and slot 3 (search_view) third.
    sparseIntArray.put(R.id.leftContainer, 1);
    sViewsWithIds.put(R.id.search_bar, 2);
    sViewsWithIds.put(R.id.search_view, 3);
    sViewsWithIds.put(R.id.state_layout, 4);
    sViewsWithIds.put(R.id.smart_refresh, 5);
    sViewsWithIds.put(R.id.search_goods_list, 6);
    sViewsWithIds.put(R.id.history_layout, 7);
    sViewsWithIds.put(R.id.clear_history_view, 8);
    sViewsWithIds.put(R.id.clear_history_icon, 9);
    sViewsWithIds.put(R.id.history_flow, 10);
  }
  
  public TagSearchPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private TagSearchPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)bindings[1], (FrameLayout)bindings[8], (FrameLayout)bindings[3], (TagFlowLayout)bindings[10], (ImageView)bindings[9], (LinearLayout)bindings[7], (SmartRefreshLayout)bindings[5], (RecyclerView)bindings[6], (SearchBar)bindings[2], (StateLayout)bindings[4]);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.rootLayout = linearLayout;
    linearLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Resets the flag to 0 while holding the lock, which is what makes hasPendingBindings turn
   * false; it assigns no view properties.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  /**
   * True for the initial -1 and for 1 after invalidateAll; false only once executeBindings has
   * run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    } 
  }
  
  /**
   * Sets the flag to 1 while holding the lock, then calls requestRebind() after releasing it.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
