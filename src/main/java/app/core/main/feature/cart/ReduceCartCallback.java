package app.core.main.feature.cart;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;

/**
 * The count of the cart row at index after taking one off; the answer is read as for adding one.
 */
public class ReduceCartCallback extends AddCartCallback {
    public ReduceCartCallback(ShoppingCartActivity activity, int index) {
        super(activity, index);
    }
}
