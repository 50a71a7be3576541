package shop.mobile.client.ui.detail;

import android.view.View;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

/**
 * Add to cart: opens the spec dialog, whose confirm button then checks the stock and adds the spec.
 */
public class SubtitleClickListener implements View.OnClickListener {
    public final GoodDetailActivity activity;

    public SubtitleClickListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (GoodDetailActivity.isDataLoaded(activity)) {
            GoodDetailActivity.setBuyMode(activity, 1);
            GoodDetailActivity.getSpecDialog(activity).show();
        }
    }
}
