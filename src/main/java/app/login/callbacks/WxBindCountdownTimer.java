/*
 * Runs the get-code countdown for WxBindActivity's binding, and every tick shows the remaining
 * seconds on the get-code button. On finish, the button's text is cleared, its stroke and text
 * turn blue_3b and it accepts taps again.
 */
package app.login.callbacks;

import android.os.CountDownTimer;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.start.WxBindActivity;

import app.util2.TextUtil;

public class WxBindCountdownTimer extends CountDownTimer {
	public final WxBindActivity activity;

	public WxBindCountdownTimer(WxBindActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override public void onFinish() {
		WxBindActivity.getBinding(activity).getCodeButton.setText("");
		WxBindActivity.getBinding(activity).getCodeButton.setNormalStrokeColor(activity.getResources().getColor(R.color.blue_3b));
		TextUtil.setColorFromResource(activity, R.color.blue_3b, WxBindActivity.getBinding(activity).getCodeButton);
		WxBindActivity.getBinding(activity).getCodeButton.setClickable(true);
	}

	@Override public void onTick(long l) {
		// Seconds are rounded up: 1500 ms shows 1 + 1 = 2.
		WxBindActivity.getBinding(activity).getCodeButton.setText((l / 1000 + 1) + "");
	}
}
