/*
 * Keeps direct references to the views of a layout that has a container frame and a bottom tool
 * bar, found once when the binding is built. The public constructor has mapBindings walk the view
 * tree into a three-slot array. The private constructor then casts each slot to its view type and
 * passes them to the base class. The only state is a pending flag, which markDirty sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

import citic.cindustry.efuli.common.weiget.bar.BottomToolBar;

import androidx.databinding.DataBindingComponent;

public class BottomBarBinding extends BottomBarBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.bottomToolBar, 2);
    }

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public BottomBarBinding(final DataBindingComponent component, final View view) {
        // Three slots are needed: the root at 0, plus the two table entries at 1 and 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private BottomBarBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        super(component, view, 0, (BottomToolBar) compare[2], (FrameLayout) compare[1]);
        this.rootLayout = (ConstraintLayout) compare[0];
        this.rootLayout.setTag(null);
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
