/*
 * Handles the result of one coupon-page request made by CouponFragment.loadCoupons. Every outcome
 * first stops both the refresh and load-more spinners. On success the parsed page is appended to
 * the fragment's shared list and the state layout switches between its empty and content states.
 * On failure or error pageNum steps back one, so the next load-more asks for the same page again.
 */
package app.ui.coupon;

import citic.cindustry.efuli.R;
import app.network.HttpCallback;
import app.ui.log.Logger2;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.MyCouponBean;

import java.util.List;

import okhttp3.Call;

public class CouponCallback implements HttpCallback {
	public final CouponFragment fragment;
	
	public CouponCallback(CouponFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(Call call, Exception e) {
		Logger2.log(e.getMessage());
		CouponFragment.finishRefreshing(fragment);
		// The page that failed is asked for again by the next load-more.
		fragment.pageNum = Math.max(1, fragment.pageNum - 1);
	}
	
	@Override
	public void onSuccess(String response, String toast) {
		Logger2.log(response);
		CouponFragment.finishRefreshing(fragment);
		
		MyCouponBean mcBean = AppUtils.parseGsonObject(response, MyCouponBean.class);
		List<MyCouponBean.DataBean> couponList = mcBean.getData();
		// Each page is appended here; a refresh still starts from an empty list because
		// loadCoupons clears it when pageNum is 1.
		CouponFragment.getCoupons(fragment).addAll(couponList);
		CouponFragment.getAdapter(fragment).notifyDataSetChanged();
		
		// This check runs after appending, so the empty state appears only when the whole list has
		// no items, not just when this page is empty.
		if (CouponFragment.getCoupons(fragment).size() == 0) {
			CouponFragment.getBinding(fragment).stateLayout.setStateText(R.string.state_empty);
			CouponFragment.getBinding(fragment).stateLayout.setState(1);
		} else {
			CouponFragment.getBinding(fragment).stateLayout.setState(0);
		}
	}
	
	@Override
	public void onError(String url, int statusCode, String toast) {
		Logger2.logFailure(toast);
		CouponFragment.finishRefreshing(fragment);
		// Math.max keeps pageNum at 1 or more: a failed refresh of page 1 stays at 1 instead of
		// dropping to 0.
		fragment.pageNum = Math.max(1, fragment.pageNum - 1);
	}
	
}
