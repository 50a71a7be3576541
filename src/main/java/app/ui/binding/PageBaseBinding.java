/*
 * A data-binding base for the order detail page. It keeps the title bar, goods list, bottom action
 * panel with its spacer, divider and two buttons, and ten value texts. The constructor takes every
 * view slot of the layout in the order SettingsPageBinding passes them. It hands the component,
 * root and field count to ViewDataBinding and stores only the chosen views; every other slot
 * argument is dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

/**
 * Base type of the order detail page (SettingsPageBinding). Parameters are named after the slot
 * SettingsPageBinding passes in them; only the views OrderDetailActivity reads are kept.
 */
public abstract class PageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout actionPanel;
    @NonNull
    public final View actionSpacer;
    @NonNull
    public final View actionDivider;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final TextView btnLeft;
    /** the order's texts LoadDetailCallback fills (the value views beside the layout's labels) */
    public final TextView statusText, consigneeText, addressText, goodsPriceText, freightText, agedMoneyText,
            payAmountText, orderSnText, createTimeText, payTypeText;

    /**
     * Parameter position is not slot number. For example, slot3 (the status text) is the 25th
     * argument after the three base ones, and titleBar is the 24th. Any change to this order must
     * match what SettingsPageBinding passes.
     */
    public PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView slot9, TextView slot32, TextView slot19, TextView slot20, TextView slot33
        , TextView slot24, TextView slot5, TextView slot4, TextView slot26, TextView slot27
        , TextView slot34, TextView slot8, TextView slot25, TextView slot21, TextView slot22
        , TextView slot29, TextView slot31, RecyclerView recyclerView, TextView slot30
        , RelativeLayout actionPanel, TextView slot28, TextView slot17, TextView slot18
        , TitleBar titleBar, TextView slot3, LinearLayout slot7, TextView slot15, TextView slot16
        , View slot2, View slot6, View slot10, View actionSpacer, View actionDivider
        , TextView slot14, TextView btnRight, TextView btnLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.actionPanel = actionPanel;
        this.actionSpacer = actionSpacer;
        this.actionDivider = actionDivider;
        this.btnRight = btnRight;
        this.btnLeft = btnLeft;
        // Each value text is the slot beside its label in the layout. For example, slot8 shows
        // consignee and phone together, and slot25 shows the payable amount.
        this.statusText = slot3;
        this.consigneeText = slot8;
        this.addressText = slot15;
        this.goodsPriceText = slot18;
        this.freightText = slot20;
        this.agedMoneyText = slot22;
        this.payAmountText = slot25;
        this.orderSnText = slot27;
        this.createTimeText = slot29;
        this.payTypeText = slot31;
    }
}
