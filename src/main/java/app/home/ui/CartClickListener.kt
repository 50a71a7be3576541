/*
 * Once identity is verified, opens the shopping cart page from the fragment's context and ignores
 * the verification type.
 */
package app.home.ui

import app.ui.helper.IdentityVerifiedCallback
import citic.cindustry.efuli.app.cart.ShoppingCartActivity

class CartClickListener(private val fragment: HomeFragment) : IdentityVerifiedCallback {
    override fun onIdentityVerified(type: Int) {
        //直接进入购物车页面
        ShoppingCartActivity.launch(fragment.context)
    }
}
