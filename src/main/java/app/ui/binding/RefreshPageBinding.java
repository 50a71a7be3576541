/*
 * Wires a refresh-page layout into RefreshPageBaseBinding. Six view ids map to slots 1 to 6,
 * mapBindings returns a 7-slot array whose slot 0 is the root LinearLayout, and the private
 * constructor casts each slot into the parent. A dirty-flag long guarded by the instance monitor
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import citic.cindustry.efuli.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshPageBinding extends RefreshPageBaseBinding {

    // views
    public final LinearLayout rootLayout;

    /**
     * R.id.notice_text maps to slot 4, which the constructor passes as noticeText, so subtitleText
     * points at it too.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.titleBarView, 1);
        VIEW_IDS.put(R.id.top, 2);
        VIEW_IDS.put(R.id.refresh_title_text, 3);
        VIEW_IDS.put(R.id.notice_text, 4);
        VIEW_IDS.put(R.id.smart_refresh, 5);
        VIEW_IDS.put(R.id.refresh_list_view, 6);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    
    public RefreshPageBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six mapped views. The array is built inside this(...) because the
        // delegating call must come first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view with id top, goes to the noteText parameter, and slot 1 goes to
        // titleView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
        );
        // Slot 0 is the root and must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so hasPendingBindings then returns false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // end executeBindings()
    }
}
