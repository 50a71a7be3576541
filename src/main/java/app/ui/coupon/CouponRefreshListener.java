/*
 * Routes the refresh layout's two gestures to CouponFragment: pull-to-refresh reloads from page 1,
 * and load-more requests the next page. Each spinner stops when CouponCallback calls
 * finishRefreshing.
 */
package app.ui.coupon;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CouponRefreshListener implements OnRefreshLoadMoreListener {
	public final CouponFragment fragment;
	
	public CouponRefreshListener(CouponFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		CouponFragment.loadNextPage(fragment);
	}
	
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		CouponFragment.refreshCoupons(fragment);
	}
}
