/*
 * Handles the answer to the password change request. Every branch first dismisses the activity's
 * loading dialog. On success it toasts the server's message and finishes the screen, on an error
 * it toasts the message and leaves the screen open, and on a failure it only logs.
 */
package modules.shop.main.ui.user.setting.safe;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.safe.UpdatePwdActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

public class UpdatePwdCallback implements HttpCallback {
    public final UpdatePwdActivity activity;

    public UpdatePwdCallback(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.log(e.getMessage());
    }
}
