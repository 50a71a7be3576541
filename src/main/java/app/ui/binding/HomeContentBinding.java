/*
 * Binds the home content screen: title bar, state layout, a refresh layout with its recycler view,
 * top and bottom bars, an icon, a title text and two buttons. mapBindings walks the inflated tree
 * into twelve slots by the id table. The private constructor casts those slots into the base-class
 * parameters in that constructor's order and keeps slot 0 as the linear root. markDirty sets the
 * pending flag and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.state.StateLayout;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class HomeContentBinding extends HomeContentBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBarView, 1);
        viewIdMap.put(R.id.state_layout, 2);
        viewIdMap.put(R.id.smart_refresh, 3);
        viewIdMap.put(R.id.home_content_recycler_view, 4);
        viewIdMap.put(R.id.calculation, 5);
        viewIdMap.put(R.id.bottom_layout, 6);
        viewIdMap.put(R.id.border_icon, 7);
        viewIdMap.put(R.id.top_layout, 8);
        viewIdMap.put(R.id.home_content_title_text, 9);
        viewIdMap.put(R.id.secondary_button, 10);
        viewIdMap.put(R.id.action_button, 11);
    }

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public HomeContentBinding(final DataBindingComponent component, final View view) {
        // Twelve slots are needed: the root at 0, plus table slots 1 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdMap));
    }

    private HomeContentBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        // Slot 11 (action_button) goes to the first button parameter and slot 10
        // (secondary_button) to the second. As a result, the action button fills primaryButton and
        // the secondary button fills secondaryButton.
        super(component, view, 0, (ImageView) compare[7], (LinearLayout) compare[8], (LinearLayout) compare[6], (SmartRefreshLayout) compare[3], (RelativeLayout) compare[5], (RecyclerView) compare[4], (SuperButton) compare[11], (SuperButton) compare[10], (StateLayout) compare[2], (TitleBar) compare[1], (TextView) compare[9]);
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
