/*
 * Abstract holder that keeps typed references to eight arrow-bar rows and two images of the
 * settings layout. A subclass constructor such as ArrowSettingsBinding finds and casts these views
 * and hands them over. The fields are final, so the set of views is fixed for each binding
 * instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseArrowSettingsBinding extends ViewDataBinding {
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemEight;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemFive;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemFour;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemOne;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemSeven;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemSix;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemThree;
    public final citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemTwo;

    /**
     * Parameter order is the contract with subclass calls. Arguments are positional, so swapping
     * two of the same type still compiles but puts the wrong view in a field. localFieldCount goes
     * straight to ViewDataBinding, and the shown subclass passes 0.
     */
    public BaseArrowSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemOne
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemTwo
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemThree
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemFour
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemFive
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemSix
        , ImageView imageOne
        , ImageView otherImage
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemSeven
        , citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView itemEight
        , ImageView imageTwo
        , citic.cindustry.efuli.common.weiget.bar.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        // The assignments do not follow the parameter order; each field simply takes the parameter
        // with the same name.
        this.itemEight = itemEight;
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.itemOne = itemOne;
        this.itemSeven = itemSeven;
        this.itemSix = itemSix;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
    }
}
