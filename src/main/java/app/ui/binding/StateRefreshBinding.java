/*
 * Holds the refresh layout, list and state layout of a stateful list screen in public final
 * fields, each set once from the constructor parameter of the same name.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.state.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StateRefreshBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final StateLayout stateLayout;

    public StateRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView listView, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.stateLayout = stateLayout;
    }
}
