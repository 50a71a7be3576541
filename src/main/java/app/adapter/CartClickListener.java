/*
 * Run by AppUtils.requireVerifiedUser once the user is verified; it opens the shopping cart from
 * the fragment's context and does not read the tag.
 */
package app.adapter;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;

import app.ui.helper.IdentityVerifiedCallback;

public class CartClickListener implements IdentityVerifiedCallback {

    public final HomeFragment fragment;

    public CartClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIdentityVerified(int tag) {
        ShoppingCartActivity.launch(fragment.getContext());
    }
}
