/*
 * Handles the result of one coupon-page request for CouponUseAbleActivity, in the same way as the
 * fragment's callback but with no empty state. Every outcome first resets the activity's refresh
 * state. On success the parsed page is appended to the activity's list and the adapter is redrawn.
 * On failure or error the page counter moves back one, never below 1.
 */
package app.ui.coupon;

import app.network.HttpCallback;
import app.ui.log.Logger2;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.MyCouponBean;
import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;

import java.util.List;

import okhttp3.Call;

public class CouponUseAbleCallback implements HttpCallback {
	public final CouponUseAbleActivity activity;
	
	public CouponUseAbleCallback(CouponUseAbleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Call call, Exception e) {
		Logger2.log(e.getMessage());
		CouponUseAbleActivity.resetRefreshState(activity);
		// The page that failed is asked for again by the next load-more.
		activity.page = Math.max(1, activity.page - 1);
	}
	
	@Override
	public void onSuccess(String response, String toast) {
		Logger2.log(response);
		CouponUseAbleActivity.resetRefreshState(activity);
		
		MyCouponBean mcBean = AppUtils.parseGsonObject(response, MyCouponBean.class);
		List<MyCouponBean.DataBean> couponList = mcBean.getData();
		// Each page is added to whatever the list already holds.
		CouponUseAbleActivity.getCouponList(activity).addAll(couponList);
		CouponUseAbleActivity.getAdapter(activity).notifyDataSetChanged();
	}
	
	@Override
	public void onError(String url, int statusCode, String toast) {
		Logger2.logFailure(toast);
		CouponUseAbleActivity.resetRefreshState(activity);
		activity.page = Math.max(1, activity.page - 1);
	}
}
