/*
 * Holds references to the views of a list screen with a search input, a comment input and a submit
 * button. The subclass passes its views in a fixed order. Most are kept in fields named after
 * their layout ids, and several of those are also exposed under a second field name that refers to
 * the same view object. Every field is final and is set only in the constructor.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView priceText;

    /**
     * Parameter names do not describe what they receive, so trace by slot. countText gets slot 3
     * (R.id.titleText) and is stored as titleText; remarkTag gets slot 7 (R.id.timeText) and is
     * stored as timeText. descText, noteText, spareTitleBar, statusTag and timeText are accepted
     * but stored nowhere.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView cancelText, EditText searchInput, ConstraintLayout contentLayout
         , ImageView clearImage, TextView countText
        , TextView dateText, TextView descText, ImageView icon, ImageView imageView
        , TextView linkText, EditText nameInput, TextView nameText, ConstraintLayout perfectLayout
         , RelativeLayout spareLayout, RecyclerView listView, SuperButton rightLayout, TextView serialInput
        , TextView serialText, TextView sourceText
        , TextView remarkTag, TextView remarkText, TextView noteText, TitleBar spareTitleBar, TextView statusTag
        , TextView timeText, TextView timeTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = cancelText;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.clearImage = clearImage;
        this.titleText = countText;
        this.subtitleText = dateText;
        this.iconLeft = icon;
        this.iconRight = imageView;
        this.tagText = linkText;
        this.commentInput = nameInput;
        this.hintText = nameText;
        this.bottomLayout = perfectLayout;
        this.listView = listView;
        this.submitButton = rightLayout;
        this.priceText = serialInput;
        this.totalText = serialText;
        // dateText takes sourceText, which carries slot 5, the R.id.dateText view; the dateText
        // parameter itself goes to subtitleText.
        this.dateText = sourceText;
        this.timeText = remarkTag;
        this.addressText = remarkText;
        // remarkText takes the timeTag parameter, which carries slot 11, the R.id.remarkText view.
        this.remarkText = timeTag;
        // The remaining assignments add second names for views already held. For example,
        // goodsName is the same object as titleText, and remarkInput is the same object as
        // searchInput.
        this.addImage = this.backImage;
        this.goodsFormat = this.dateText;
        this.goodsImage = this.clearImage;
        this.goodsName = this.titleText;
        this.goodsPrice = this.subtitleText;
        this.labelText = this.remarkText;
        this.reasonText = this.tagText;
        this.remarkInput = this.searchInput;
        this.returnNumber = this.hintText;
        // wareTypeLayout is set straight from spareLayout, slot 25 (R.id.bodyLayout); it is the
        // one view here that has no primary field.
        this.wareTypeLayout = spareLayout;
    }

    /**
     * Declared after the constructor, yet the constructor assigns each of these final fields once.
     */
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final SuperButton submitButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    public final ImageView addImage;
    public final TextView goodsFormat;
    public final ImageView goodsImage;
    public final TextView goodsName;
    public final TextView goodsPrice;
    public final TextView labelText;
    public final TextView reasonText;
    public final EditText remarkInput;
    public final TextView returnNumber;
    public final RelativeLayout wareTypeLayout;
}
