/*
 * Keeps a refresh screen's body layout, list and SmartRefreshLayout, and exposes the refresh view
 * a second time as refreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final LinearLayout body;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshNews;
  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, RecyclerView recyclerView, SmartRefreshLayout refreshNews,
      TitleBar titleBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.recyclerView = recyclerView;
    this.refreshNews = refreshNews;
      // refreshLayout is the same object as refreshNews; ConstraintRefreshBinding passes its
      // smart_refresh view here.
      this.refreshLayout = this.refreshNews;
  }
}
