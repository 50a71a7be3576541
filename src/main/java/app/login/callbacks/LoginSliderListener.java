/*
 * Listens to the slider verification widget on LoginActivity. Once the widget reports success, it
 * records the verified state on the activity and switches the screen from the slider to the
 * success layout.
 */
package app.login.callbacks;

import citic.cindustry.efuli.R;
import android.view.View;

import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.common.weiget.VerificationWrapSeekBar;

import app.ui.toast.ToastUtil;

public class LoginSliderListener implements VerificationWrapSeekBar.OnVerifiedListener {
	public final LoginActivity activity;
	public LoginSliderListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override public void onVerified() {
		LoginActivity.setSlideVerified(activity, true);
		LoginActivity.getBinding(activity).sliderIcon.setImageResource(R.mipmap.slider_verified);
		ToastUtil.show("", 0);
		LoginActivity.getBinding(activity).verifySuccessLayout.setVisibility(View.VISIBLE);
		// Hiding the slider layout leaves only the success layout visible, so the slider cannot be
		// dragged again.
		LoginActivity.getBinding(activity).verifySliderLayout.setVisibility(View.GONE);
	}
}
