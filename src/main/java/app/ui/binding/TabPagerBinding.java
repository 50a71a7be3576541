/*
 * Binds a screen with a top text, an action bar holding a back icon, a tab layout and a view pager
 * under a constraint root. mapBindings walks the tree into six slots by the id table. The private
 * constructor casts them into the base constructor, whose order is icon, action layout, tabs, top
 * text, pager. markDirty in the constructor leaves a rebind pending until executeBindings clears
 * the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import citic.cindustry.efuli.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class TabPagerBinding extends TabPagerBindingBase {

    /**
     * The slots must match the casts in the private constructor, slot 0 being the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.actionLayout, 2);
        viewIdMap.put(R.id.back_icon, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public TabPagerBinding(final DataBindingComponent component, final View view) {
        // Six slots are needed: the root at 0, plus table slots 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private TabPagerBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        // Slot 3 (back_icon) goes first and slot 1 (top) fourth, so the argument order differs
        // from the table. The table and this call must change together.
        super(component, view, 0, (ImageView) compare[3], (RelativeLayout) compare[2], (TabLayout) compare[4], (TextView) compare[1], (ViewPager) compare[5]);
        this.rootLayout = (ConstraintLayout) compare[0];
        this.rootLayout.setTag(null);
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
