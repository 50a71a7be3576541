/*
 * Stores the views of a banner-and-list layout in public final fields, filled once by a subclass
 * constructor that passes each looked-up view in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.youth.banner.Banner;

public abstract class BannerListBinding extends ViewDataBinding {
    public final Banner banner;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    public final TextView label;
    public final LinearLayout layoutEmpty;
    public final TextView tvEmpty;

    public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, LinearLayout container, RecyclerView recyclerView, TitleBar titleBar,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.label = label;
        // layoutEmpty and container name one LinearLayout, and tvEmpty and label name one
        // TextView, so a change through either name reaches the same widget.
        this.layoutEmpty = this.container;
        this.tvEmpty = this.label;
    }
}
