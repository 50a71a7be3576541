/*
 * Base binding for a search list screen made of a SearchBar, four frames, three texts, a
 * RecyclerView, a SmartRefreshLayout, a StateLayout and a RelativeLayout, supplied by a subclass
 * that maps them from its layout. Each field is assigned once in the constructor. order is a
 * second name for the same StateLayout as stateLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;
import citic.cindustry.efuli.common.weiget.state.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchStateBinding extends ViewDataBinding {
  public final FrameLayout firstFrame;
  
  public final TextView firstText;
  
  public final FrameLayout fourthFrame;
  
  public final ImageView imageView;
  
  public final RecyclerView recyclerView;
  
  public final RelativeLayout relativeLayout;
  
  public final SmartRefreshLayout refreshLayout;
  
  public final SearchBar searchBar;
  
  public final FrameLayout secondFrame;
  
  public final TextView secondText;
  
  public final StateLayout stateLayout;
  
  public final FrameLayout thirdFrame;
  
  public final TextView thirdText;
  public final StateLayout order;
  
  /**
   * Views arrive in the order frames, images, refresh layout, RelativeLayout, list, search bar,
   * state layout, texts; SearchStatePageBinding passes the view mapped from aged_price as
   * paramTextView1, so firstText holds it.
   */
  public SearchStateBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, FrameLayout paramFrameLayout3, FrameLayout paramFrameLayout4, ImageView paramImageView1, ImageView paramImageView2, SmartRefreshLayout paramSmartRefreshLayout, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView, SearchBar paramSearchBar, StateLayout paramStateLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, paramInt);
    this.firstFrame = paramFrameLayout1;
    this.secondFrame = paramFrameLayout2;
    this.thirdFrame = paramFrameLayout3;
    this.fourthFrame = paramFrameLayout4;
    this.imageView = paramImageView1;
    this.refreshLayout = paramSmartRefreshLayout;
    this.relativeLayout = paramRelativeLayout;
    this.recyclerView = paramRecyclerView;
    this.searchBar = paramSearchBar;
    this.stateLayout = paramStateLayout;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
      // Kept after stateLayout's assignment, since this alias copies that field's value and a
      // final field cannot be read through this before it is set.
      this.order = this.stateLayout;
  }
}
