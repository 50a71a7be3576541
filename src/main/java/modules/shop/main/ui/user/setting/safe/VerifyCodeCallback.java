/*
 * Handles the check of the code sent to the current phone number. On success it closes the loading
 * dialog and opens UpdatePhoneActivity with the current number, read from PreUpdatePhoneActivity,
 * and the code this callback was built with. An error toasts the server's message, and a failure
 * is only logged.
 */
package modules.shop.main.ui.user.setting.safe;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.setting.safe.PreUpdatePhoneActivity;
import citic.cindustry.efuli.app.user.setting.safe.UpdatePhoneActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

/**
 * 原手机号验证通过后进入第二步，带上原手机号和验证码
 */
public class VerifyCodeCallback implements HttpCallback {
    public final PreUpdatePhoneActivity activity;
    /**
     * This is the code given at construction; onSuccess ignores the response data and passes this
     * value on. In onError, the int parameter of the same name shadows this field.
     */
    public final String code;

    public VerifyCodeCallback(PreUpdatePhoneActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        UpdatePhoneActivity.start(activity, PreUpdatePhoneActivity.getMobile(activity), code);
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
