/*
 * Base binding for a screen built from a constraint Group, four images and seven texts, filled by
 * a subclass that maps them from its layout. Fields are set once in the constructor from
 * parameters in a fixed order that interleaves images and texts. walletBalanceText is a second
 * name for the same view as secondText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class GroupInfoBinding extends ViewDataBinding {
  public final Group group;
  
  public final ImageView firstImage;
  
  public final TextView firstText;
  
  public final TextView fourthText;
  
  public final ImageView fourthImage
          ;

  
  public final TextView fifthText;
  
  public final TextView seventhText;
  
  public final ImageView secondImage;
  
  public final TextView secondText;
  
  public final TextView sixthText;
  
  public final ImageView thirdImage;
  
  public final TextView thirdText;
  public final TextView walletBalanceText;
  
  /**
   * The view parameters do not follow field order: fourthImage comes from the twelfth view
   * argument, after the TitleBar, and seventhText from the last one, so callers must match this
   * exact sequence.
   */
  public GroupInfoBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView2, TextView paramTextView3, ImageView paramImageView3, Group paramGroup, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TitleBar paramTitleBar, ImageView paramImageView4, TextView paramTextView7) {
    super(paramObject, paramView, paramInt);
    this.firstImage = paramImageView1;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.secondImage = paramImageView2;
    this.thirdText = paramTextView3;
    this.thirdImage = paramImageView3;
    this.group = paramGroup;
    this.fourthText = paramTextView4;
    this.fifthText = paramTextView5;
    this.sixthText = paramTextView6;
    this.fourthImage = paramImageView4;
    this.seventhText = paramTextView7;
      // Must stay after secondText is assigned, because reading a final field through this before
      // its assignment does not compile.
      this.walletBalanceText = this.secondText;
  }
}
