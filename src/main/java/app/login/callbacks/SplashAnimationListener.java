/*
 * Ends the splash screen when its animation finishes. SplashActivity.startTargetPage opens
 * HomeActivity, and the splash activity is finished so it does not stay on the back stack. Start
 * and repeat events are ignored.
 */
package app.login.callbacks;

import android.view.animation.Animation;

import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.start.SplashActivity;

public class SplashAnimationListener implements Animation.AnimationListener {
	public final SplashActivity activity;
	public SplashAnimationListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override public void onAnimationStart(Animation animation) {}
	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationEnd(Animation animation) {
		SplashActivity.startTargetPage(activity, HomeActivity.class);
		activity.finish();
	}
}
