/*
 * Binds a ConstraintLayout-rooted form page to the many views of TextFormBinding. The public
 * constructor has mapBindings gather the twenty-nine ids in sViewsWithIds plus the root into a
 * thirty-slot array. The private one casts each slot to its type and passes the slots in
 * TextFormBinding's argument order, which jumps around the slot numbers. After construction the
 * binding is tagged on the view and invalidated, and mDirtyFlags records whether executeBindings
 * still has to run.
 */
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

public class TextFormPageBinding extends TextFormBinding {
  public TextFormPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // sViewsWithIds is declared further down, but it is a static field set in the static block,
    // which runs when the class is initialized and before any constructor, so it is already filled
    // here.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 30, null, sViewsWithIds));
  }
  
  // bindings holds the views mapped from the layout, the root at index 0
  private TextFormPageBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // Worked path: first_text is slot 26, passed as the second TextView argument, which
    // TextFormBinding stores as firstText and aliases as consigneeText; tenth_text in slot 29
    // likewise ends up as tenthText and submitButton.
    super(paramDataBindingComponent, paramView, 0, (TextView)bindings[25], (TextView)bindings[26], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[24], (TextView)bindings[16], (TextView)bindings[12], (ConstraintLayout)bindings[5], (TextView)bindings[11], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[28], (TextView)bindings[21], (TextView)bindings[4], (TextView)bindings[29], (TextView)bindings[6], (TextView)bindings[13], (EditText)bindings[14], (RecyclerView)bindings[9], (EditText)bindings[17], (RelativeLayout)bindings[8], (TextView)bindings[7], (TextView)bindings[27], (TitleBar)bindings[1], (TextView)bindings[20], (View)bindings[18], (View)bindings[10], (View)bindings[15], (View)bindings[19]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout2 = constraintLayout;
    constraintLayout.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  public final ConstraintLayout rootLayout2;
  
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Though declared after the constructors, this initializer runs right after the superclass
   * constructor returns and before invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.seventh_text, 3);
    sViewsWithIds.put(R.id.ninth_text, 4);
    sViewsWithIds.put(R.id.root_layout, 5);
    sViewsWithIds.put(R.id.tv_gl, 6);
    sViewsWithIds.put(R.id.type_label_one, 7);
    sViewsWithIds.put(R.id.footerLayout, 8);
    sViewsWithIds.put(R.id.recycler_list, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.sixth_text, 11);
    sViewsWithIds.put(R.id.fifth_text, 12);
    sViewsWithIds.put(R.id.twelfth_text, 13);
    sViewsWithIds.put(R.id.input_one, 14);
    sViewsWithIds.put(R.id.line2, 15);
    sViewsWithIds.put(R.id.fourth_text, 16);
    sViewsWithIds.put(R.id.inputTwo, 17);
    sViewsWithIds.put(R.id.v, 18);
    sViewsWithIds.put(R.id.v_count, 19);
    sViewsWithIds.put(R.id.fifteenth_text, 20);
    sViewsWithIds.put(R.id.eighth_text, 21);
    sViewsWithIds.put(R.id.second_text, 22);
    sViewsWithIds.put(R.id.third_text, 23);
    sViewsWithIds.put(R.id.bottom, 24);
    sViewsWithIds.put(R.id.param_text_view1, 25);
    sViewsWithIds.put(R.id.first_text, 26);
    sViewsWithIds.put(R.id.fourteenth_text, 27);
    sViewsWithIds.put(R.id.param_text_view10, 28);
    sViewsWithIds.put(R.id.tenth_text, 29);
  }
  
  /**
   * Only resets the flag; none of the thirty mapped views has values written here.
   */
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
