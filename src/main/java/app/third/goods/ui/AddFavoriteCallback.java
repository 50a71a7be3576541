/*
 * Handles the reply to a favorite request on the detail screen by flipping the activity's collect
 * state between 0 and 1 and keeping the collect button's selected look in step. Failures are
 * logged, and server errors are logged and shown as a toast.
 */
package app.third.goods.ui;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import okhttp3.Call;

public class AddFavoriteCallback implements HttpCallback {
    public final ThirdGoodDetailActivity activity;

    public AddFavoriteCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        // One reply serves both adding and removing. State 0 becomes 1 with a success toast and a
        // selected button, and state 1 becomes 0 with a cancel toast. Any other state value leaves
        // everything unchanged.
        if (ThirdGoodDetailActivity.getCollectState(activity) == 0) {
            ToastUtil.showToast(activity.getString(R.string.collect_success), Toast.LENGTH_SHORT);
            ThirdGoodDetailActivity.setCollectState(activity, 1);
            ThirdGoodDetailActivity.getBinding(activity).collectButton.setSelected(true);
        } else if (ThirdGoodDetailActivity.getCollectState(activity) == 1) {
            ToastUtil.showToast(activity.getString(R.string.collect_cancel_success), Toast.LENGTH_SHORT);
            ThirdGoodDetailActivity.setCollectState(activity, 0);
            ThirdGoodDetailActivity.getBinding(activity).collectButton.setSelected(false);
        }
    }

    @Override
    public void onError(String url, int reason, String message) {
        Logger2.logFailure(url);
        // Duration 1 equals Toast.LENGTH_LONG.
        ToastUtil.showToast(message, 1);
    }
}
