/*
 * Handles the answer to a request made from X5WebviewActivity, and every outcome dismisses the
 * loading dialog first. On success an EventBus event keyed NOTIFY_REQUEST_USER_INFO_REFRESH is
 * posted before the data is parsed, so it goes out even if parsing fails. The WebView then loads
 * the bean's sign_url in place. An error toasts msg, and a failure is only logged.
 */
package app.shared.core.common.web;

import android.widget.Toast;

import citic.cindustry.efuli.app.user.bean.UserVerifyResultBean;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证通过后在本页打开养老金账户签约页，并请求刷新用户信息
 */
public class VerifyResultCallback implements HttpCallback {
    public final X5WebviewActivity activity;

    public VerifyResultCallback(X5WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
        UserVerifyResultBean userVerifyResultBean = AppUtils.parseGsonObject(data, UserVerifyResultBean.class);
        X5WebviewActivity.getBinding(activity).webView.loadUrl(userVerifyResultBean.getSign_url());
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
