/*
 * Handles the WeChat token reply for LoginActivity, and every outcome dismisses the loading
 * dialog. A successful body is parsed as a WxTokenBean whose access token, openid and unionid are
 * passed to LoginActivity.fetchWxUserInfo. Errors and failures show a toast.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.start.bean.WxTokenBean;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

public class WxTokenCallback implements HttpCallback {
	public final LoginActivity activity;

	public WxTokenCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		activity.dismissLoadingDialog();
		ToastUtil.show(e.getMessage(), 1);
	}

	@Override
	public void onSuccess(String data, String msg) {
		activity.dismissLoadingDialog();
		WxTokenBean wxTokenBean = AppUtils.parseGsonObject(data, WxTokenBean.class);
		LoginActivity.fetchWxUserInfo(activity, wxTokenBean.getAccess_token(), wxTokenBean.getOpenid(), wxTokenBean.getUnionid());
	}

	@Override
	public void onError(String enData, int code, String msg) {
		activity.dismissLoadingDialog();
		ToastUtil.show(msg, 1);
	}
}
