/*
 * Base binding for a list page with an edit box, four frames with their texts, an image, a
 * RecyclerView with a SmartRefreshLayout and two container layouts. A subclass maps the views from
 * its layout and passes them to the constructor in its fixed parameter order, and each field then
 * refers to one view. llState and tvStateText are second names for linearLayout and thirdText, not
 * separate views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EditListBinding extends ViewDataBinding {
  public final EditText editText;
  
  public final FrameLayout firstFrame;
  
  public final TextView firstText;
  
  public final FrameLayout fourthFrame;
  
  public final TextView fourthText;
  
  public final ImageView imageView;
  
  public final LinearLayout linearLayout;
  
  public final RecyclerView recyclerView;
  
  public final RelativeLayout relativeLayout;
  
  public final SmartRefreshLayout refreshLayout;
  
  public final FrameLayout secondFrame;
  
  public final TextView secondText;
  
  public final FrameLayout thirdFrame;
  
  public final TextView thirdText;
  public final LinearLayout llState;
  public final TextView tvStateText;
  
  /**
   * Parameter order decides which view lands in which field, and it does not follow the numbering
   * of the names: paramTextView1 becomes fourthText and paramTextView2 becomes firstText, so a
   * caller must match this order exactly.
   */
  public EditListBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, FrameLayout paramFrameLayout3, FrameLayout paramFrameLayout4, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, LinearLayout paramLinearLayout, SmartRefreshLayout paramSmartRefreshLayout, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView, EditText paramEditText, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    this.firstFrame = paramFrameLayout1;
    this.secondFrame = paramFrameLayout2;
    this.thirdFrame = paramFrameLayout3;
    this.fourthFrame = paramFrameLayout4;
    this.imageView = paramImageView1;
    this.linearLayout = paramLinearLayout;
    this.refreshLayout = paramSmartRefreshLayout;
    this.relativeLayout = paramRelativeLayout;
    this.recyclerView = paramRecyclerView;
    this.editText = paramEditText;
    this.fourthText = paramTextView1;
    this.firstText = paramTextView2;
    this.secondText = paramTextView3;
    this.thirdText = paramTextView4;
      // These aliases read fields assigned above and must stay after those assignments, since Java
      // rejects reading a final field through this before it is set.
      this.llState = this.linearLayout;
      this.tvStateText = this.thirdText;
  }
}
