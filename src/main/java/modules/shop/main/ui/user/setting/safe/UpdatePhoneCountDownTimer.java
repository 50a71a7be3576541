/*
 * Counts down the wait before another verification code can be asked for on the phone-change
 * screen. Each tick writes the seconds left into the activity's titleText, and the finish puts the
 * prompt text back and makes the container clickable again.
 */
package modules.shop.main.ui.user.setting.safe;

import android.os.CountDownTimer;

import citic.cindustry.efuli.app.user.setting.safe.UpdatePhoneActivity;

/**
 * 验证码重发倒计时，结束后恢复发送按钮
 */
public class UpdatePhoneCountDownTimer extends CountDownTimer {
    public final UpdatePhoneActivity activity;

    public UpdatePhoneCountDownTimer(UpdatePhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // l is milliseconds left, and integer division floors it, so adding 1 rounds up: 4300 ms
        // shows "5s", and the lowest value shown is "1s".
        UpdatePhoneActivity.getBinding(activity).titleText.setText((l / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        UpdatePhoneActivity.getBinding(activity).titleText.setText("获取验证码");
        UpdatePhoneActivity.getBinding(activity).container.setClickable(true);
    }
}
