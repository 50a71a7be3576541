/*
 * Stores the views of a refreshable list screen in public final fields, set once from the eighteen
 * views a subclass passes to the constructor. Three fields are second names: biRefres, filterLl
 * and llState reuse refreshLayout, contentLayout and footerLayout. The fields footerLayout and
 * iconView come from the parameters footerLayout1 and iconView1, while the parameters
 * footerLayout, iconView, dateText1 and iconView2 are kept in no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView backIcon;
    public final RecyclerView listView;
    public final TextView countText;
    public final LinearLayout contentLayout;
    public final RecyclerView gridView;
    public final RecyclerView tagList;
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final TextView hintText;
    public final ProgressBar progressBar;
    public final TextView priceText;
    public final TextView dateText;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout biRefres;
    public final LinearLayout filterLl;
    public final LinearLayout llState;

    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView backIcon, RecyclerView listView, TextView countText,
        LinearLayout contentLayout, RecyclerView gridView, ImageView iconView,
        LinearLayout footerLayout, RecyclerView tagList, LinearLayout footerLayout1,
        ImageView iconView1, TextView hintText, ProgressBar progressBar, TextView priceText,
        TextView dateText, SmartRefreshLayout refreshLayout, TextView dateText1,
        ImageView iconView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.listView = listView;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.gridView = gridView;
        this.tagList = tagList;
        // The field takes footerLayout1, not the footerLayout parameter, and iconView below
        // likewise takes iconView1.
        this.footerLayout = footerLayout1;
        this.iconView = iconView1;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.priceText = priceText;
        this.dateText = dateText;
        this.refreshLayout = refreshLayout;
        // biRefres and refreshLayout point at the same SmartRefreshLayout object, so either name
        // reaches one widget.
        this.biRefres = this.refreshLayout;
        this.filterLl = this.contentLayout;
        // Reads the field rather than the parameter, so llState is the view passed as
        // footerLayout1.
        this.llState = this.footerLayout;
    }
}
