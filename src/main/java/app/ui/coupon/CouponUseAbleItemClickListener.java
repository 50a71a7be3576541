package app.ui.coupon;

import android.view.View;

import citic.cindustry.efuli.app.user.bean.MyCouponBean;
import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;

import app.event.EventMessage;

import f.c.a.a.a.d_2;

public class CouponUseAbleItemClickListener implements d_2.b_2 {
	public final CouponUseAbleActivity activity;
	
	public CouponUseAbleItemClickListener(CouponUseAbleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(d_2 adapter, View view, int position) {
		// The position indexes the activity's coupon list directly, so the adapter must show that
		// same list in the same order.
		MyCouponBean.DataBean dataBean = (MyCouponBean.DataBean) CouponUseAbleActivity.getCouponList(activity).get(position);
		int couponId = dataBean.getId();
		String couponPrice = dataBean.getTitle();
		// The payload is title, then a comma, then id, e.g. "Title,17"; the id is whatever follows
		// the last comma.
		m.a.a.d_2.a().a(new EventMessage("COUPON_USE_ABLE_ACTIVITY_USE_COUPON_ID_TAG", couponPrice + "," +couponId));
		// The event is posted before this screen finishes.
		activity.finish();
	}
}
