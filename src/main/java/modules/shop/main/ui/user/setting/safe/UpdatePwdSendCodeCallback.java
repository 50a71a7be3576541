/*
 * Handles the answer to the password screen's code request. A success starts UpdatePwdActivity's
 * countdown, an error toasts the server's message, and a failure only logs the exception message.
 * None of the branches dismisses a loading dialog, so any dialog shown for this request is not
 * closed here.
 */
package modules.shop.main.ui.user.setting.safe;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.safe.UpdatePwdActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

public class UpdatePwdSendCodeCallback implements HttpCallback {
    public final UpdatePwdActivity activity;

    public UpdatePwdSendCodeCallback(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        UpdatePwdActivity.startCountDown(activity);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }
}
