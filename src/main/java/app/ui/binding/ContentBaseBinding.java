/*
 * Holds typed references to the views of a screen with a list, a pull-to-refresh container and
 * left, centre and right header areas, as the abstract base of a data binding. The constructor
 * takes twenty views after the ViewDataBinding arguments and keeps twelve of them in public final
 * fields, which callers read after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so an instance exists only through a subclass that locates the views and passes them
 * in.
 */
public abstract class ContentBaseBinding extends ViewDataBinding{
    public final LinearLayout centerLayout;

    public final ImageView shareImage;

    public final ImageView backImage;

    public final LinearLayout rightLayout;

    public final TextView hintText;

    public final TextView logoutText;

    public final SmartRefreshLayout refreshLayout;

    public final TextView loadingText;

    public final LinearLayout leftLayout;

    public final TextView confirmText;

    public final RecyclerView listView;

    public final TextView cancelText;

    /**
     * Hands the component, root and local field count to ViewDataBinding first, as Java requires,
     * then copies each kept view into its field. The order of the assignments does not matter,
     * because no field reads another. A null argument is stored as null, so a view the layout
     * lacks gives a null field rather than an error here.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView logoutText
        , TextView headerText
        , ImageView backImage
        , ImageView shareImage
        , TextView countText
        , TextView hintText
        ,  TextView loadingText
        , View dividerView
        , LinearLayout leftLayout
        , LinearLayout centerLayout
        , LinearLayout rightLayout
        , TextView listEmptyText
        , RecyclerView listView
        , TextView moreText
        , SmartRefreshLayout refreshLayout
        , TextView confirmText
        , RelativeLayout footerLayout
        , TextView cancelText
        , View headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLayout = centerLayout;
        this.shareImage = shareImage;
        this.backImage = backImage;
        this.rightLayout = rightLayout;
        this.hintText = hintText;
        this.logoutText = logoutText;
        this.refreshLayout = refreshLayout;
        this.loadingText = loadingText;
        this.leftLayout = leftLayout;
        this.confirmText = confirmText;
        this.listView = listView;
        this.cancelText = cancelText;
    }

}
