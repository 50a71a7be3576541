/*
 * Handles the server's reply to a login request from LoginActivity. A successful body is parsed as
 * a LoginBean and handed to LoginActivity.loginWithBean, while server errors and transport
 * failures are only shown as toasts.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.start.bean.LoginBean;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

public class LoginCallback implements HttpCallback {
	public final LoginActivity activity;

	public LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(String enData, int code, String msg) {
		ToastUtil.show(msg, 0);
	}

	@Override
	public void onFailure(Call call, Exception e) {
		ToastUtil.show(e.getMessage(), 1);
		Logger2.log(e.getMessage());
	}

	@Override
	public void onSuccess(String data, String msg) {
		// No loading dialog is dismissed on any path in this callback; the parsed bean goes
		// straight to loginWithBean.
		LoginBean loginBean = AppUtils.parseGsonObject(data, LoginBean.class);
		LoginActivity.loginWithBean(activity, loginBean);
	}
}
