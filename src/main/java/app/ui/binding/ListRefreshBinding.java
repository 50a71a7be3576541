/*
 * Gives callers typed references to the views of a list screen built around a SmartRefreshLayout,
 * under two sets of names. The constructor takes 41 views by position, copies the passed views
 * into fields named like its parameters and then fills 34 alias fields from those fields. Because
 * each alias reads a field, an alias and its source share one view object. rowFour is the single
 * exception: it is not a passed view but the parent of txtName.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
    /**
     * The fields from create to txtTime hold the constructor arguments of the same name; the
     * fields from addressText down are aliases of them.
     */
    public final TextView create;
    public final LinearLayout createFrame;
    public final ImageView head;
    public final TextView icon;
    public final TextView iconGL;
    public final TextView iconLabel;
    public final TextView iconLabelOne;
    public final TextView iconLabelTwo;
    public final ImageView iconLine;
    public final TextView iconName;
    public final LinearLayout iconOneFrame;
    public final LinearLayout iconTwoFrame;
    public final LinearLayout iconThreeFrame;
    public final LinearLayout iconFourFrame;
    public final TextView imgLabel;
    public final TextView imgLabelMidle;
    public final TextView imgLabelOne;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvGL;
    public final TextView tvGP;
    public final TextView tvName;
    public final RelativeLayout layoutTop;
    public final TextView typeLabel;
    public final TextView typeLabelMiddle;
    public final TextView typeLabelOne;
    public final SmartRefreshLayout recyclerPull;
    public final TextView txtCount;
    public final TextView txtLabelMidle;
    public final TextView txtLabelOne;
    public final TextView txtLabelTwo;
    public final TextView txtName;
    public final TextView txtTime;
    /**
     * addressText is iconLabelOne and emailText is imgLabel, so text set through either name lands
     * in one TextView.
     */
    public final TextView addressText;
    public final ImageView arrowIcon;
    public final ImageView avatarIcon;
    /**
     * countText and nameText are txtCount and txtName; detailText is tvGP and phoneText is tvName.
     */
    public final TextView countText;
    public final TextView detailText;
    public final TextView emailText;
    /**
     * footerOne to footerFive are the LinearLayouts iconOneFrame, iconTwoFrame, iconThreeFrame,
     * iconFourFrame and createFrame. footerSix to footerNine are the TextViews iconLabel, iconGL,
     * create and icon.
     */
    public final TextView footerEight;
    public final LinearLayout footerFive;
    public final LinearLayout footerFour;
    /**
     * footerLayout and headerLayout are typed TextView; they are the tv2 and tv3 views.
     */
    public final TextView footerLayout;
    public final TextView footerNine;
    public final LinearLayout footerOne;
    public final TextView footerSeven;
    public final TextView footerSix;
    public final LinearLayout footerThree;
    public final LinearLayout footerTwo;
    public final TextView headerLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final SmartRefreshLayout refreshLayout;
    /**
     * rowFive and rowOne both alias imgLabelOne, so the two names always refer to the same
     * TextView.
     */
    public final TextView rowFive;
    /**
     * Typed View because it holds the container that txtName sits in rather than one of the passed
     * views.
     */
    public final View rowFour;
    public final TextView rowOne;
    public final RelativeLayout rowThree;
    public final TextView rowTwo;
    public final TextView statusText;
    public final TextView titleText;
    /**
     * valueOne, valueTwo, valueThree, valueFive, valueSix, valueEight and valueNine alias
     * typeLabelOne, txtTime, txtLabelMidle, typeLabelMiddle, txtLabelOne, iconLabelTwo and
     * imgLabelMidle.
     */
    public final TextView valueEight;
    public final TextView valueFive;
    public final TextView valueNine;
    public final TextView valueOne;
    public final TextView valueSix;
    public final TextView valueThree;
    public final TextView valueTwo;

    /**
     * Arguments bind purely by position and many neighbours share the TextView type, so a caller
     * that swaps two of them still compiles but fills the wrong fields.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createLabel
        , TextView create
        , LinearLayout createFrame
        , TextView frameTop
        , ImageView head
        , TextView icon
        , TextView iconGL
        , TextView iconLabel
        , TextView iconLabelOne
        , TextView iconLabelTwo
        , ImageView iconLine
        , TextView iconName
        , LinearLayout iconOneFrame
        , LinearLayout iconTwoFrame
        , LinearLayout iconThreeFrame
        , LinearLayout iconFourFrame
        , TextView imgLabel
        , TextView imgLabelMidle
        , TextView imgLabelOne
        , TextView tvOne
        , TextView tvTwo
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tvGL
        , TextView tvGP
        , TextView tvName
        , RelativeLayout layoutTop
        , TextView typeLabel
        , TextView typeLabelMiddle
        , TextView typeLabelOne
        , SmartRefreshLayout recyclerPull
        , TextView txtCount
        , TextView txtLabelMidle
        , TextView txtTimeMidle
        , TextView txtTimeOne
        , TextView txtTimeTwo
        , TextView txtLabelOne
        , TextView txtLabelTwo
        , TextView txtName
        , TextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.create = create;
        this.createFrame = createFrame;
        this.head = head;
        this.icon = icon;
        this.iconGL = iconGL;
        this.iconLabel = iconLabel;
        this.iconLabelOne = iconLabelOne;
        this.iconLabelTwo = iconLabelTwo;
        this.iconLine = iconLine;
        this.iconName = iconName;
        this.iconOneFrame = iconOneFrame;
        this.iconTwoFrame = iconTwoFrame;
        this.iconThreeFrame = iconThreeFrame;
        this.iconFourFrame = iconFourFrame;
        this.imgLabel = imgLabel;
        this.imgLabelMidle = imgLabelMidle;
        this.imgLabelOne = imgLabelOne;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvGL = tvGL;
        this.tvGP = tvGP;
        this.tvName = tvName;
        this.layoutTop = layoutTop;
        this.typeLabel = typeLabel;
        this.typeLabelMiddle = typeLabelMiddle;
        this.typeLabelOne = typeLabelOne;
        this.recyclerPull = recyclerPull;
        this.txtCount = txtCount;
        this.txtLabelMidle = txtLabelMidle;
        this.txtLabelOne = txtLabelOne;
        this.txtLabelTwo = txtLabelTwo;
        this.txtName = txtName;
        this.txtTime = txtTime;
        // From here on each line reads a field assigned above, so this block must stay after the
        // direct assignments; Java rejects reading a blank final field through this before it is
        // assigned.
        this.addressText = this.iconLabelOne;
        this.arrowIcon = this.iconLine;
        this.avatarIcon = this.head;
        this.countText = this.txtCount;
        this.detailText = this.tvGP;
        this.emailText = this.imgLabel;
        this.footerEight = this.create;
        this.footerFive = this.createFrame;
        this.footerFour = this.iconFourFrame;
        this.footerLayout = this.tv2;
        this.footerNine = this.icon;
        this.footerOne = this.iconOneFrame;
        this.footerSeven = this.iconGL;
        this.footerSix = this.iconLabel;
        this.footerThree = this.iconThreeFrame;
        this.footerTwo = this.iconTwoFrame;
        this.headerLayout = this.tv3;
        this.nameText = this.txtName;
        this.phoneText = this.tvName;
        this.refreshLayout = this.recyclerPull;
        this.rowFive = this.imgLabelOne;
        // getParent returns a ViewParent, so the cast needs txtName to be non-null and its parent
        // to be a View. A null txtName throws NullPointerException and a non-View parent throws
        // ClassCastException. If txtName sits inside a LinearLayout, rowFour is that LinearLayout.
        this.rowFour = (View) this.txtName.getParent();
        this.rowOne = this.imgLabelOne;
        // rowThree is the RelativeLayout layoutTop, and rowTwo is txtLabelTwo.
        this.rowThree = this.layoutTop;
        this.rowTwo = this.txtLabelTwo;
        this.statusText = this.iconName;
        // titleText is typeLabel and statusText is iconName.
        this.titleText = this.typeLabel;
        this.valueEight = this.iconLabelTwo;
        this.valueFive = this.typeLabelMiddle;
        this.valueNine = this.imgLabelMidle;
        this.valueOne = this.typeLabelOne;
        this.valueSix = this.txtLabelOne;
        this.valueThree = this.txtLabelMidle;
        this.valueTwo = this.txtTime;
    }


}
