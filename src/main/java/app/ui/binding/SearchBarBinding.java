/*
 * Gives callers typed references to a search screen's views: a RelativeLayout container, two
 * RecyclerViews and a SearchBar, stored in fields of the same names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RecyclerView listView;
    public final RecyclerView resultList;
    public final SearchBar searchBar;

    /**
     * Arguments bind by position; listView and resultList share the RecyclerView type, so swapping
     * them compiles yet exchanges the two lists.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RelativeLayout container
        , RecyclerView listView
        , RecyclerView resultList
        , SearchBar searchBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listView = listView;
        this.resultList = resultList;
        this.searchBar = searchBar;
    }


}
