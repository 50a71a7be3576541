/*
 * Counts down the resend delay of the send-code button on the add-card screen. Each tick writes
 * the remaining whole seconds on the button. At the end the text is cleared, the stroke and text
 * colours go back to color_f98c17, and the button is clickable again.
 */
package app.pension.bankcard.add;

import android.os.CountDownTimer;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.selectbank.add.AddBankCardActivity;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

import app.util2.TextUtil;

public class CardCodeCountdown extends CountDownTimer {
    public final AddBankCardActivity activity;

    public CardCodeCountdown(AddBankCardActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Adding 1 rounds up: with 59,400 ms left it shows 59 + 1 = 60, and with 400 ms left it
        // shows 1 rather than 0.
        AddBankCardActivity.getBinding(activity).sendCodeButton.setText(l / 1000 + 1 + "");
    }

    @Override
    public void onFinish() {
        AddBankCardActivity.getBinding(activity).sendCodeButton.setText("");
        AddBankCardActivity.getBinding(activity).sendCodeButton.setNormalStrokeColor(activity.getResources().getColor(R.color.color_f98c17));
        SuperButton btn = AddBankCardActivity.getBinding(activity).sendCodeButton;
        TextUtil.setColorFromResource(activity, R.color.color_f98c17, btn);
        AddBankCardActivity.getBinding(activity).sendCodeButton.setClickable(true);
    }
}
