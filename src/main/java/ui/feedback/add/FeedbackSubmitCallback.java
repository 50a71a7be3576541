/*
 * Handles the server reply to a feedback submission. Every outcome closes the loading dialog.
 * Failures and errors show a toast, while success tells the feedback list to refresh and then
 * closes this screen.
 */
package ui.feedback.add;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class FeedbackSubmitCallback implements HttpCallback {
    public final AddFeedbackActivity activity;

    public FeedbackSubmitCallback(AddFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show("", 1);
        //通知反馈列表界面，添加返回成功执行刷新
        EventBus.getDefault().post(new EventMessage("FEED_BACK_ACTIVITY_NOTIFY_REFRESH"));
        activity.finish();
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, 1);
    }
}
