/*
 * Builds the filter-list binding: eighteen view IDs map to slots 1 through 18, mapBindings fills a
 * 19-slot array from the inflated root, and the private constructor casts each slot into the
 * parent's typed parameters. Slot 0 becomes the ConstraintLayout root. After the parent stores its
 * fields, the root view is tagged with this binding and marked dirty so a rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public class FilterListImplBinding extends FilterListBinding {
    /**
     * Key is a view ID, value its slot; because slots reach 18, the array passed to mapBindings
     * needs 19 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.recycler_list, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.keyword_input, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.top_tab_text, 11);
        sViewsWithIds.put(R.id.price_filter_text, 12);
        sViewsWithIds.put(R.id.result_list, 13);
        sViewsWithIds.put(R.id.backImage, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.nameInput, 16);
        sViewsWithIds.put(R.id.line5, 17);
        sViewsWithIds.put(R.id.add_feedback_button, 18);
    }
    /**
     * Non-zero from the start, so a freshly built binding reports pending bindings.
     */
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
    public FilterListImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // the layout's views are looked up once, before the superclass constructor runs
    private FilterListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order decides which slot reaches which field. For example, R.id.backImage maps
        // to slot 14, is cast to ImageView and becomes avatarView; R.id.nameInput maps to slot 16
        // and becomes searchInput; R.id.add_feedback_button at slot 18 becomes sortText as a
        // TextView. A view of another type at a slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (EditText) bindings[9]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[16]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (Spinner) bindings[7]
            , (ImageView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[11]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[15]
            , (View) bindings[17]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so it can be
        // fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }
}
