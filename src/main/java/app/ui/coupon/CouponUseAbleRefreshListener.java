/*
 * Routes pull-to-refresh and load-more from the refresh layout to CouponUseAbleActivity's static
 * refresh and next-page methods. The activity keeps the page counter, and CouponUseAbleCallback
 * moves it back when a request fails.
 */
package app.ui.coupon;

import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CouponUseAbleRefreshListener implements OnRefreshLoadMoreListener {
	public final CouponUseAbleActivity activity;
	
	public CouponUseAbleRefreshListener(CouponUseAbleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		CouponUseAbleActivity.loadNextPage(activity);
	}
	
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		CouponUseAbleActivity.refreshCoupons(activity);
	}
}
