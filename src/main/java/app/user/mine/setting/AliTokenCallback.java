/*
 * Handles the reply to the real-name token request, and each outcome first dismisses the loading
 * dialog. On success the body is parsed as AliTokenBean and its token goes to
 * SettingActivity.startVerify. A server error is shown as a toast. A transport failure is only
 * logged, so the user sees nothing.
 */
package app.user.mine.setting;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.bean.AliTokenBean;
import citic.cindustry.efuli.app.user.setting.SettingActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

/**
 * 拿到实名认证token后启动认证
 */
public class AliTokenCallback implements HttpCallback {
    public final SettingActivity activity;

    public AliTokenCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        AliTokenBean aliTokenBean = AppUtils.parseGsonObject(data, AliTokenBean.class);
        SettingActivity.startVerify(activity, aliTokenBean.getAliToken());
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
