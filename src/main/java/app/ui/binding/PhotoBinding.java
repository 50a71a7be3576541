/*
 * Binds a layout that holds one photo view inside a linear root. mapBindings fills a two-slot
 * array, with the root at slot 0 and the photo view at slot 1. The private constructor passes slot
 * 1 to the base class and keeps slot 0 as rootLayout. The constructor ends with markDirty, so the
 * binding reports a pending rebind until executeBindings clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.DataBindingComponent;

public class PhotoBinding extends PhotoBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.photoView, 1);
    }

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public PhotoBinding(final DataBindingComponent component, final View view) {
        // Two slots are enough: one mapped id plus the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private PhotoBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        super(component, view, 0, (PhotoView) compare[1]);
        this.rootLayout = (LinearLayout) compare[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so the library can
        // find it from the view later.
        view.setTag(R.id.dataBinding, this);
        this.markDirty();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; only the dirty flags are reset
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
