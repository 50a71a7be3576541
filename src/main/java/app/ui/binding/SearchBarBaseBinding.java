/*
 * Abstract data-binding base for a search header that keeps the icon image, the search EditText
 * and the cancel TextView as public final fields set once through the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class SearchBarBaseBinding extends ViewDataBinding{
    public final TextView cancelText;

    public final ImageView iconImage;

    public final EditText searchInput;

    /**
     * Only iconImage, searchInput and cancelText are copied into fields; a null argument leaves
     * its field null.
     */
    public SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , EditText searchInput
        , ImageView searchIcon
        ,  ImageView searchImage
        , RelativeLayout searchLayout
        , RelativeLayout headerLayout
        , TextView cancelText
        ,   TitleBar  searchView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.cancelText = cancelText;
    }


}
