package app.ui.coupon;

import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;

import f.j.a.b.a.i_2;
import f.j.a.b.e.d_2;

/**
 * Both refresh callbacks only forward to the held activity: a goes to loadNextPage, b goes to
 * refreshCoupons.
 */
public class CouponUseAbleRefreshListener implements d_2 {
	public final CouponUseAbleActivity activity;
	
	public CouponUseAbleRefreshListener(CouponUseAbleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(i_2 refreshLayout) {
		CouponUseAbleActivity.loadNextPage(activity);
	}
	
	@Override
	public void b(i_2 refreshLayout) {
		CouponUseAbleActivity.refreshCoupons(activity);
	}
}
