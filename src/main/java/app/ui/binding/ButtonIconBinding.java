/*
 * Keeps references to a layout's button and icon views, with ivInviteFriend as a second name for
 * the same icon; the RelativeLayout and TitleBar passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class ButtonIconBinding extends ViewDataBinding {
    @NonNull
    public final SuperButton button;
    @NonNull
    public final ImageView icon;
    public final ImageView ivInviteFriend;

    public ButtonIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperButton button, ImageView icon, RelativeLayout spareLayout, TitleBar spareTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        // ivInviteFriend and icon refer to the same ImageView object.
        this.ivInviteFriend = this.icon;
    }
}
