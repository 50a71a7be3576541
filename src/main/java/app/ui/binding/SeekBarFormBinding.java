/*
 * Holds references to the views of a form layout that contains inputs, frames and a
 * VerificationWrapSeekBar. The subclass passes the views in a fixed order. The constructor stores
 * each one under a primary field named after its layout id, then assigns a second set of fields
 * that point at those same objects. Several names can therefore lead to one view: submitButton,
 * getCodeButton and leftFrame are the same button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.VerificationWrapSeekBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class SeekBarFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText countInput;
    @NonNull
    public final FrameLayout cutFrame;
    @NonNull
    public final FrameLayout dateFrame;
    @NonNull
    public final FrameLayout originFrame;
    @NonNull
    public final ImageView iconPrint;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView timeImage1;
    @NonNull
    public final LinearLayout etLayout1;
    @NonNull
    public final LinearLayout etLayout2;
    @NonNull
    public final LinearLayout originLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SuperButton saveButton;
    @NonNull
    public final SuperButton submitButton;
    @NonNull
    public final TextView tandoanText;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView etText2;
    @NonNull
    public final TextView timeText1;
    @NonNull
    public final VerificationWrapSeekBar zhiwuSeekBar;
    /**
     * These fields carry no view of their own; each is assigned an object already held by another
     * field in the constructor.
     */
    public final ImageView agreementImage;
    public final ImageView cancelButton;
    public final FrameLayout centerFrame;
    public final LinearLayout centerLayout;
    public final RelativeLayout formLayout;
    public final SuperButton getCodeButton;
    public final SuperButton leftFrame;
    public final LinearLayout leftLayout;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final FrameLayout rightFrame;
    public final TextView rightLayout;
    public final VerificationWrapSeekBar seekBar;
    public final ImageView sliderIcon;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;
    public final LinearLayout verifySliderLayout;
    public final TextView verifySuccessLayout;

    /**
     * Trace by slot, not by parameter name. sexText gets slot 19 (R.id.tandoanText) and is stored
     * as tandoanText, while timeText2 gets slot 5 (R.id.timeText1) and is stored as timeText1.
     * imageView gets slot 22 (R.id.scanImage) and is kept only in cancelButton. rootLayout
     * receives slot 21 (R.id.actionLayout), and submitButton receives slot 16 (R.id.commitButton).
     */
    public SeekBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText cityInput, EditText codeInput, EditText countInput, FrameLayout cutFrame
        , FrameLayout dateFrame, FrameLayout originFrame, ImageView imageView, ImageView iconPrint
        , ImageView rightImage, ImageView timeImage1, LinearLayout etLayout1
        , LinearLayout etLayout2, LinearLayout originLayout, RelativeLayout rootLayout
        , SuperButton saveButton, SuperButton submitButton, TextView sexText, TextView nameText
        , TextView etText2, TextView timeText1, TextView timeText2, VerificationWrapSeekBar zhiwuSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityInput = cityInput;
        this.codeInput = codeInput;
        this.countInput = countInput;
        this.cutFrame = cutFrame;
        this.dateFrame = dateFrame;
        this.originFrame = originFrame;
        this.iconPrint = iconPrint;
        this.rightImage = rightImage;
        this.timeImage1 = timeImage1;
        this.etLayout1 = etLayout1;
        this.etLayout2 = etLayout2;
        this.originLayout = originLayout;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        // The next five assignments are each shifted one parameter along: the field named X takes
        // the parameter before it in the list, which carries the R.id.X view.
        this.tandoanText = sexText;
        this.sexText = nameText;
        this.nameText = etText2;
        this.etText2 = timeText1;
        this.timeText1 = timeText2;
        this.zhiwuSeekBar = zhiwuSeekBar;
        // agreementImage is the same object as iconPrint; the assignments below likewise reuse
        // fields set above.
        this.agreementImage = this.iconPrint;
        // cancelButton is the only field in this group filled directly from a parameter, imageView
        // (slot 22), which has no primary field.
        this.cancelButton = imageView;
        this.centerFrame = this.dateFrame;
        this.centerLayout = this.etLayout2;
        this.formLayout = this.rootLayout;
        // getCodeButton and leftFrame both refer to submitButton, the slot 16 R.id.commitButton
        // view.
        this.getCodeButton = this.submitButton;
        this.leftFrame = this.submitButton;
        this.leftLayout = this.etLayout1;
        this.nameInput = this.cityInput;
        this.phoneInput = this.countInput;
        this.rightFrame = this.cutFrame;
        this.rightLayout = this.etText2;
        // seekBar and zhiwuSeekBar are one VerificationWrapSeekBar object.
        this.seekBar = this.zhiwuSeekBar;
        this.sliderIcon = this.timeImage1;
        this.titleText = this.tandoanText;
        this.unitText = this.nameText;
        this.valueText = this.sexText;
        this.verifySliderLayout = this.originLayout;
        // verifySuccessLayout is timeText1, the R.id.timeText1 view, not a layout container.
        this.verifySuccessLayout = this.timeText1;
    }
}
