/*
 * Handles the result of the profile update request. The loading dialog is closed on every outcome.
 */
package modules.shop.main.ui.user.setting.personinfo;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 资料修改成功：保存新的用户信息并通知刷新
 */
public class UpdateInfoCallback implements HttpCallback {
    public final PersonInfoActivity activity;

    public UpdateInfoCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
        // The response data goes to AppUtils.saveUser before the refresh event is posted, so
        // receivers of NOTIFY_LOCAL_USER_INFO_REFRESH run after the save call.
        AppUtils.saveUser(data);
        EventBus.getDefault().post(new EventMessage("NOTIFY_LOCAL_USER_INFO_REFRESH"));
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        // On a server error the page is not finished, so the entered values stay in place with the
        // message shown.
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // A transport failure is only logged; the user sees no message.
        activity.dismissLoadingDialog();
        Logger2.log(e.getMessage());
    }
}
