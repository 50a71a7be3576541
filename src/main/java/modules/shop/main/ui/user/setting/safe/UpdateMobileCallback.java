/*
 * Handles the result of the mobile change request on UpdatePhoneActivity. The loading dialog is
 * closed on every outcome.
 */
package modules.shop.main.ui.user.setting.safe;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.safe.UpdatePhoneActivity;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号修改成功：保存新的用户信息，通知刷新，并关闭更换手机号的两个页面
 */
public class UpdateMobileCallback implements HttpCallback {
    public final UpdatePhoneActivity activity;

    public UpdateMobileCallback(UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
        // The steps run in order: the user data is saved, then the refresh event is posted, then
        // NOTIFY_FINISH, and only after that does this page finish itself.
        AppUtils.saveUser(data);
        EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
        EventBus.getDefault().post(new EventMessage("NOTIFY_FINISH"));
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        // A server error leaves the page open with its message shown.
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // A transport failure is logged without any message to the user.
        activity.dismissLoadingDialog();
        Logger2.log(e.getMessage());
    }
}
