/*
 * Base binding for a form page with fifteen numbered text views, two inputs, an icon, a
 * RecyclerView, four plain views and two layouts, filled by a subclass that maps them from its
 * layout. The constructor stores each kept argument in a field once, then a block of alias fields
 * gives some of those views second names such as consigneeText or submitButton. An alias and its
 * source refer to the same view object, so either name works. Changing which argument feeds a
 * numbered field also changes every alias built on it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class TextFormBinding extends ViewDataBinding {
  public final TextView eighthText;
  
  public final TextView eleventhText;
  
  public final TextView fifteenthText;
  
  public final TextView fifthText;
  
  public final TextView firstText;
  
  public final TextView fourteenthText;
  
  public final TextView fourthText;
  
  public final ImageView iconImage;
  
  public final EditText inputOne;
  
  public final EditText inputTwo;
  
  /**
   * Holds the view passed as the ConstraintLayout argument, a view inside the page rather than its
   * root; TextFormPageBinding maps it from root_layout and keeps the page root separately in
   * rootLayout2.
   */
  public final ConstraintLayout rootLayout;
  
  public final RecyclerView listView;
  
  public final RelativeLayout overlayLayout;
  
  public final TextView ninthText;
  
  public final TextView secondText;
  
  public final TextView seventhText;
  
  public final TextView sixthText;
  
  public final TextView tenthText;
  
  public final TextView thirdText;
  
  public final TextView thirteenthText;
  
  public final TextView twelfthText;
  
  public final View v;
  
  public final View vBebay;
  
  public final View vCount;
  
  public final View vPrice;
  public final RelativeLayout addAddressLayout;
  public final ConstraintLayout addressLayout;
  public final TextView addressText;
  public final TextView agedPriceText;
  public final TextView consigneeText;
  public final ImageView couponIcon;
  public final TextView couponText;
  public final TextView freightText;
  public final TextView goodsAmountText;
  public final TextView realPayText;
  public final TextView submitButton;
  public final TextView tipLayout;
  public final TextView tipText;
  public final TextView totalGoodsPriceText;
  
  /**
   * Arguments are matched by position, and the numbering of parameter names does not follow the
   * fields: paramTextView2 becomes firstText, paramTextView6 fourthText and paramTextView11
   * eighthText, so a caller must follow this order exactly.
   */
  public TextFormBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, ConstraintLayout paramConstraintLayout, TextView paramTextView8, ImageView paramImageView, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, TextView paramTextView13, TextView paramTextView14, TextView paramTextView15, EditText paramEditText1, RecyclerView paramRecyclerView, EditText paramEditText2, RelativeLayout paramRelativeLayout, TextView paramTextView16, TextView paramTextView17, TitleBar paramTitleBar, TextView paramTextView18, View paramView1, View paramView2, View paramView3, View paramView4) {
    super(paramObject, paramView, paramInt);
    this.firstText = paramTextView2;
    this.secondText = paramTextView3;
    this.thirdText = paramTextView4;
    this.fourthText = paramTextView6;
    this.fifthText = paramTextView7;
    this.rootLayout = paramConstraintLayout;
    this.sixthText = paramTextView8;
    this.iconImage = paramImageView;
    this.seventhText = paramTextView9;
    this.eighthText = paramTextView11;
    this.ninthText = paramTextView12;
    this.tenthText = paramTextView13;
    this.eleventhText = paramTextView14;
    this.twelfthText = paramTextView15;
    this.inputOne = paramEditText1;
    this.listView = paramRecyclerView;
    this.inputTwo = paramEditText2;
    this.overlayLayout = paramRelativeLayout;
    this.thirteenthText = paramTextView16;
    this.fourteenthText = paramTextView17;
    this.fifteenthText = paramTextView18;
    this.v = paramView1;
    this.vBebay = paramView2;
    this.vPrice = paramView3;
    this.vCount = paramView4;
      // The aliases below read fields assigned above and must stay after them, since Java does not
      // allow reading a final field through this before it is assigned; for example submitButton
      // is tenthText, which came from paramTextView13.
      this.addAddressLayout = this.overlayLayout;
      this.addressLayout = this.rootLayout;
      this.addressText = this.secondText;
      this.agedPriceText = this.fifthText;
      this.consigneeText = this.firstText;
      this.couponIcon = this.iconImage;
      this.couponText = this.seventhText;
      this.freightText = this.sixthText;
      this.goodsAmountText = this.thirdText;
      this.realPayText = this.eighthText;
      this.submitButton = this.tenthText;
      this.tipLayout = this.eleventhText;
      this.tipText = this.ninthText;
      this.totalGoodsPriceText = this.fourthText;
  }
}
