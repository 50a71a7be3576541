/*
 * Handles the answer to marking notices as read. Success posts an EventMessage carrying
 * "NOTIFY_REQUEST_USER_INFO_REFRESH" on the default EventBus for subscribers to fetch user info
 * again. Errors and failures are only logged, so the user sees nothing.
 */
package app.core.main.ui.user.message;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.log.Logger2;

import citic.cindustry.efuli.app.user.message.MessageActivity;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * All notices are marked read: the user info (unread count) is asked for again.
 */
public class ChangeNoticeCallback implements HttpCallback {
    public final MessageActivity activity;

    public ChangeNoticeCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String message) {
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
    }

    @Override
    public void onError(String data, int code, String message) {
        Logger2.log(message);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }
}
