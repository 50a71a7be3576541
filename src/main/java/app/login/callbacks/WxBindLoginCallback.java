/*
 * Completes a login started from WxBindActivity. It dismisses the activity's loading dialog,
 * resumes JPush, and stores the token, the login flag and the returned user data. It then posts
 * two EventBus messages, a user-info refresh and a finish request for the login page, before
 * finishing itself. Unlike LoginSuccessCallback, it sets no push alias.
 */
package app.login.callbacks;

import app.util.AppUtils;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.start.WxBindActivity;

import cn.jpush.android.api.JPushInterface;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class WxBindLoginCallback implements HttpCallback {
	public final WxBindActivity activity;
	public final String userToken;

	public WxBindLoginCallback(WxBindActivity activity, String userToken) {
		this.activity = activity;
		this.userToken = userToken;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		activity.dismissLoadingDialog();
		Logger2.log(e.getMessage());
	}

	@Override
	public void onSuccess(String data, String msg) {
		activity.dismissLoadingDialog();

		//重新启动jpush
		JPushInterface.resumePush(APP.appContext);

		// The stored token is the one given to the constructor; the reply body is saved as the
		// user.
		AppUtils.saveString("USER_TOKEN", userToken);
		AppUtils.saveBoolean("IS_LOGIN", true);
		AppUtils.saveUser(data);
		EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
		EventBus.getDefault().post(new EventMessage("LOGIN_ACTIVITY_NOTIFY_FINISH")); //login page finish event
		activity.finish();
	}

	@Override
	public void onError(String enData, int code, String msg) {
		activity.dismissLoadingDialog();
		ToastUtil.show(msg, 0);
	}
}
