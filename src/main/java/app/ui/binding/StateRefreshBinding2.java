/*
 * Gives callers typed references to a screen with a StateLayout, a SmartRefreshLayout, a
 * RecyclerView, an ImageView, three FrameLayouts and three TextViews. The constructor stores the
 * ten passed views in same-named fields, then fills seven alias fields from them, so each alias is
 * one of those objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.state.StateLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StateRefreshBinding2 extends ViewDataBinding {

    /**
     * frame_top is frameMiddle, frame_top_1 is frameTop and frame_top_2 is frameBottom, so
     * frame_top and frameTop are different views.
     */
    public final FrameLayout frame_top;
    public final FrameLayout frame_top_1;
    public final FrameLayout frame_top_2;
    public final ImageView icon;
    public final SmartRefreshLayout recyclerPull;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * tv_top is actionText, tv_top_1 is subtitleText and tv_top_2 is titleText.
     */
    public final TextView tv_top;
    public final TextView tv_top_1;
    public final TextView tv_top_2;
    public final TextView actionText;
    public final FrameLayout frameBottom;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameTop;
    public final SmartRefreshLayout refreshLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public StateRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame_top
        , FrameLayout frame_top_1
        , FrameLayout frame_top_2
        , ImageView icon
        , SmartRefreshLayout recyclerPull
        , RecyclerView recyclerView
        , StateLayout stateLayout
        , TextView tv_top
        , TextView tv_top_1
        , TextView tv_top_2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame_top = frame_top;
        this.frame_top_1 = frame_top_1;
        this.frame_top_2 = frame_top_2;
        this.icon = icon;
        this.recyclerPull = recyclerPull;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.tv_top = tv_top;
        this.tv_top_1 = tv_top_1;
        this.tv_top_2 = tv_top_2;
        // The aliases read the fields set above, so they must stay after those assignments.
        this.actionText = this.tv_top;
        this.frameBottom = this.frame_top_2;
        this.frameMiddle = this.frame_top;
        this.frameTop = this.frame_top_1;
        this.refreshLayout = this.recyclerPull;
        this.subtitleText = this.tv_top_1;
        this.titleText = this.tv_top_2;
    }


}
