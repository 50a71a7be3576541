/*
 * Binds a LinearLayout-rooted page holding a title bar, a FixWebView and a ProgressBar to the
 * fields of WebViewBindingBase. mapBindings places the three ids from sViewsWithIds plus the root
 * into four slots. The private constructor casts them in the base class's order of progress bar,
 * title bar, web view. The constructor ends with invalidateAll, so the binding reports pending
 * bindings until executeBindings resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

import citic.cindustry.efuli.common.webView.FixWebView;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public class WebPageBinding extends WebViewBindingBase {
  public final LinearLayout rootLayout;
  
  /**
   * Any nonzero value makes hasPendingBindings() return true; executeBindings() sets it to 0 and invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // titleBarView goes to slot 1, webView_detail to slot 2 and web_progress_bar to slot 3,
    // matching the casts in the private constructor.
    sparseIntArray.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.webView_detail, 2);
    sViewsWithIds.put(R.id.web_progress_bar, 3);
  }
  
  public WebPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private WebPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, 0, (ProgressBar)bindings[3], (TitleBar)bindings[1], (FixWebView)bindings[2]);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.rootLayout = linearLayout;
    linearLayout.setTag(null);
    // Registers this binding under the dataBinding key of the inflated view, where the library
    // looks up a view's binding.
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
