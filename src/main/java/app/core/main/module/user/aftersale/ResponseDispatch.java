/*
 * Handles the answer to submitting an after-sale request. Success shows the server message, posts
 * the string event "refreshSaleInfo" on the default EventBus for subscribers, then finishes the
 * activity. Errors and failures only show a toast and leave the form open for another try.
 */
package app.core.main.module.user.aftersale;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/** 售后申请提交接口回调 */
public class ResponseDispatch implements HttpCallback {
    public final ApplyAfterSaleActivity activity;

    public ResponseDispatch(ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        ToastUtil.showToast(msg, 0);
        // 通知刷新售后信息
        EventBus.getDefault().post("refreshSaleInfo");
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.showToast(msg, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
