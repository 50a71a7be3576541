/*
 * Abstract data-binding base for an edit form: address, name and phone inputs, a code label, and
 * cancel and save texts, kept as public final fields set once by a subclass. tvArea is a second
 * name for the codeText view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class EditFormBaseBinding extends ViewDataBinding{
    public final EditText addressInput;

    public final TextView cancelText;

    public final TextView codeText;

    public final EditText nameInput;

    public final EditText phoneInput;

    public final TextView saveText;
    /**
     * Same TextView as codeText, so both fields read and write one widget.
     */
    public final TextView tvArea;

    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressInput
        , EditText nameInput
        , TextView cancelText
        , EditText phoneInput
        , TextView codeText
        , TextView saveText
        , TitleBar contentHeader
        , View viewTopTitle
        , View viewGroupItem
        , View viewGroupLine
        , View viewSeparate3
        , View viewSeparate4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.cancelText = cancelText;
        this.codeText = codeText;
        this.saveText = saveText;
        // Must follow the codeText assignment, since Java rejects reading a blank final field
        // through this before it is assigned.
        this.tvArea = this.codeText;
    }

}
