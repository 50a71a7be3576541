/*
 * Builds a binding from a ConstraintLayout root that has twenty-one mapped views. mapBindings
 * fills a 22-slot array using the id table, the private constructor casts each slot to the type
 * ProfileBinding expects, and then the root is tagged with this binding and a full rebind is
 * requested. hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, so
 * a requested rebind stays visible until executeBindings takes the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

public class ConstraintProfileBinding extends ProfileBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 21 with no gaps, and slot 0 is the root ConstraintLayout, which is why
    // mapBindings is given 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.top, 3);
    sViewsWithIds.put(R.id.verify_icon, 4);
    sViewsWithIds.put(R.id.tag_icon, 5);
    sViewsWithIds.put(R.id.name_text, 6);
    sViewsWithIds.put(R.id.label_tip, 7);
    sViewsWithIds.put(R.id.auth_value, 8);
    sViewsWithIds.put(R.id.txt_agreement, 9);
    sViewsWithIds.put(R.id.view_password, 10);
    sViewsWithIds.put(R.id.view_terms_of, 11);
    sViewsWithIds.put(R.id.view_register, 12);
    sViewsWithIds.put(R.id.view_support, 13);
    sViewsWithIds.put(R.id.label_auth, 14);
    sViewsWithIds.put(R.id.label_code, 15);
    sViewsWithIds.put(R.id.arrow_icon, 16);
    sViewsWithIds.put(R.id.primary_button, 17);
    sViewsWithIds.put(R.id.view_version, 18);
    // Slot 19 is the divider View. A key repeated in this map would keep only its last slot.
    sViewsWithIds.put(R.id.v, 19);
    sViewsWithIds.put(R.id.recycler_list, 20);
    sViewsWithIds.put(R.id.empty_layout, 21);
  }

  // views
  public final ConstraintLayout mboundView0;

  public ConstraintProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private ConstraintProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows ProfileBinding's parameter list, not slot order: slot 8 (auth_value)
    // comes first and slot 17 (primary_button) second as a SuperButton. A cast throws
    // ClassCastException if the layout holds another view type at that id, for example if
    // view_support in slot 13 is not an EditText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (citic.cindustry.efuli.common.weiget.text.SuperButton) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the dataBinding key, so later lookups from the root
    // view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Copying and zeroing the flags in one locked step means a bit set by invalidateAll on another
    // thread is either taken here or left for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
