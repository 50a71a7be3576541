/*
 * Abstract data-binding base for a titled pull-to-refresh list page. It keeps the title and notice
 * texts, the SmartRefreshLayout and the RecyclerView, with subtitleText as a second name for the
 * notice view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshPageBaseBinding extends ViewDataBinding{
    public final TextView noticeText;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public final TextView titleText;
    /**
     * Same TextView as noticeText.
     */
    public final TextView subtitleText;

    public RefreshPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ,  TextView noticeText
        , SmartRefreshLayout refreshLayout
        , RecyclerView listView
        , TitleBar titleView
        , TextView noteText
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.noticeText = noticeText;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        // Must follow the noticeText assignment, since reading a blank final field through this
        // before it is assigned does not compile.
        this.subtitleText = this.noticeText;
    }

}
