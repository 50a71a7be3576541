/*
 * Abstract data-binding base for a refreshable list page, holding back, filter and search images,
 * a title, a more-actions layout, a SmartRefreshLayout and a RecyclerView as public final fields.
 * The constructor sets eight fields from its arguments and three more as aliases. containerFrame
 * shares backFrame's view, recyclerView shares listView's view, and titleLayout is the
 * bottomLayout argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding{
    public final FrameLayout backFrame;

    public final ImageView backImage;

    public final ImageView filterImage;

    public final RecyclerView listView;

    public final LinearLayout moreLayout;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView searchImage;

    public final TextView titleText;
    /**
     * Alias of backFrame; the two fields always point at one FrameLayout.
     */
    public final FrameLayout containerFrame;
    /**
     * Alias of listView; both fields hold the same RecyclerView.
     */
    public final RecyclerView recyclerView;
    /**
     * Receives the bottomLayout argument rather than a separate title view.
     */
    public final RelativeLayout titleLayout;

    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backFrame
        , FrameLayout reloadFrame
        , ImageView titleImage
        , ImageView backImage
        , RelativeLayout bottomLayout
        , ImageView filterImage
        , SmartRefreshLayout refreshLayout
        , RecyclerView listView
        , ImageView searchImage
        , TextView titleText
        , LinearLayout moreLayout
        , TabLayout tabView
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backFrame = backFrame;
        this.backImage = backImage;
        this.filterImage = filterImage;
        this.listView = listView;
        this.moreLayout = moreLayout;
        this.refreshLayout = refreshLayout;
        this.searchImage = searchImage;
        this.titleText = titleText;
        // These alias lines read fields through this, so they must stay after the assignments they
        // copy.
        this.containerFrame = this.backFrame;
        this.recyclerView = this.listView;
        this.titleLayout = bottomLayout;
    }

}
