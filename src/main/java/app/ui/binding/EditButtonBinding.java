/*
 * Gives callers typed references to the views of an edit-and-submit screen. The constructor passes
 * the binding arguments on to ViewDataBinding and stores the passed views in same-named fields. It
 * then copies four of them into alias fields, so each alias and its source field point to one view
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class EditButtonBinding extends ViewDataBinding {
    public final EditText edit;
    public final LinearLayout frame_bottom;
    public final SuperButton sb_button;
    public final TextView tv_hint;
    public final TextView tv_text_num;
    public final LinearLayout bottomBar;
    public final TextView countText;
    public final EditText inputText;
    public final SuperButton submitButton;

    public EditButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edit
        , LinearLayout edit_layout
        , LinearLayout frame_bottom
        , SuperButton sb_button
        , TitleBar titleBar
        , TextView tv_hint
        , TextView tv_text_num
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.frame_bottom = frame_bottom;
        this.sb_button = sb_button;
        this.tv_hint = tv_hint;
        this.tv_text_num = tv_text_num;
        // The aliases read fields assigned just above, so they must stay after those lines.
        // countText is the tv_hint view, not tv_text_num, and inputText is edit.
        this.bottomBar = this.frame_bottom;
        this.countText = this.tv_hint;
        this.inputText = this.edit;
        this.submitButton = this.sb_button;
    }


}
