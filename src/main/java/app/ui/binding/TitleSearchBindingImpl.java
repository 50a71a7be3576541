/*
 * Builds the concrete binding for a layout with a TitleBar, an EditText and image, text and layout
 * views, whose typed fields belong to SearchBarBaseBinding. The public constructor has the data
 * binding library gather the root's views into a 9-slot array. The private one hands slots 1 to 8
 * to the superclass by position, keeps slot 0 as the ConstraintLayout mboundView0, tags the root
 * with this binding and marks it dirty. The lock-guarded mDirtyFlags is what invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class TitleSearchBindingImpl extends SearchBarBaseBinding {

    /**
     * Maps eight view ids to slots 1 to 8; slot 0 goes to mboundView0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBarView, 1);
        viewIds.put(R.id.search_layout, 2);
        viewIds.put(R.id.right, 3);
        viewIds.put(R.id.tag_icon, 4);
        viewIds.put(R.id.headerLayout, 5);
        viewIds.put(R.id.searchImage, 6);
        viewIds.put(R.id.title_search_search_input, 7);
        viewIds.put(R.id.codeText, 8);
    }
    public final ConstraintLayout mboundView0;

    public TitleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private TitleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take slots 4, 7, 3, 6, 2, 5, 8 and 1 in that order, each once. Slot 7
        // (title_search_search_input) must be an EditText, slots 2 and 5 RelativeLayouts and slot
        // 1 (titleBarView) a TitleBar, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag lets the data binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind() after releasing it.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 1 suffices because hasPendingBindings only asks whether any bit is set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, from the all-ones start value to the 1 set by
            // invalidateAll.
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
            // Read and clear share one lock, so an invalidateAll from another thread is never lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
