/*
 * Only onSuccess starts the countdown, through PreUpdatePhoneActivity.startCountDown, and it
 * ignores data and msg. A server error shows its message and a transport failure is only logged,
 * so in those cases no countdown runs.
 */
package modules.shop.main.ui.user.setting.safe;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.safe.PreUpdatePhoneActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

/**
 * 更换手机号第一步：验证码发送到原手机号后开始倒计时
 */
public class SendCodeCallback implements HttpCallback {
    public final PreUpdatePhoneActivity activity;

    public SendCodeCallback(PreUpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        PreUpdatePhoneActivity.startCountDown(activity);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }
}
