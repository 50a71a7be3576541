/*
 * Handles the reply to a WeChat login attempt made from LoginActivity, and every outcome first
 * dismisses the loading dialog. Success parses a LoginBean for loginWithBean, and a server error
 * either opens the WeChat bind page or shows the message.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.start.WxBindActivity;
import citic.cindustry.efuli.app.start.bean.LoginBean;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

public class WxBindCallback implements HttpCallback {
	public final LoginActivity activity;
	/**
	 * accessToken and openId are kept only so that an error reply can pass them on to
	 * WxBindActivity.start.
	 */
	public final String accessToken;
	public final String openId;

	public WxBindCallback(LoginActivity activity, String accessToken, String openId) {
		this.activity = activity;
		this.accessToken = accessToken;
		this.openId = openId;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		// A transport failure shows no toast and is not logged.
		activity.dismissLoadingDialog();
	}

	@Override
	public void onSuccess(String data, String msg) {
		activity.dismissLoadingDialog();
		LoginBean loginBean = AppUtils.parseGsonObject(data, LoginBean.class);
		LoginActivity.loginWithBean(activity, loginBean);
	}

	@Override
	public void onError(String enData, int code, String msg) {
		activity.dismissLoadingDialog();
		// code 1000 leads to the WeChat bind page
		if (code == 1000) {
			ToastUtil.show("", 0);
			WxBindActivity.start(activity, accessToken, openId);
		}
		else ToastUtil.show(msg, 0);
	}
}
