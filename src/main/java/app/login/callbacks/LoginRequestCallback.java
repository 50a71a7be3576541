/*
 * Handles a login request reply for LoginActivity. Success parses a LoginBean and passes it to
 * loginWithBean, while an error or a transport failure first dismisses the activity's loading
 * dialog and then shows a toast.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.start.bean.LoginBean;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

public class LoginRequestCallback implements HttpCallback {
	public final LoginActivity activity;

	public LoginRequestCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		activity.dismissLoadingDialog();
		ToastUtil.show("", 0);
		Logger2.log(e.getMessage());
	}

	@Override
	public void onSuccess(String data, String msg) {
		// The loading dialog is not dismissed on this path before loginWithBean runs.
		LoginBean loginBean = AppUtils.parseGsonObject(data, LoginBean.class);
		LoginActivity.loginWithBean(activity, loginBean);
	}

	@Override
	public void onError(String enData, int code, String msg) {
		activity.dismissLoadingDialog();
		ToastUtil.show(msg, 0);
	}
}
