/*
 * Holds the six views of a search screen with a refreshable list in public final fields, each
 * assigned once from the matching constructor parameter; every parameter is kept and no field
 * names another's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchRefreshBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final SearchBar searchBar;

    public SearchRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageView backButton, ImageView clearButton,
        SmartRefreshLayout refreshLayout, RecyclerView listView, SearchBar searchBar) {
        // Must come first in Java, so the view fields are still unset while ViewDataBinding's
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.searchBar = searchBar;
    }
}
