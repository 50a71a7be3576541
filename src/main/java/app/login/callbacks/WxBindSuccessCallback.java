/*
 * Handles a bind reply on WxBindActivity. On success, a toast is shown, the body is parsed as a
 * LoginBean and passed to WxBindActivity.loginWithBean, and the bind activity then finishes.
 * Errors are shown as toasts and failures are only logged.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.start.WxBindActivity;
import citic.cindustry.efuli.app.start.bean.LoginBean;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

public class WxBindSuccessCallback implements HttpCallback {
	public final WxBindActivity activity;

	public WxBindSuccessCallback(WxBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		Logger2.log(e.getMessage());
	}

	@Override
	public void onError(String enData, int code, String msg) {
		ToastUtil.show(msg, 0);
	}

	@Override
	public void onSuccess(String data, String msg) {
		// No loading dialog is dismissed on any path in this callback.
		ToastUtil.show("", 0);
		LoginBean loginBean = AppUtils.parseGsonObject(data, LoginBean.class);
		WxBindActivity.loginWithBean(activity, loginBean);
		activity.finish();
	}
}
