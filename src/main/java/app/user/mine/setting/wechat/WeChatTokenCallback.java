/*
 * Handles the reply to the WeChat token request, and each outcome first dismisses the loading
 * dialog. On success the openid and unionid from WxTokenBean open WxBindActivity. The auth screen
 * then finishes, so pressing back skips it. Both server errors and transport failures are shown as
 * toasts.
 */
package app.user.mine.setting.wechat;

import android.widget.Toast;

import citic.cindustry.efuli.app.start.WxBindActivity;
import citic.cindustry.efuli.app.start.bean.WxTokenBean;
import citic.cindustry.efuli.app.user.setting.authorization.UserAuthActivity;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

/**
 * 微信授权拿到openid后，到绑定页用手机号验证码把该微信绑定到账号（绑定后即为已授权）
 */
public class WeChatTokenCallback implements HttpCallback {
    public final UserAuthActivity activity;

    public WeChatTokenCallback(UserAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        WxTokenBean wxTokenBean = AppUtils.parseGsonObject(data, WxTokenBean.class);
        WxBindActivity.start(activity, wxTokenBean.getOpenid(), wxTokenBean.getUnionid());
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), Toast.LENGTH_SHORT);
    }
}
