/*
 * Base class for the list binding that stores the content layout, recycler view, refresh layout
 * and title bar passed in by the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBindingBase extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TitleBar titleBar;
    public final SmartRefreshLayout stateLayout;

    public ListBindingBase(final Object component, final View view, final int position, final LinearLayout module, final RecyclerView exec, final SmartRefreshLayout util, final TitleBar measurement) {
        super(component, view, position);
        this.contentLayout = module;
        this.recyclerView = exec;
        this.refreshLayout = util;
        this.titleBar = measurement;
        // stateLayout has no view of its own and refers to the same refresh layout object. This
        // line must stay after refreshLayout is assigned, or it would copy null.
        this.stateLayout = this.refreshLayout;
    }

}
