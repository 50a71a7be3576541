/*
 * Drives the get-code button on LoginActivity's binding during a countdown. Each tick writes the
 * remaining seconds on it, and finishing restores its blue stroke and text colour and re-enables
 * taps.
 */
package app.login.callbacks;

import android.os.CountDownTimer;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.start.LoginActivity;

import app.util2.TextUtil;

public class LoginCountdownTimer extends CountDownTimer {
	public final LoginActivity activity;
	public LoginCountdownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override public void onFinish() {
		LoginActivity.getBinding(activity).getCodeButton.setText("");
		LoginActivity.getBinding(activity).getCodeButton.setNormalStrokeColor(activity.getResources().getColor(R.color.blue_3b));
		TextUtil.setColorFromResource(activity, R.color.blue_3b, LoginActivity.getBinding(activity).getCodeButton);
		LoginActivity.getBinding(activity).getCodeButton.setClickable(true);
	}

	@Override public void onTick(long l) {
		// Rounds the remaining milliseconds up to whole seconds: 59400 ms gives 59 + 1 = 60, and
		// 400 ms gives 1.
		LoginActivity.getBinding(activity).getCodeButton.setText((l / 1000 + 1) + "");
	}
}
