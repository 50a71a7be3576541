/*
 * HTTP callback for a user info request. Every outcome first dismisses the activity's loading
 * dialog when an activity was given. On success, the JSON is parsed into a UserBean. A verified
 * identity (state 1) notifies the listener, caches the raw JSON and posts a refresh event on
 * EventBus. Any other state shows a message dialog whose action opens the settings page.
 */
package app.ui.helper;

import androidx.activity.ComponentActivity;

import app.event.EventMessage;
import app.ui.log.Logger2;
import app.network.HttpCallback;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public final class UserInfoCallback implements HttpCallback {
    public final BaseActivity baseActivity;
    public final IdentityVerifiedCallback identityListener;
    public final ComponentActivity hostActivity;

    public UserInfoCallback(BaseActivity baseActivity, IdentityVerifiedCallback notifySwitchListener, ComponentActivity hostActivity) {
        this.baseActivity = baseActivity;
        this.identityListener = notifySwitchListener;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
        }
    }

    @Override
    public void onSuccess(String onResult, String message) {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
        }
        // A null result is logged and ends handling, so neither the listener nor the dialog fires.
        UserBean userBean = AppUtils.parseFastJsonObject(onResult, UserBean.class);
        if (userBean == null) {
            Logger2.error("userBean is null");
            return;
        }

        // Only state 1 counts as verified. Unlike baseActivity, identityListener is not
        // null-checked, so it must be set for that branch.
        int identityState = userBean.getIdentity_verification();
        if (identityState == 1) {
            //实名认证成功
            identityListener.onIdentityVerified(identityState);
            //保存用户信息到本地
            AppUtils.saveString("USER_INFO", onResult);
            // The JSON is saved before this event is posted, so subscribers that reload user info
            // from local storage see the new data.
            EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
        } else {
            // Any state other than 1, including unknown values, leads to this prompt, and its
            // action opens SettingActivity.
            AppUtils.showMessageDialog(hostActivity, "您的养老金账户尚未创建,\n请先创建养老金账户。", new GoToSettingAction(this));
        }
    }

    @Override
    public void onError(String result, int code, String message) {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
        }
    }
}
