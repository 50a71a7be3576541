package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.R;

/**
 * 22 slots: 0 is the ConstraintLayout root, and 1 to 21 come from sViewsWithIds. Every one of
 * slots 1 to 21 goes to the base constructor.
 */
public class ConstraintProfileBinding extends ProfileBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231665, 1);
    sViewsWithIds.put(2131231577, 2);
    sViewsWithIds.put(R.id.top, 3);
    sViewsWithIds.put(2131231230, 4);
    sViewsWithIds.put(2131230898, 5);
    sViewsWithIds.put(2131231122, 6);
    sViewsWithIds.put(2131230910, 7);
    sViewsWithIds.put(2131230823, 8);
    sViewsWithIds.put(2131231678, 9);
    sViewsWithIds.put(2131231879, 10);
    sViewsWithIds.put(2131231881, 11);
    sViewsWithIds.put(2131231882, 12);
    sViewsWithIds.put(2131231880, 13);
    sViewsWithIds.put(2131230908, 14);
    sViewsWithIds.put(2131230909, 15);
    sViewsWithIds.put(2131231159, 16);
    sViewsWithIds.put(2131230884, 17);
    sViewsWithIds.put(2131231883, 18);
    // Slot 19, the divider View, uses a library R constant while the other keys are literals. A
    // key repeated in this map would keep only its last slot.
    sViewsWithIds.put(R.id.v, 19);
    sViewsWithIds.put(2131231428, 20);
    sViewsWithIds.put(2131231310, 21);
  }

  // views
  public final ConstraintLayout mboundView0;

  public ConstraintProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private ConstraintProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow ProfileBinding's 21 parameters, not slot order: btnSubmit is slot 17,
    // navHome is slot 21, and viewSupport, the only EditText, is slot 13. Many neighbours share
    // TextView, so a swapped index still casts.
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

  /**
   * Reads and zeroes the flags under one lock, so a concurrent invalidateAll is either seen here
   * or left pending for the next pass.
   */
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
