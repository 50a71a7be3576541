/*
 * Runs the same code countdown for the password screen. Each tick writes the seconds left into
 * titleSecondary, and the finish restores the prompt text and makes formContainer clickable again.
 */
package modules.shop.main.ui.user.setting.safe;

import android.os.CountDownTimer;

import citic.cindustry.efuli.app.user.setting.safe.UpdatePwdActivity;

/**
 * 验证码重发倒计时，结束后恢复发送按钮
 */
public class UpdatePwdCountDownTimer extends CountDownTimer {
    public final UpdatePwdActivity activity;

    public UpdatePwdCountDownTimer(UpdatePwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Dividing by 1000 floors the value, so the added 1 rounds up: 1200 ms left shows "2s",
        // and "0s" cannot appear.
        UpdatePwdActivity.getBinding(activity).titleSecondary.setText((l / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        UpdatePwdActivity.getBinding(activity).titleSecondary.setText("获取验证码");
        UpdatePwdActivity.getBinding(activity).formContainer.setClickable(true);
    }
}
