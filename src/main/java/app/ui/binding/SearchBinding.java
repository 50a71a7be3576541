/*
 * Binds the search screen: title bar, a cancel text, a result list, two text inputs, a container
 * layout, a clear icon and a submit button. The public constructor has mapBindings collect nine
 * slots through the id table. The private constructor casts them into the base constructor in that
 * constructor's own order and keeps the linear root from slot 0. The dirty flag only records
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import androidx.databinding.DataBindingComponent;

public class SearchBinding extends SearchBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBarView, 1);
        viewIdMap.put(R.id.sold_cancel_text, 2);
        viewIdMap.put(R.id.recycler_list, 3);
        viewIdMap.put(R.id.hint_input, 4);
        viewIdMap.put(R.id.container_layout, 5);
        viewIdMap.put(R.id.search_input, 6);
        viewIdMap.put(R.id.clear_icon, 7);
        viewIdMap.put(R.id.sold_submit_button, 8);
    }

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public SearchBinding(final DataBindingComponent component, final View view) {
        // Nine slots are needed: the root at 0, plus table slots 1 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
    }

    private SearchBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        // Both inputs are EditText, so their order matters: slot 6 (search_input) must come first
        // and slot 4 (hint_input) sixth. If they were swapped, searchInput and hintInput would
        // trade views without any type error.
        super(component, view, 0, (EditText) compare[6], (ImageView) compare[7], (LinearLayout) compare[5], (TextView) compare[2], (RecyclerView) compare[3], (EditText) compare[4], (SuperButton) compare[8], (TitleBar) compare[1]);
        this.rootLayout = (LinearLayout) compare[0];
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
