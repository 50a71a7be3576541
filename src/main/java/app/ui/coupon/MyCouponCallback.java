/*
 * Logs the message of a failed or erroring request made for MyCouponActivity; the activity passed
 * to the constructor is not stored.
 */
package app.ui.coupon;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import citic.cindustry.efuli.app.user.coupon.MyCouponActivity;

import okhttp3.Call;

public class MyCouponCallback implements HttpCallback {
	public MyCouponCallback(MyCouponActivity activity) {
	
	}
	
	@Override
	public void onFailure(Call call, Exception e) {
		Logger2.log(e.getMessage());
		
	}
	
	@Override
	public void onError(String url, int statusCode, String toast) {
		Logger2.log(toast);
	}
	
	@Override
	public void onSuccess(String response, String toast) {
		
	}
}
