/*
 * Confirm action of the bind-pension-account dialog. It opens HomeActivity with type 2 and then
 * finishes the detail screen.
 */
package app.third.goods.ui;

import android.content.Intent;

import app.ui.helper.ActionCallback;

import citic.cindustry.efuli.app.home.HomeActivity;

public class PensionBindListener implements ActionCallback {
    /**
     * Only this DetailBuyAction's activity is used, both to start HomeActivity and to finish it.
     */
    public final DetailBuyAction fragment;

    public PensionBindListener(DetailBuyAction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(fragment.activity, HomeActivity.class);
        intent.putExtra("type", 2);
        fragment.activity.startActivity(intent);
        fragment.activity.finish();
    }
}
