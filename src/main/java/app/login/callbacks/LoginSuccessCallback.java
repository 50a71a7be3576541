/*
 * Completes a login once the server accepts the user. It dismisses LoginActivity's loading dialog,
 * resumes JPush, and stores the token, the login flag and the returned user data. It then sets a
 * push alias from the stored user's id, broadcasts a user-info refresh over EventBus and finishes
 * the activity. Errors and failures only dismiss the dialog and show a toast.
 */
package app.login.callbacks;

import android.util.Log;

import app.util.AppUtils;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.start.LoginActivity;

import cn.jpush.android.api.JPushInterface;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class LoginSuccessCallback implements HttpCallback {
	public final LoginActivity activity;
	public final String userToken;

	public LoginSuccessCallback(LoginActivity activity, String userToken) {
		this.activity = activity;
		this.userToken = userToken;
	}

	@Override
	public void onFailure(Call call, Exception e) {
		activity.dismissLoadingDialog();
		ToastUtil.show(e.getMessage(), 1);
		Logger2.log(e.getMessage());
	}

	@Override
	public void onSuccess(String data, String msg) {
		activity.dismissLoadingDialog();

		//重新启动jpush
		JPushInterface.resumePush(APP.appContext);

		// The stored token is the one passed to the constructor, not part of the reply; the reply
		// body itself is saved as the user record.
		AppUtils.saveString("USER_TOKEN", userToken);
		AppUtils.saveBoolean("IS_LOGIN", true);
		AppUtils.saveUser(data);

		/*极光推送的别名设置，以User_id作为别名*/
		int idValue=AppUtils.loadUser().getUser_id();
		Log.i("user_idValue", "-----"+idValue);
		JPushInterface.setAlias(activity,0,String.valueOf(idValue));

		EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
		activity.finish();
	}

	@Override
	public void onError(String enData, int code, String msg) {
		activity.dismissLoadingDialog();
		ToastUtil.show(msg, 0);
	}
}
