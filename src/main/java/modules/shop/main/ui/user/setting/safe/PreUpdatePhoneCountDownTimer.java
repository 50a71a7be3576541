/*
 * Counts down on the PreUpdatePhoneActivity binding, showing the seconds left in tv_text_num.
 */
package modules.shop.main.ui.user.setting.safe;

import android.os.CountDownTimer;

import citic.cindustry.efuli.app.user.setting.safe.PreUpdatePhoneActivity;

/**
 * 验证码重发倒计时，结束后恢复发送按钮
 */
public class PreUpdatePhoneCountDownTimer extends CountDownTimer {
    public final PreUpdatePhoneActivity activity;

    public PreUpdatePhoneCountDownTimer(PreUpdatePhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Integer division drops the fraction and the +1 rounds up. 59,995 ms left shows 60s and
        // 999 ms shows 1s, so 0s is never shown.
        PreUpdatePhoneActivity.getBinding(activity).tv_text_num.setText((l / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        PreUpdatePhoneActivity.getBinding(activity).tv_text_num.setText("获取验证码");
        // Making bottomBar clickable again lets a new code be requested.
        PreUpdatePhoneActivity.getBinding(activity).bottomBar.setClickable(true);
    }
}
