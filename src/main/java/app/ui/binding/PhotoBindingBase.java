/*
 * Base binding that keeps the photo view handed in by the subclass as a public final field, after
 * passing the component, root view and position to the library base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBindingBase extends ViewDataBinding {

    public final PhotoView photoView;

    public PhotoBindingBase(final Object component, final View view, final int position, final PhotoView element) {
        super(component, view, position);
        this.photoView = element;
    }

}
