/*
 * Base class for the detail screen binding that holds the screen's views as public final fields.
 * The subclass passes every view through one long constructor, and each parameter is copied into
 * the field its assignment names. The parameter names therefore say nothing about which view
 * arrives. The fields are set once here and cannot change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.text.SuperTextView;

import com.tencent.smtt.sdk.WebView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class DetailBindingBase extends ViewDataBinding {

    /**
     * Receives the view that the subclass reads from slot 16 of the mapped array.
     */
    public final TextView titleText;

    public final MZBannerView bannerView;

    public final Group group;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView dateText;

    public final ImageView coverImage;

    public final TextView nameText;

    public final TextView statusText;

    public final ImageView shareIcon;

    public final TextView countText;

    public final TextView descriptionText;

    public final TextView authorText;

    public final TextView tagText;

    public final RelativeLayout contentLayout;

    public final TextView footerText;

    public final WebView webView;

    public final ImageView closeIcon;

    public final TextView actionText;

    /**
     * Parameters reach fields only through the assignments below: for example, module becomes
     * titleText and callback becomes actionText. Reordering parameters without changing the
     * subclass call moves views into the wrong fields. Neighbouring TextView parameters would
     * still type-check, so nothing would flag the mix-up.
     */
    public DetailBindingBase(final Object component, final View view, final int position, final TextView module, final MZBannerView exec, final ConstraintLayout util, final Group measurement, final TextView calc, final TextView task, final TextView overview, final ImageView endregion, final TextView overlay, final TextView height, final TextView flush, final ImageView presentation, final ImageView element, final TextView remove, final TextView result, final TextView functions, final TextView keyword, final RelativeLayout width, final TextView bubble, final SuperTextView tag, final WebView execution, final ImageView reference, final TextView callback) {
        super(component, view, position);
        this.titleText = module;
        this.bannerView = exec;
        this.group = measurement;
        this.subtitleText = calc;
        this.priceText = task;
        this.dateText = overview;
        this.coverImage = endregion;
        this.nameText = height;
        this.statusText = flush;
        this.shareIcon = element;
        this.countText = remove;
        this.descriptionText = result;
        this.authorText = functions;
        this.tagText = keyword;
        this.contentLayout = width;
        this.footerText = bubble;
        this.webView = execution;
        this.closeIcon = reference;
        this.actionText = callback;
    }

}
