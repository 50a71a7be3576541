/*
 * Holds references to three FrameLayout containers, a TagFlowLayout and a SearchBar; flowLayout is
 * a second name for the same tag layout. The mask ImageView and the title LinearLayout passed to
 * the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.SearchBar;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class TagFlowBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final FrameLayout thirdContainer;
    @NonNull
    public final TagFlowLayout tagLayout;

    /**
     * first, second and third are stored as firstContainer, secondContainer and thirdContainer;
     * the Impl fills first from R.id.leftContainer.
     */
    public TagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout first, FrameLayout second, FrameLayout third
         , TagFlowLayout tagLayout, ImageView mask
        , LinearLayout title, SearchBar searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = first;
        this.secondContainer = second;
        this.thirdContainer = third;
        this.tagLayout = tagLayout;
        this.searchBar = searchBar;
        this.flowLayout = this.tagLayout;
    }

    /**
     * Declared after the constructor but assigned in it, from the view found under
     * R.id.topSearchBar.
     */
    @NonNull
    public final SearchBar searchBar;
    public final TagFlowLayout flowLayout;
}
