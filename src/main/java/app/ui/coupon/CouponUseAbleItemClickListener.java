/*
 * Lets the user pick a coupon in CouponUseAbleActivity. The tapped row's title and id are posted
 * as one string on the default EventBus, and the activity then closes.
 */
package app.ui.coupon;

import android.view.View;

import citic.cindustry.efuli.app.user.bean.MyCouponBean;
import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;

import app.event.EventMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CouponUseAbleItemClickListener implements OnItemClickListener {
	public final CouponUseAbleActivity activity;
	
	public CouponUseAbleItemClickListener(CouponUseAbleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// position indexes the activity's list directly, so the list must stay in the same order
		// as the adapter's rows.
		MyCouponBean.DataBean dataBean = (MyCouponBean.DataBean) CouponUseAbleActivity.getCouponList(activity).get(position);
		int couponId = dataBean.getId();
		String couponPrice = dataBean.getTitle();
		// Receivers match the tag string. The payload is the title, a comma, then the id, so a
		// title "10" and id 7 give "10,7".
		org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("COUPON_USE_ABLE_ACTIVITY_USE_COUPON_ID_TAG", couponPrice + "," +couponId));
		activity.finish();
	}
}
