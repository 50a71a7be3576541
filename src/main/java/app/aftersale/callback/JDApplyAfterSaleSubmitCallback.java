/*
 * Handles the reply to submitting a JD after-sale application. An error only shows the server
 * message. Success shows the message, posts the string event "refreshSaleInfo" on the default
 * EventBus and closes the activity.
 */
package app.aftersale.callback;

import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

/** 京东售后申请提交接口回调 */
public class JDApplyAfterSaleSubmitCallback implements HttpCallback {
    public final JDApplyAfterSaleActivity activity;

    public JDApplyAfterSaleSubmitCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void onError(String data, int code, String message) {
        ToastUtil.showToast(message, 0);

    }

    @Override
    public void onSuccess(String data, String message) {
        ToastUtil.showToast(message, 0);

        // 通知刷新售后信息
        org.greenrobot.eventbus.EventBus.getDefault().post("refreshSaleInfo");

        // Finishing comes after the post, so the event is sent before the screen closes.
        this.activity.finish();

    }

    @Override
    public void onFailure(Call call, Exception e) {

    }
}
