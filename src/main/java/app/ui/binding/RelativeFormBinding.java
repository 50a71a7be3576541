/*
 * Maps a RelativeLayout form with three inputs into DualFieldFormBinding, using nine ids in slots
 * 1 to 9 and a ten-slot array with the root at slot 0. After the superclass stores the views and
 * their aliases, the root is tagged with this binding and invalidateAll queues a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

public class RelativeFormBinding extends DualFieldFormBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.tv_text_num, 2);
    sViewsWithIds.put(R.id.edit_layout, 3);
    sViewsWithIds.put(R.id.edit, 4);
    sViewsWithIds.put(R.id.right_column, 5);
    sViewsWithIds.put(R.id.title_primary, 6);
    sViewsWithIds.put(R.id.field_third, 7);
    sViewsWithIds.put(R.id.field_secondary, 8);
    sViewsWithIds.put(R.id.primaryButton, 9);
  }

  // views
  public final RelativeLayout mboundView0;

  public RelativeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private RelativeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (edit) becomes fieldPrimary and firstInput, slot 8 becomes fieldSecondary, slot 7
    // becomes fieldThird, and slot 6 (title_primary) becomes titlePrimary and therefore errorText.
    // A view of another type at any of these ids makes the cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[9]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // Taking and zeroing the flags together keeps a concurrent invalidateAll from being cleared
    // unseen between the read and the write.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
