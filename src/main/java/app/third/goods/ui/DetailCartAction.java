/*
 * Runs the add-to-cart flow after identity verification. It opens the spec dialog in cart mode
 * (spec type 1, against 2 for buying), unless isTaobaoLoggedIn reports true, which only shows an
 * empty-text toast.
 */
package app.third.goods.ui;

import app.ui.helper.IdentityVerifiedCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

public class DetailCartAction implements IdentityVerifiedCallback {
    public final ThirdGoodDetailActivity activity;

    public DetailCartAction(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdentityVerified(int isVerified) {
        if (ThirdGoodDetailActivity.isTaobaoLoggedIn(activity)) {
            ToastUtil.showToast("", 1);
        } else {
            ThirdGoodDetailActivity.setSpecType(activity, 1);
            ThirdGoodDetailActivity.getSpecDialog(activity).show();
        }
    }
}
