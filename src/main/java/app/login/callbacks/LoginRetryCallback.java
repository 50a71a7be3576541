/*
 * Reacts to the reply to a code request from LoginActivity. Success starts the activity's
 * countdown, a server error shows its message as a toast, and a transport failure is only logged.
 */
package app.login.callbacks;

import citic.cindustry.efuli.app.start.LoginActivity;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

public class LoginRetryCallback implements HttpCallback {
	public final LoginActivity activity;
	public LoginRetryCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(String enData, int code, String msg) {
		ToastUtil.show(msg, 0);
	}

	@Override
	public void onFailure(Call call, Exception e) {
		Logger2.log(e.getMessage());
	}

	@Override
	public void onSuccess(String data, String msg) {
		LoginActivity.startCountdown(activity);
	}
}
