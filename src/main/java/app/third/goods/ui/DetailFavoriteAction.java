/*
 * After identity verification, passes the favorite tap on to the activity's checkTaobaoUser step;
 * the isVerified value is not read.
 */
package app.third.goods.ui;

import app.ui.helper.IdentityVerifiedCallback;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

public class DetailFavoriteAction implements IdentityVerifiedCallback {
    public final ThirdGoodDetailActivity activity;

    public DetailFavoriteAction(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdentityVerified(int isVerified) {
        ThirdGoodDetailActivity.checkTaobaoUser(activity);
    }
}
