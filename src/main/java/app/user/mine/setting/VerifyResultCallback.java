/*
 * Handles the server's answer to the verification-result query. On success the server message is
 * toasted and the user held by SettingActivity is marked verified with the value 1, which
 * isIdentityVerified checks for. That user is saved as the stored JSON, and two EventBus messages
 * ask listeners to redraw from local data and to fetch fresh user info.
 */
package app.user.mine.setting;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.app.user.setting.SettingActivity;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证通过：本地用户标为已认证并刷新，同时请求最新的用户信息
 */
public class VerifyResultCallback implements HttpCallback {
    public final SettingActivity activity;

    public VerifyResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
        UserBean userBean = SettingActivity.getUserBean(activity);
        userBean.setIdentity_verification(1);
        // The user is saved before the events are posted, so listeners that read it back through
        // AppUtils.loadUser already see the verified flag.
        AppUtils.saveUser(AppUtils.toJson(userBean));
        EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        Logger2.log(e.getMessage());
    }
}
