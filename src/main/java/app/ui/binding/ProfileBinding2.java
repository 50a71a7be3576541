/*
 * Gives callers typed references to the views of a form screen: image views, three EditTexts,
 * several TextViews, layouts, a RecyclerView and a SuperButton. The constructor takes 25 views by
 * position and copies the passed views into same-named fields. It then fills 15 alias fields from
 * those fields, so each alias and its source are one object. The alias names do not follow the
 * source names, so the pairings noted below matter when switching between the two naming sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class ProfileBinding2 extends ViewDataBinding {
    /**
     * back is also avatarImage, while backIcon is imgHead1 and closeIcon is imgHead, so back and
     * backIcon are different views.
     */
    public final ImageView back;
    /**
     * companyName is nameInput, inquiryName is phoneInput and recipient is emailInput.
     */
    public final EditText companyName;
    /**
     * constraintLayout is contentLayout, layoutEmail is emailLayout and layoutHeader is
     * infoLayout.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * edit is an ImageView here, while edit_text is a TextView; neither has an alias.
     */
    public final ImageView edit;
    public final TextView edit_text;
    public final TextView enter_company_text;
    public final ImageView imgHead;
    public final ImageView imgHead1;
    public final EditText inquiryName;
    public final TextView inquiryPhone;
    public final ConstraintLayout layoutEmail;
    public final EditText recipient;
    public final LinearLayout layoutHeader;
    public final RecyclerView listView;
    public final SuperButton sbSubmit;
    /**
     * tv_2, tv_3, tv_4 and tv_text are labelTwo, labelThree, labelFour and labelFive; tv_1 has no
     * label alias.
     */
    public final TextView tv_1;
    public final TextView tv_2;
    public final TextView tv_3;
    public final TextView tv_4;
    public final TextView tv_text;
    public final ImageView avatarImage;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final EditText emailInput;
    public final ConstraintLayout emailLayout;
    public final LinearLayout infoLayout;
    public final RecyclerView itemList;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final SuperButton saveButton;

    /**
     * All 25 parameters bind by position, and many neighbours share the EditText, TextView or
     * ImageView type, so a swapped argument compiles but fills the wrong field.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText companyName
        , ConstraintLayout constraintLayout
        , ImageView edit
        , TextView edit_text
        , TextView enter_company_text
        , TextView hs_save_text
        , ImageView imgHead
        , ImageView imgHead1
        , EditText inquiryName
        , TextView inquiryPhone
        , ConstraintLayout layoutEmail
        , EditText recipient
        , LinearLayout layoutHeader
        , RelativeLayout layoutListHint
        , RecyclerView listView
        , SuperButton sbSubmit
        , TextView tv_1
        , TextView tv_2
        , TextView tv_3
        , TextView tv_4
        , TitleBar titleBar
        , TextView tv_bottom_hint
        , TextView tv_hint
        , TextView tv_text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.companyName = companyName;
        this.constraintLayout = constraintLayout;
        this.edit = edit;
        this.edit_text = edit_text;
        this.enter_company_text = enter_company_text;
        this.imgHead = imgHead;
        this.imgHead1 = imgHead1;
        this.inquiryName = inquiryName;
        this.inquiryPhone = inquiryPhone;
        this.layoutEmail = layoutEmail;
        this.recipient = recipient;
        this.layoutHeader = layoutHeader;
        this.listView = listView;
        this.sbSubmit = sbSubmit;
        this.tv_1 = tv_1;
        this.tv_2 = tv_2;
        this.tv_3 = tv_3;
        this.tv_4 = tv_4;
        this.tv_text = tv_text;
        // Each alias reads a field assigned above, so this block must stay after the direct
        // assignments.
        this.avatarImage = this.back;
        this.backIcon = this.imgHead1;
        this.closeIcon = this.imgHead;
        this.contentLayout = this.constraintLayout;
        this.emailInput = this.recipient;
        this.emailLayout = this.layoutEmail;
        this.infoLayout = this.layoutHeader;
        this.itemList = this.listView;
        this.labelFive = this.tv_text;
        this.labelFour = this.tv_4;
        this.labelThree = this.tv_3;
        this.labelTwo = this.tv_2;
        this.nameInput = this.companyName;
        this.phoneInput = this.inquiryName;
        this.saveButton = this.sbSubmit;
    }


}
