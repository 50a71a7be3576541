/*
 * Maps a RelativeLayout edit form into EditFormBinding: seven ids take slots 1 to 7 of an
 * eight-slot array, and each slot is cast to its parameter type. The root is tagged with this
 * binding before a full rebind is requested. The dirty flags are shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

public class RelativeEditFormBinding extends EditFormBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.input_two, 2);
    sViewsWithIds.put(R.id.edit_layout, 3);
    sViewsWithIds.put(R.id.edit, 4);
    sViewsWithIds.put(R.id.right_column, 5);
    sViewsWithIds.put(R.id.title_primary, 6);
    sViewsWithIds.put(R.id.relative_edit_form_action_button, 7);
  }

  // views
  public final RelativeLayout mboundView0;

  public RelativeEditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private RelativeEditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced: slot 4 (edit) becomes inputOne and nameInput, slot 2 (input_two) becomes inputTwo
    // and codeInput, and slot 7 becomes actionButton and confirmButton.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[7]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Slot 0 is the root RelativeLayout; its tag is cleared once mapping has placed it.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
