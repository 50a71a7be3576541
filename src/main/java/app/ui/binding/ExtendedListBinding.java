/*
 * Binds a list screen made of a title bar, a refresh layout around a recycler list, a text view,
 * an empty-state layout and a plain view. The public constructor has mapBindings fill seven slots
 * from the id table. The private constructor casts slots 1 to 6 into the base-class constructor
 * and keeps slot 0 as the root. markDirty and executeBindings only set and clear a pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import citic.cindustry.efuli.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class ExtendedListBinding extends BaseRecyclerRefreshBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBarView, 1);
        viewIdMap.put(R.id.v, 2);
        viewIdMap.put(R.id.refresh_view, 3);
        viewIdMap.put(R.id.recycler_list, 4);
        viewIdMap.put(R.id.textView, 5);
        viewIdMap.put(R.id.empty_layout, 6);
    }

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public ExtendedListBinding(final DataBindingComponent component, final View view) {
        // Seven slots are needed: the root at 0, plus the six table entries at 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private ExtendedListBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        super(component, view, 0, (TextView) compare[5],
                (LinearLayout) compare[6], (RecyclerView) compare[4], (SmartRefreshLayout) compare[3], (TitleBar) compare[1], (View) compare[2]);
        this.rootLayout = (ConstraintLayout) compare[0];
        this.rootLayout.setTag(null);
        // The tag key comes from the data-binding library's own resources, and it is how the
        // library later finds this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
