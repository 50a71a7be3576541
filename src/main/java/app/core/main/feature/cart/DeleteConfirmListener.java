/*
 * Action callback whose execute passes the held activity to ShoppingCartActivity.requestDelete and
 * does nothing else, so the delete starts only when this callback is run.
 */
package app.core.main.feature.cart;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;

public class DeleteConfirmListener implements ActionCallback {
    public final ShoppingCartActivity activity;

    public DeleteConfirmListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        ShoppingCartActivity.requestDelete(activity);
    }
}
