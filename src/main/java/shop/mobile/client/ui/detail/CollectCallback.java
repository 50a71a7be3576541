/*
 * Handles the answer to toggling the goods' favourite state. On success it flips the activity's
 * collect state between 0 and 1, shows the matching toast and sets dateText's selected state to
 * match. Errors log the url argument and toast the message, and failures are only logged.
 */
package shop.mobile.client.ui.detail;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;

import okhttp3.Call;

public class CollectCallback implements HttpCallback {
    public final GoodDetailActivity activity;

    public CollectCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        // The state held before the request decides the outcome: 0 turns into 1 with the collect
        // text and a selected dateText, 1 turns into 0 with the cancel text. Any other value
        // leaves the state, the toast and the view unchanged.
        if (GoodDetailActivity.getCollectState(activity) == 0) {
            ToastUtil.showToast(activity.getString(R.string.collect_success), Toast.LENGTH_SHORT);
            GoodDetailActivity.setCollectState(activity, 1);
            GoodDetailActivity.getBinding(activity).dateText.setSelected(true);
        } else if (GoodDetailActivity.getCollectState(activity) == 1) {
            ToastUtil.showToast(activity.getString(R.string.collect_cancel_success), Toast.LENGTH_SHORT);
            GoodDetailActivity.setCollectState(activity, 0);
            GoodDetailActivity.getBinding(activity).dateText.setSelected(false);
        }
    }

    @Override
    public void onError(String url, int reason, String message) {
        Logger2.logFailure(url);
        ToastUtil.showToast(message, 1);
    }
}
