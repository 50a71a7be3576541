package app.core.main.feature.cart;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

/**
 * The title bar's right text switches between checkout ("编辑") and delete ("完成") mode.
 */
public class EditToggleListener implements TitleBar.OnRightClickListener {
    public final ShoppingCartActivity activity;

    public EditToggleListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        ShoppingCartActivity.applyEditMode(activity, ShoppingCartActivity.setEditMode(activity, !ShoppingCartActivity.isEditMode(activity)));
    }
}
