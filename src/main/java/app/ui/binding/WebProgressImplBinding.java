/*
 * Builds the web-with-progress binding: the title bar, web view and progress bar IDs map to slots
 * 1 to 3, mapBindings fills a 4-slot array from the inflated root, and the slots are cast for the
 * parent constructor. Slot 0 is a LinearLayout root. The binding is stored on the root view and
 * marked dirty last.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.webView.FixWebView;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public class WebProgressImplBinding extends WebProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    /**
     * -1 at construction; markDirty sets 1 and executeBindings resets it to 0, so only 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public WebProgressImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private WebProgressImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progressBar is slot 3 and comes first; webView, slot 2, must be a FixWebView or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TitleBar) bindings[1]
            , (FixWebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
