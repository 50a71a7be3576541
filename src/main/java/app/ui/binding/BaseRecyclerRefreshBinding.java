/*
 * Abstract holder for a list screen with a refresh container, a recycler list, a header row and a
 * text view, all passed in already found and cast by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRecyclerRefreshBinding extends ViewDataBinding {
    public final LinearLayout listHeader;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final android.widget.TextView textView;
    public final LinearLayout emptyView;

    public BaseRecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , LinearLayout listHeader
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , citic.cindustry.efuli.common.weiget.bar.TitleBar titleBar
        , View topView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
        // emptyView is the very same LinearLayout object as listHeader, so a visibility or content
        // change made through either field affects one view.
        this.emptyView = this.listHeader;
    }
}
