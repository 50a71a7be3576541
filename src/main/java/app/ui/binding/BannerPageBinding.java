/*
 * Holds typed references to the views of a banner-style detail layout, so callers reach views
 * through fields instead of looking them up. A subclass finds each view and passes it to the
 * constructor in a fixed order. The constructor stores most of them under a primary field, then
 * copies those fields into a second set of public fields, so many views can be reached under two
 * names. Every field is final and is set once, during construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.text.SuperButton;
import citic.cindustry.efuli.common.weiget.text.SuperTextView;

import com.tencent.smtt.sdk.WebView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Abstract; BannerPageBindingImpl calls this constructor with the views it found in the inflated
 * layout.
 */
public abstract class BannerPageBinding extends ViewDataBinding {
    @NonNull
    public final SuperButton actionButton;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView titleText;

    /**
     * Field names differ from parameter names, so trace by slot: bannerCate arrives from slot 16
     * (R.id.bannerCate) and is stored as titleText, and producer from slot 10 is stored as
     * priceText. scanImage, spareLayout and scan are accepted but kept in no field, and
     * companyName is kept only in originalPriceText.
     */
    public BannerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bannerCate, MZBannerView banner, Group group, TextView producerPlace
        , TextView producer, TextView summary, ImageView coverImage, TextView companyName
        , TextView bannerSubtitle, ImageView scanImage, TextView amount, TextView unit
        , TextView qualityTag, TextView nameTag, RelativeLayout spareRelativeLayout, ConstraintLayout spareLayout
         , SuperButton actionButton, TextView name, SuperTextView scan, TextView bannerName
        , TextView amountTag, WebView qualityContent, TextView codeText) {
        // The base must be initialised before any field is written; _localFieldCount arrives as 0,
        // so the base tracks no observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = bannerCate;
        this.banner = banner;
        this.group = group;
        this.subtitleText = producerPlace;
        this.priceText = producer;
        this.dateText = summary;
        this.coverImage = coverImage;
        this.countText = bannerSubtitle;
        this.detailText = amount;
        this.tagText = unit;
        this.statusText = qualityTag;
        this.nameText = nameTag;
        this.actionLayout = spareRelativeLayout;
        this.actionButton = actionButton;
        this.noteText = name;
        this.infoText = bannerName;
        this.footerText = amountTag;
        this.webView = qualityContent;
        serialText = codeText;
        // Each field from here on is a second name for a view already stored above, not a separate
        // view. For example, addCartButton and noteText are the same R.id.name object, so a change
        // made through either name shows on that one view.
        this.addCartButton = this.noteText;
        this.agedPriceText = this.serialText;
        this.backButton = this.actionLayout;
        this.bottomBar = this.group;
        this.buyButton = this.titleText;
        this.cartButton = this.actionButton;
        this.collectButton = this.dateText;
        this.couponPriceText = this.footerText;
        this.detailWebView = this.webView;
        this.goodsNameText = this.statusText;
        this.goodsPriceText = this.detailText;
        this.imageCountText = this.tagText;
        this.marketPriceText = this.infoText;
        this.offShelfView = this.nameText;
        // originalPriceText is the only field in this group filled straight from a parameter,
        // companyName (slot 11), rather than from another field.
        this.originalPriceText = companyName;
        this.pageIndicatorText = this.countText;
        this.salesText = this.priceText;
        this.serviceButton = this.coverImage;
        this.shopButton = this.subtitleText;
    }

    /**
     * Although declared after the constructor, these final fields are still assigned inside it;
     * where a field sits in the class does not change when it may be set.
     */
    @NonNull
    public final TextView serialText;
    @NonNull
    public final WebView webView;
    public final TextView addCartButton;
    public final TextView agedPriceText;
    public final RelativeLayout backButton;
    public final Group bottomBar;
    public final TextView buyButton;
    public final SuperButton cartButton;
    public final TextView collectButton;
    public final TextView couponPriceText;
    public final WebView detailWebView;
    public final TextView goodsNameText;
    public final TextView goodsPriceText;
    public final TextView imageCountText;
    public final TextView marketPriceText;
    public final TextView offShelfView;
    public final TextView originalPriceText;
    public final TextView pageIndicatorText;
    public final TextView salesText;
    public final ImageView serviceButton;
    public final TextView shopButton;
}
