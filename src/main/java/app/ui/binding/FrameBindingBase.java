/*
 * Base binding that exposes a single frame layout, handed in by a subclass constructor along with
 * the component, root view and position passed on to the library base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBindingBase(final Object component, final View view, final int position, final FrameLayout exec) {
        super(component, view, position);
        this.frameLayout = exec;
    }

}
