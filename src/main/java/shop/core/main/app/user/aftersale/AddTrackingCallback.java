/*
 * Handles the answer to submitting a return's tracking number from SoldRemandActivity. Every
 * branch dismisses the loading dialog and toasts a message. A success also posts the string event
 * "commitSuccess" on the default EventBus and then finishes the activity.
 */
package shop.core.main.app.user.aftersale;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.SoldRemandActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/** 提交退货物流单号接口回调，成功后通知售后详情刷新 */
public class AddTrackingCallback implements HttpCallback {
    public final SoldRemandActivity activity;

    public AddTrackingCallback(SoldRemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 0);
        // The event is a plain String, so subscribers can only tell it apart by this exact text,
        // and renaming it on one side alone breaks the link.
        EventBus.getDefault().post("commitSuccess");
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(msg, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.showToast(e.getMessage(), 0);
    }
}
