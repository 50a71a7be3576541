/*
 * Runs once the user confirms calling customer service from the third-party goods detail.
 * ACTION_DIAL needs no call permission, and the user still places the call. The tel: URI is built
 * from ThirdGoodDetailActivity.getServicePhone.
 */
package app.third.goods.ui;

import android.content.Intent;
import android.net.Uri;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

/**
 * Confirmed call to customer service: the dialer opens with the number filled in.
 */
public class DetailCallAction implements ActionCallback {
    public final ThirdGoodDetailActivity activity;

    public DetailCallAction(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + ThirdGoodDetailActivity.getServicePhone(activity)));
        activity.startActivity(intent);
    }
}
