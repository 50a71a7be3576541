/*
 * Handles the result of a verification-code request on the add-card screen. On success it starts
 * the activity's countdown timer and disables the send-code button, greying its stroke and text
 * until CardCodeCountdown re-enables it. An error shows the message as a toast, and a failure is
 * only logged.
 */
package app.pension.bankcard.add;

import android.widget.Toast;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.selectbank.add.AddBankCardActivity;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

import app.util2.TextUtil;

public class SendCodeCallback implements HttpCallback {
    public final AddBankCardActivity activity;

    public SendCodeCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, Exception e) {
        Logger2.log(e.getMessage());
    }

    @Override
    public void onSuccess(String response, String message) {
        // Starting the timer and making the button unclickable together keep the button from being
        // pressed again until the countdown ends.
        AddBankCardActivity.getCountDownTimer(activity).start();
        AddBankCardActivity.getBinding(activity).sendCodeButton.setClickable(false);
        AddBankCardActivity.getBinding(activity).sendCodeButton.setNormalStrokeColor(activity.getResources().getColor(R.color.color_a0a8ba));
        SuperButton btn = AddBankCardActivity.getBinding(activity).sendCodeButton;
        TextUtil.setColorFromResource(activity, R.color.color_text_hint, btn);
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }
}
