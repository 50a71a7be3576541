/*
 * Exposes the views of a detail screen as public final fields of an abstract data-binding base:
 * header, content and footer ConstraintLayouts, a Group, an item RecyclerView, two LinearLayouts
 * and many TextViews. A subclass finds the views and passes them to the single constructor in its
 * fixed parameter order. After construction the fields never change. The constructor also points
 * reasonText at the noteText view, so both fields reach one widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

/**
 * Fields are filled only by a subclass constructor. That constructor must pass the views in
 * exactly the parameter order below, because most parameters share the type TextView and a swapped
 * pair would compile but wire the wrong view.
 */
public abstract class DetailBaseBinding extends ViewDataBinding{
    public final TextView limitText;

    public final ConstraintLayout headerLayout;

    public final TextView subtitle2Text;

    public final ImageView avatarImage;

    public final TextView shippingText;

    public final TextView amountText;

    public final TextView ratingText;

    public final TextView salesText;

    public final TextView tagText;

    public final TextView taxText;

    public final TextView subtitleText;

    public final Group detailGroup;

    public final ConstraintLayout footerLayout;

    public final TextView originalPriceText;

    public final TextView nameText;

    public final RecyclerView itemList;

    public final TextView depositText;

    public final TextView reviewCountText;

    public final TextView stockText;

    public final ConstraintLayout contentLayout;

    public final LinearLayout optionsLayout;

    public final TextView summaryText;

    public final LinearLayout actionsLayout;

    public final TextView valueText;

    public final TextView priceText;

    public final TextView labelText;

    public final TextView dateText;

    public final TextView footerText;

    public final TextView quotaText;

    public final TextView remarkText;

    public final TextView feeText;

    public final TextView captionText;

    public final TextView errorText;

    public final TextView hintText;

    public final TextView couponText;

    public final TextView timeText;

    public final TextView statusText;

    public final TextView unitText;

    public final TextView badgeText;

    public final TextView noteText;

    public final TextView balanceText;

    public final TextView totalText;

    public final TextView discountText;

    public final TextView titleText;
    /**
     * Not a separate view: the constructor sets it to the same TextView as noteText, so text or
     * visibility set through either field shows on one widget.
     */
    public final TextView reasonText;

    /**
     * Takes 56 views after the three ViewDataBinding arguments. Because most are TextView, type
     * checking cannot catch a reordering. For example, passing the note view in the footerText
     * position would leave footerText and noteText swapped with no error. Null arguments become
     * null fields.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , TextView subtitle2Text
        , ImageView avatarImage
        , TextView badgeText
        , TextView subtitleText
        , Group detailGroup
        , ConstraintLayout headerLayout
        , TextView labelText
        , TextView valueText
        , TextView dateText
        , TextView timeText
        , TextView statusText
        , TextView amountText
        , TextView remarkText
        , LinearLayout actionsLayout
        , LinearLayout optionsLayout
        , RecyclerView itemList
        , TextView summaryText
        , TitleBar titleBar
        , TextView nameText
        , TextView nameLabelText
        , TextView noteText
        , TextView footerText
        , TextView errorText
        , TextView hintText
        , TextView balanceText
        , TextView quotaText
        , TextView limitText
        , TextView limitLabelText
        , TextView tagText
        , TextView depositText
        , TextView stockLabelText
        , TextView unitLabelText
        , TextView stockText
        , TextView unitText
        , TextView feeLabelText
        , TextView feeText
        , TextView captionLabelText
        , TextView captionText
        , TextView totalLabelText
        , TextView totalText
        , TextView taxText
        , TextView taxLabelText
        , TextView ratingText
        , TextView reviewCountText
        , TextView salesText
        , TextView discountLabelText
        , TextView discountText
        , TextView originalPriceLabelText
        , TextView originalPriceText
        , TextView couponText
        , TextView shippingText
        , TextView priceLabelText
        , TextView priceText
        , TextView titleText
    ) {
        // Must be the first statement; the assignments below only copy references and call nothing
        // on the views.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments here may be placed in any order, except the reasonText line at the end.
        this.limitText = limitText;
        this.headerLayout = headerLayout;
        this.subtitle2Text = subtitle2Text;
        this.avatarImage = avatarImage;
        this.shippingText = shippingText;
        this.amountText = amountText;
        this.ratingText = ratingText;
        this.salesText = salesText;
        this.tagText = tagText;
        this.taxText = taxText;
        this.subtitleText = subtitleText;
        this.detailGroup = detailGroup;
        this.footerLayout = footerLayout;
        this.originalPriceText = originalPriceText;
        this.nameText = nameText;
        this.itemList = itemList;
        this.depositText = depositText;
        this.reviewCountText = reviewCountText;
        this.stockText = stockText;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
        this.summaryText = summaryText;
        this.actionsLayout = actionsLayout;
        this.valueText = valueText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.quotaText = quotaText;
        this.remarkText = remarkText;
        this.feeText = feeText;
        this.captionText = captionText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.couponText = couponText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.unitText = unitText;
        this.badgeText = badgeText;
        this.noteText = noteText;
        this.balanceText = balanceText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.titleText = titleText;
        // Must stay after the noteText assignment. Java rejects reading a blank final field
        // through this before it is definitely assigned, so moving this line up would not compile.
        this.reasonText = this.noteText;
    }

}
