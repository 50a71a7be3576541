/*
 * Handles the result of an add-card request on the add screen, and each outcome dismisses the
 * loading dialog. On success a SELECT_BANKCARD_ACTIVITY_NOTIFY_REFRESH event is posted on the
 * default EventBus for its subscribers, and the add screen finishes. An error shows the message
 * from the reply as a toast.
 */
package app.pension.bankcard.add;

import android.widget.Toast;

import citic.cindustry.efuli.app.pension.selectbank.add.AddBankCardActivity;

import app.event.EventMessage;
import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class AddCardCallback implements HttpCallback {
    public final AddBankCardActivity activity;

    public AddCardCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, Exception e) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(String response, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.show("", Toast.LENGTH_SHORT);
        EventMessage event = new EventMessage("SELECT_BANKCARD_ACTIVITY_NOTIFY_REFRESH");
        EventBus.getDefault().post(event);
        activity.finish();
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        activity.dismissLoadingDialog();
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }
}
