/*
 * Binds a list screen with a title bar, a refresh layout, a recycler list and an empty layout. The
 * public constructor has mapBindings collect five slots by the id table. The private constructor
 * casts slots 1 to 4 into the base constructor and keeps slot 0, a constraint layout, as the root.
 * markDirty sets the flag to 1, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class ListBinding extends ListBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBarView, 1);
        viewIdMap.put(R.id.refresh_view, 2);
        viewIdMap.put(R.id.recycler_list, 3);
        viewIdMap.put(R.id.empty_layout, 4);
    }

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public ListBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ListBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        // Slots are passed in reverse table order: the empty layout (slot 4) first as
        // contentLayout, then the recycler (3), the refresh layout (2) and the title bar (1).
        super(component, view, 0, (LinearLayout) compare[4], (RecyclerView) compare[3], (SmartRefreshLayout) compare[2], (TitleBar) compare[1]);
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
