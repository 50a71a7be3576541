/*
 * Builds the titled web view binding: the title bar and web view IDs map to slots 1 and 2,
 * mapBindings fills a 3-slot array from the root, and both are cast and passed to the parent,
 * which keeps only the web view. Slot 0 is the ConstraintLayout root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.tencent.smtt.sdk.WebView;

public class WebViewImplBinding extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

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
    public WebViewImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private WebViewImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 2 must be the WebView class imported here; a view of another class
        // makes this cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (WebView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind, so a freshly built binding reports
        // pending bindings.
        markDirty();
    }
}
