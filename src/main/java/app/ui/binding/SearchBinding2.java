package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;
import citic.cindustry.efuli.common.weiget.state.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base type of the search page with history tags and a goods list (TagSearchPageBinding). The tag
 * layout is kept under two names, tagLayout and flowLayout, as SearchActivity and its adapter read it.
 */
public abstract class SearchBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout backView;
    @NonNull
    public final FrameLayout clearHistoryView;
    @NonNull
    public final FrameLayout searchView;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * TagSearchPageBinding passes slots 1, 8, 3, 10, 9, 7, 5, 6, 2, 4 in this order. The clear
     * icon (slot 9) sits inside clearHistoryView and is not kept.
     */
    public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backView, FrameLayout clearHistoryView, FrameLayout searchView
        , TagFlowLayout tagLayout, ImageView clearHistoryIcon, LinearLayout historyLayout
        , SmartRefreshLayout refreshLayout, RecyclerView goodsList, SearchBar searchBar
        , StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.clearHistoryView = clearHistoryView;
        this.searchView = searchView;
        this.tagLayout = tagLayout;
        this.flowLayout = tagLayout;
        this.historyLayout = historyLayout;
        this.refreshLayout = refreshLayout;
        this.goodsList = goodsList;
        this.searchBar = searchBar;
        this.stateLayout = stateLayout;
    }
}
