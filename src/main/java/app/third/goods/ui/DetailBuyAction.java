/*
 * Runs the buy flow once identity is verified. A user with no pension account is asked to go bind
 * one. Otherwise the spec dialog opens in buy mode (spec type 2), unless isTaobaoLoggedIn reports
 * true, in which case only an empty-text toast appears.
 */
package app.third.goods.ui;

import android.text.TextUtils;

import app.ui.helper.IdentityVerifiedCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

public class DetailBuyAction implements IdentityVerifiedCallback {
    public final ThirdGoodDetailActivity activity;

    public DetailBuyAction(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdentityVerified(int isVerified) {
        if (TextUtils.isEmpty(AppUtils.loadUser().getPension_account())) {
            AppUtils.showConfirmCancelDialog(activity,
                    "您还未绑定养老金账户，去绑定?",
                    "",
                    "",
                    new PensionBindListener(this));
        } else {
            if (ThirdGoodDetailActivity.isTaobaoLoggedIn(activity)) {
                ToastUtil.showToast("", 1);
            } else {
                ThirdGoodDetailActivity.setSpecType(activity, 2);
                ThirdGoodDetailActivity.getSpecDialog(activity).show();
            }
        }
    }
}
