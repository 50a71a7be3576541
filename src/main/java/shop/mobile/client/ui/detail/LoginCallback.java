/*
 * Called once the identity check passes. It ignores the isVerified value and opens
 * ShoppingCartActivity from the detail screen through startTargetActivity.
 */
package shop.mobile.client.ui.detail;

import app.ui.helper.IdentityVerifiedCallback;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;

/**
 * The cart icon, once the user is logged in and verified.
 */
public class LoginCallback implements IdentityVerifiedCallback {
    public final GoodDetailActivity activity;

    public LoginCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdentityVerified(int isVerified) {
        GoodDetailActivity.startTargetActivity(activity, ShoppingCartActivity.class);
    }
}
