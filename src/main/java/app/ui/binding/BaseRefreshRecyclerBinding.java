/*
 * Abstract holder for a screen made of a SmartRefreshLayout wrapping a RecyclerView.
 * RefreshRecyclerBinding finds both views and passes them positionally, refresh layout first and
 * then the list.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public BaseRefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , citic.cindustry.efuli.common.weiget.bar.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
