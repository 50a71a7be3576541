/*
 * Passed to AppUtils.requireVerifiedUser by UserCenterFragment.onClick. When called back, it sets
 * "type" to 0 on the fragment's shared order intent, replacing any earlier value, then starts that
 * intent.
 */
package app.user.mine;

import app.ui.helper.IdentityVerifiedCallback;

public class OrderTypeZeroListener implements IdentityVerifiedCallback {

    public final UserCenterFragment fragment;

    public OrderTypeZeroListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIdentityVerified(int identifyStatus) {
        UserCenterFragment.getOrderIntent(fragment).putExtra("type", 0);
        fragment.startActivity(UserCenterFragment.getOrderIntent(fragment));
    }
}
