/*
 * Binds the edit-list layout, rooted at a LinearLayout, to the view fields of EditListBinding. The
 * public constructor has mapBindings place the sixteen views whose ids appear in sViewsWithIds
 * into a seventeen-slot array. The private constructor casts each slot to its view type and passes
 * it on in EditListBinding's parameter order. After tagging the view with this binding it calls
 * invalidateAll, so hasPendingBindings reports true until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EditListPageBinding extends EditListBinding {
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Any nonzero value makes hasPendingBindings() return true; executeBindings() clears it to 0 and invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  
  public final LinearLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slot numbers must agree with the casts in the private constructor: goods_price goes to slot
    // 10, which is passed as paramTextView2 and so becomes firstText, while aged_price in slot 8
    // becomes fourthText.
    sparseIntArray.put(R.id.actionLayout, 1);
    sViewsWithIds.put(R.id.back_icon, 2);
    sViewsWithIds.put(R.id.edit_text, 3);
    sViewsWithIds.put(R.id.rightContainer, 4);
    sViewsWithIds.put(R.id.fourth_frame, 5);
    sViewsWithIds.put(R.id.goods_sales, 6);
    sViewsWithIds.put(R.id.first_frame, 7);
    sViewsWithIds.put(R.id.aged_price, 8);
    sViewsWithIds.put(R.id.third_frame, 9);
    sViewsWithIds.put(R.id.goods_price, 10);
    sViewsWithIds.put(R.id.arrow_icon, 11);
    sViewsWithIds.put(R.id.smart_refresh, 12);
    sViewsWithIds.put(R.id.edit_list_recycler_view, 13);
    sViewsWithIds.put(R.id.linear_layout, 14);
    sViewsWithIds.put(R.id.param_image_view3, 15);
    sViewsWithIds.put(R.id.thirdText, 16);
  }
  
  public EditListPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private EditListPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)bindings[7], (FrameLayout)bindings[4], (FrameLayout)bindings[9], (FrameLayout)bindings[5], (ImageView)bindings[11], (ImageView)bindings[2], (ImageView)bindings[15], (LinearLayout)bindings[14], (SmartRefreshLayout)bindings[12], (RelativeLayout)bindings[1], (RecyclerView)bindings[13], (EditText)bindings[3], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[6], (TextView)bindings[16]);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.rootLayout = linearLayout;
    // Clears the root's plain view tag; the keyed dataBinding tag set on the next line is stored
    // separately, so the two calls do not overwrite each other.
    linearLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears the flag under the same lock hasPendingBindings takes; no view values are written here.
   */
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
