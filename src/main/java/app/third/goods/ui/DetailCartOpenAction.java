/*
 * Opens the shopping cart screen from the detail activity once the identity check calls back. It
 * needs no other state and ignores the isVerified value it receives.
 */
package app.third.goods.ui;

import app.ui.helper.IdentityVerifiedCallback;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

public class DetailCartOpenAction implements IdentityVerifiedCallback {
    public final ThirdGoodDetailActivity activity;

    public DetailCartOpenAction(ThirdGoodDetailActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onIdentityVerified(int isVerified) {
        ThirdGoodDetailActivity.openActivity(activity, ShoppingCartActivity.class);
    }
}
