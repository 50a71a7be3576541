/*
 * Holds the list, empty-state and tab views of a title-bar list screen and exposes several of them
 * under second names. The alias fields copy fields that are already set, so each pair of names
 * refers to one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class ListTitleBinding extends ViewDataBinding {
  public final RecyclerView dataList;

  public final TextView emptyIcon;

  public final TextView emptyText;

  public final TextView filterTab;

  public final RecyclerView pillGrid;
  public final RecyclerView listView;
  public final RecyclerView sideList;
  public final TextView tvLogisticsState;
  public final TextView tvLogisticsStateLabel;
  public final TextView tvTrackingNo;

  public ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, TextView emptyIcon, TextView emptyText, TextView filterTab,
      RecyclerView pillGrid, RelativeLayout topPillRowContainer, TitleBar topTabBar,
      TextView topTabText, View tick1, View tick2, View tick3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.filterTab = filterTab;
    this.pillGrid = pillGrid;
      // listView aliases pillGrid and sideList aliases dataList, while the three TextView aliases
      // reuse emptyText, emptyIcon and filterTab, so a change made through either name shows on
      // the same widget.
      this.listView = this.pillGrid;
      this.sideList = this.dataList;
      this.tvLogisticsState = this.emptyText;
      this.tvLogisticsStateLabel = this.emptyIcon;
      this.tvTrackingNo = this.filterTab;
  }
}
