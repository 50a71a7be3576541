/*
 * Receives the WeChat user profile during LoginActivity's WeChat login. The reply is parsed as a
 * WxInfoBean, and its getHeadimgurl and getNickname values go to LoginActivity.wxLogin together
 * with the access token and openId kept from the constructor.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.start.bean.WxInfoBean;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

public class WxInfoCallback implements HttpCallback {
	public final LoginActivity activity;
	public final String accessToken;
	public final String openId;

	public WxInfoCallback(LoginActivity activity, String accessToken, String openId) {
		this.activity = activity;
		this.accessToken = accessToken;
		this.openId = openId;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		activity.dismissLoadingDialog();
		ToastUtil.show(e.getMessage(), 1);
	}

	@Override
	public void onSuccess(String data, String msg) {
		// This callback does not dismiss the loading dialog on success; here only errors and
		// failures do.
		WxInfoBean wxInfoBean = AppUtils.parseGsonObject(data, WxInfoBean.class);
		LoginActivity.wxLogin(activity, accessToken, openId, wxInfoBean.getHeadimgurl(), wxInfoBean.getNickname());
	}

	@Override
	public void onError(String enData, int code, String msg) {
		activity.dismissLoadingDialog();
		ToastUtil.show(msg, 1);
	}
}
