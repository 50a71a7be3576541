/*
 * Holds the views of a form with three text fields, a right-hand column, a primary button and two
 * headings, and exposes several of them under a second name. Each alias is assigned after its
 * original in the constructor and points at the same view object, so either name reaches the same
 * widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class DualFieldFormBinding extends ViewDataBinding {
  public final EditText fieldPrimary;

  public final EditText fieldSecondary;

  public final EditText fieldThird;

  public final LinearLayout formColumnRight;

  public final SuperButton primaryButton;

  public final TextView titlePrimary;

  public final TextView titleSecondary;
  public final TextView errorText;
  public final EditText firstInput;
  public final LinearLayout formContainer;
  public final SuperButton saveButton;
  public final EditText secondInput;
  public final EditText thirdInput;

  public DualFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fieldPrimary, EditText fieldSecondary, EditText fieldThird,
      LinearLayout formColumnLeft, LinearLayout formColumnRight, SuperButton primaryButton,
      TitleBar titleBar, TextView titlePrimary, TextView titleSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldPrimary = fieldPrimary;
    this.fieldSecondary = fieldSecondary;
    this.fieldThird = fieldThird;
    this.formColumnRight = formColumnRight;
    this.primaryButton = primaryButton;
    this.titlePrimary = titlePrimary;
    this.titleSecondary = titleSecondary;
      // These lines read fields assigned just above, so they must stay after them. errorText is
      // the titlePrimary heading, not a separate view, and formContainer is formColumnRight.
      this.errorText = this.titlePrimary;
      this.firstInput = this.fieldPrimary;
      this.formContainer = this.formColumnRight;
      this.saveButton = this.primaryButton;
      this.secondInput = this.fieldSecondary;
      this.thirdInput = this.fieldThird;
  }
}
