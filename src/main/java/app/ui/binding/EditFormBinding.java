/*
 * Stores two inputs, a right column, an action button and a title text, then adds second names for
 * four of them that refer to the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class EditFormBinding extends ViewDataBinding {
  public final EditText inputOne;

  public final EditText inputTwo;

  public final LinearLayout rightColumn;

  public final SuperButton actionButton;

  public final TextView titleText;
  public final EditText codeInput;
  public final SuperButton confirmButton;
  public final LinearLayout container;
  public final EditText nameInput;

  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputOne, EditText inputTwo, LinearLayout leftColumn, LinearLayout rightColumn,
      SuperButton actionButton, TitleBar titleBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.rightColumn = rightColumn;
    this.actionButton = actionButton;
    this.titleText = titleText;
      // These copies read fields assigned above, so they must stay after them; codeInput is
      // inputTwo, nameInput is inputOne, and container is rightColumn.
      this.codeInput = this.inputTwo;
      this.confirmButton = this.actionButton;
      this.container = this.rightColumn;
      this.nameInput = this.inputOne;
  }
}
