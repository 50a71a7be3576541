/*
 * Base class for the home content binding that keeps the screen's views as public final fields.
 * The subclass passes the views through one constructor in a fixed order, and each parameter is
 * stored in the field its assignment names. Callers can then use the title bar, refresh layout,
 * recycler view, state layout and buttons without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.state.StateLayout;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeContentBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final SuperButton primaryButton;

    public final SuperButton secondaryButton;

    public final StateLayout stateLayout;

    public final TitleBar titleBar;

    public final TextView titleText;

    /**
     * Parameter names do not match the fields: for example, net becomes recyclerView and data
     * becomes titleBar. Any change to the order here must be mirrored in the subclass call.
     */
    public HomeContentBindingBase(final Object component, final View view, final int position, final ImageView module, final LinearLayout exec, final LinearLayout util, final SmartRefreshLayout measurement, final RelativeLayout calculation, final RecyclerView net, final SuperButton layout, final SuperButton task, final StateLayout overview, final TitleBar data, final TextView exception) {
        super(component, view, position);
        this.imageView = module;
        this.topLayout = exec;
        this.bottomLayout = util;
        this.refreshLayout = measurement;
        this.recyclerView = net;
        this.primaryButton = layout;
        this.secondaryButton = task;
        this.stateLayout = overview;
        this.titleBar = data;
        this.titleText = exception;
    }

}
