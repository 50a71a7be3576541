/*
 * Holds a grid screen's icon, three sections, list, button, refresh container and title bar, and
 * adds alias fields that name the same views again. swipeRefresh is also reachable as pullRefresh
 * and refreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshGridBinding extends ViewDataBinding {
  public final ImageView borderIcon;

  public final LinearLayout cell1;

  public final LinearLayout cell2;

  public final LinearLayout cell3;

  public final RecyclerView recyclerView;

  public final SuperButton superButton;

  public final SmartRefreshLayout swipeRefresh;

  public final TitleBar titleBar;
  public final SuperButton actionButton;
  public final ImageView avatarImage;
  public final LinearLayout emptyView;
  public final LinearLayout firstSection;
  public final SmartRefreshLayout pullRefresh;
  public final RecyclerView recordList;
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout secondSection;

  /**
   * In ConstraintRefreshGridBinding the cell3 argument is the empty_layout view, which is why
   * emptyView aliases it below.
   */
  public RefreshGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderIcon, LinearLayout cell1, LinearLayout cell2, LinearLayout cell3,
      RecyclerView recyclerView, RelativeLayout sub1Refresh, RelativeLayout subEndRefresh,
      SuperButton superButton, SmartRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderIcon = borderIcon;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.recyclerView = recyclerView;
    this.superButton = superButton;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
      // Each alias copies a final field assigned earlier in this constructor, so it must stay
      // after that assignment. Reading a blank final before it is set does not compile.
      this.actionButton = this.superButton;
      this.avatarImage = this.borderIcon;
      this.emptyView = this.cell3;
      this.firstSection = this.cell1;
      this.pullRefresh = this.swipeRefresh;
      this.recordList = this.recyclerView;
      this.refreshLayout = this.swipeRefresh;
      this.secondSection = this.cell2;
  }
}
