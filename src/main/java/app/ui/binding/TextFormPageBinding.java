package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import citic.cindustry.efuli.R;

/**
 * The static map is declared after the constructor, but static initialisation still finishes
 * before any instance is built.
 */
public class TextFormPageBinding extends TextFormBinding {
  public TextFormPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // 30 is the root plus slots 1 to 29 in sViewsWithIds; the constructor reads bindings[0] to
    // bindings[29].
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 30, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private TextFormPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // Slot 5 feeds the parent's rootLayout field, so that field is a ConstraintLayout other than
    // the root view at slot 0.
    super(paramDataBindingComponent, paramView, 0, (TextView)bindings[25], (TextView)bindings[26], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[24], (TextView)bindings[16], (TextView)bindings[12], (ConstraintLayout)bindings[5], (TextView)bindings[11], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[28], (TextView)bindings[21], (TextView)bindings[4], (TextView)bindings[29], (TextView)bindings[6], (TextView)bindings[13], (EditText)bindings[14], (RecyclerView)bindings[9], (EditText)bindings[17], (RelativeLayout)bindings[8], (TextView)bindings[7], (TextView)bindings[27], (TitleBar)bindings[1], (TextView)bindings[20], (View)bindings[18], (View)bindings[10], (View)bindings[15], (View)bindings[19]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    // Holds the slot 0 root, kept apart from the inherited rootLayout, which holds slot 5.
    this.rootLayout2 = constraintLayout;
    constraintLayout.setTag(null);
    // The data binding R is fully qualified because R in this file is imported from another
    // library.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  public final ConstraintLayout rootLayout2;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131231665, 1);
    sViewsWithIds.put(2131231044, 2);
    sViewsWithIds.put(2131231045, 3);
    sViewsWithIds.put(2131231311, 4);
    sViewsWithIds.put(2131231015, 5);
    sViewsWithIds.put(2131231352, 6);
    sViewsWithIds.put(2131231566, 7);
    sViewsWithIds.put(2131231453, 8);
    sViewsWithIds.put(2131231428, 9);
    sViewsWithIds.put(2131231825, 10);
    sViewsWithIds.put(2131231019, 11);
    sViewsWithIds.put(2131231004, 12);
    sViewsWithIds.put(2131231425, 13);
    sViewsWithIds.put(2131231426, 14);
    sViewsWithIds.put(2131231826, 15);
    sViewsWithIds.put(2131230939, 16);
    sViewsWithIds.put(2131231437, 17);
    // Two entries take their ids from other libraries' R classes instead of literal numbers; each
    // still maps to a single slot.
    sViewsWithIds.put(R.id.v, 18);
    sViewsWithIds.put(2131231853, 19);
    sViewsWithIds.put(2131231688, 20);
    sViewsWithIds.put(2131231107, 21);
    sViewsWithIds.put(2131230896, 22);
    sViewsWithIds.put(2131230897, 23);
    sViewsWithIds.put(com.bumptech.glide.R.id.bottom, 24);
    sViewsWithIds.put(2131230845, 25);
    sViewsWithIds.put(2131230846, 26);
    sViewsWithIds.put(2131231619, 27);
    sViewsWithIds.put(2131231051, 28);
    sViewsWithIds.put(2131231348, 29);
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
