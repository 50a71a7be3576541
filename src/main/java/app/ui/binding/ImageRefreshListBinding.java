/*
 * Base binding holding an image, a LinearLayout, a RecyclerView and a SmartRefreshLayout, each
 * assigned once from the arguments a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImageRefreshListBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;
  
  public final ImageView imageView;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout refreshLayout;
  
  /**
   * Argument order is image, layout, list, refresh layout; ImageRefreshListPageBinding passes the
   * view mapped from empty_layout as the LinearLayout, so contentLayout holds that view.
   */
  public ImageRefreshListBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView, SmartRefreshLayout paramSmartRefreshLayout) {
    super(paramObject, paramView, paramInt);
    this.imageView = paramImageView;
    this.contentLayout = paramLinearLayout;
    this.recyclerView = paramRecyclerView;
    this.refreshLayout = paramSmartRefreshLayout;
  }
}
