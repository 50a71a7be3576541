/*
 * Holds the views of a form screen in public final fields, set once from the views a subclass
 * passes in. Several fields take a parameter of a different name: codeInput takes codeInput1 and
 * remarkInput takes nameInput1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class FormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText nameInput;
    public final EditText codeInput;
    public final SuperButton submitButton;
    public final EditText remarkInput;
    public final SuperButton sendCodeButton;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView textView, EditText nameInput, TextView codeInput,
        EditText codeInput1, SuperButton submitButton, TitleBar titleBar, View v1, View view,
        View v, TextView remarkInput, EditText nameInput1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.codeInput = codeInput1;
        this.submitButton = submitButton;
        this.remarkInput = nameInput1;
        // titleText must be a SuperButton or this cast throws ClassCastException; when it
        // succeeds, sendCodeButton and titleText are one object.
        this.sendCodeButton = (SuperButton) this.titleText;
    }
}
