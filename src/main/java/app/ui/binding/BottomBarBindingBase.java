/*
 * Base binding for the bottom bar layout that stores the tool bar view passed up by the subclass
 * constructor, so callers can reach it without a view lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.BottomToolBar;

public abstract class BottomBarBindingBase extends ViewDataBinding {

    public final BottomToolBar bottomToolBar;

    public BottomBarBindingBase(final Object component, final View view, final int position, final BottomToolBar exec, final FrameLayout module) {
        super(component, view, position);
        this.bottomToolBar = exec;
    }

}
