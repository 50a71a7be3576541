/*
 * Binds a ConstraintLayout screen with a title bar and a FixWebView. Slots 1 and 2 come from
 * sViewIds, mapBindings fills a 3-entry array, and the private constructor passes slot 2 and then
 * slot 1 to BaseWebViewBinding to match its parameter order. After construction the binding is
 * registered on the root and marked dirty, and executeBindings() only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.webView.FixWebView;

public class WebViewBinding2 extends BaseWebViewBinding {
    public static final SparseIntArray sViewIds;

    // view id -> slot in the bindings array
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_bar, 1);
        sViewIds.put(R.id.web_view, 2);
    }

    public final ConstraintLayout rootLayout;

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three entries cover slot 0 for the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FixWebView) bindings[2]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock that invalidateAll() uses, so hasPendingBindings() then
            // reports false until the next invalidation.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
