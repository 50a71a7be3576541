/*
 * Gives callers a titled list screen's views: a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. Each is reachable under two field names that point at one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListTitleBinding2 extends ViewDataBinding {
    public final LinearLayout bar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout recyclerPull;
    public final LinearLayout emptyView;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments bind by position: bar, then recyclerView, then recyclerPull, then titleBar.
     */
    public ListTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bar
        , RecyclerView recyclerView
        , SmartRefreshLayout recyclerPull
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.recyclerView = recyclerView;
        this.recyclerPull = recyclerPull;
        // emptyView, listView and refreshLayout copy bar, recyclerView and recyclerPull, so they
        // must follow those assignments and share the same objects.
        this.emptyView = this.bar;
        this.listView = this.recyclerView;
        this.refreshLayout = this.recyclerPull;
    }


}
