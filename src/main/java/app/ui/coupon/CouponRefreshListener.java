package app.ui.coupon;

import f.j.a.b.a.i_2;
import f.j.a.b.e.d_2;

/**
 * This only forwards: a goes to loadNextPage and b goes to refreshCoupons on the fragment.
 */
public class CouponRefreshListener implements d_2 {
	public final CouponFragment fragment;
	
	public CouponRefreshListener(CouponFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void a(i_2 refreshLayout) {
		CouponFragment.loadNextPage(fragment);
	}
	
	@Override
	public void b(i_2 refreshLayout) {
		CouponFragment.refreshCoupons(fragment);
	}
}
