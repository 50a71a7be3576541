package shop.mobile.client.ui.detail;

import android.view.View;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

/**
 * Buy now: opens the spec dialog, whose confirm button then checks the stock and orders.
 */
public class TitleClickListener implements View.OnClickListener {
    public final GoodDetailActivity activity;

    public TitleClickListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (GoodDetailActivity.isDataLoaded(activity)) {
            GoodDetailActivity.setBuyMode(activity, 0);
            GoodDetailActivity.getSpecDialog(activity).show();
        }
    }
}
