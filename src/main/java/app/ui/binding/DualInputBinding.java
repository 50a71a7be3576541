/*
 * Keeps two text inputs and two buttons, and gives each of them a second field name that points at
 * the same view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class DualInputBinding extends ViewDataBinding {
  public final EditText account;

  public final EditText pass;

  public final SuperButton login;

  public final SuperButton register;
  public final SuperButton getCodeButton;
  public final SuperButton loginButton;
  public final EditText passwordInput;
  public final SuperButton registerButton;
  public final EditText usernameInput;

  public DualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, EditText pass, LinearLayout body, SuperButton login, SuperButton register,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.pass = pass;
    this.login = login;
    this.register = register;
      // register is exposed twice more, as getCodeButton and registerButton, so all three names
      // act on one button; each alias copies a field already assigned above, so these lines must
      // follow those assignments.
      this.getCodeButton = this.register;
      this.loginButton = this.login;
      this.passwordInput = this.pass;
      this.registerButton = this.register;
      this.usernameInput = this.account;
  }
}
