/*
 * Abstract holder for a list screen with a text view, a header row, a refresh container and a
 * recycler list. RefreshRecyclerTitleBinding supplies each of these views already cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshRecyclerTitleBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    public final android.widget.LinearLayout listHeader;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final android.widget.LinearLayout emptyView;

    public BaseRefreshRecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , android.widget.LinearLayout listHeader
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , citic.cindustry.efuli.common.weiget.bar.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.listHeader = listHeader;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // emptyView aliases listHeader, so both fields point at the one view that
        // RefreshRecyclerTitleBinding takes from slot 5 (R.id.list_header).
        this.emptyView = this.listHeader;
    }
}
