/*
 * Binds a ConstraintLayout-rooted layout with a refreshable list, an image and a layout with id
 * empty_layout to ImageRefreshListBinding. mapBindings fills a five-slot array from the ids in
 * sViewsWithIds, and the private constructor casts the slots into its base class and keeps the
 * root in rootLayout. The constructor ends by invalidating, so the binding reports pending work
 * until executeBindings clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImageRefreshListPageBinding extends ImageRefreshListBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // refresh_view fills slot 1, recycler_list slot 2, iv_pic slot 3 and empty_layout slot 4; the
    // constructor casts these same slots, so renumbering one side means changing the other.
    sparseIntArray.put(R.id.refresh_view, 1);
    sViewsWithIds.put(R.id.recycler_list, 2);
    sViewsWithIds.put(R.id.iv_pic, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
  }
  
  public ImageRefreshListPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private ImageRefreshListPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 0, (ImageView)bindings[3], (LinearLayout)bindings[4], (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    // Stores this binding on the passed view under the dataBinding key, which is where the data
    // binding library looks up a view's binding.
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
  
  /**
   * The flag is set inside the lock, and requestRebind() is called only after the lock is released.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
