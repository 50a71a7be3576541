/*
 * Binds one coupon record to each list row: the deduction amount with any ".00" fraction removed,
 * the title, and a validity range. It then styles the row's background and action button from a
 * single state value that every row shares. The owning fragment sets that state once through
 * setState after it builds the adapter, so all rows in one list look alike. convert reads the
 * state each time a row is bound.
 */
package app.ui.coupon;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.MyCouponBean;
import citic.cindustry.efuli.common.weiget.text.SuperTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter {
	/**
	 * Values 1, 2 and 3 select the three styles in convert. Any other value matches no case, so
	 * convert leaves the row's background and button unstyled.
	 */
	public int state;
	
	public CouponAdapter(int layoutResId, List data) {
		super(layoutResId, data);
	}
	
	@Override
	public void convert(BaseViewHolder helper, Object item) {
		MyCouponBean.DataBean dataBean = (MyCouponBean.DataBean) item;
		SuperTextView superTextView = (SuperTextView) helper.getView(R.id.stv_coupon_day);
		
		String deductionPrice = dataBean.getDeduction_price();
		// Only an exact ".00" after the first dot is dropped: "20.00" becomes "20", while "20.50"
		// and "20.0" are shown unchanged.
		if (deductionPrice.contains(".") && deductionPrice.substring(deductionPrice.indexOf(".")).equals(".00")) {
			deductionPrice = deductionPrice.substring(0, deductionPrice.indexOf("."));
		}
		helper.setText(R.id.tv_coupon_value, deductionPrice);
		
		helper.setText(R.id.tv_miniMoney, dataBean.getTitle());
		
		String startTime = dataBean.getStart_time();
		String endTime = dataBean.getEnd_time();
		// The prefix and newline put the range on a line of its own, with the start and end joined
		// by a dash, so a start of A and an end of B show as "A-B".
		helper.setText(R.id.tv_coupon_deadline, "有效期\n".concat(startTime).concat("-").concat(endTime));
		
		// State 1 gets the usable background and a red button with white text. States 2 and 3
		// share the invalid background and a white button with gray text, and differ only in the
		// label.
		switch (state) {
			case 1:
				helper.setBackgroundResource(R.id.rl_coupon_container, R.mipmap.coupon_bg_usable);
				superTextView.setText("立即使用");
				superTextView.setBackgroundColor(getContext().getResources().getColor(R.color.coupon_red));
				superTextView.setTextColor(getContext().getResources().getColor(R.color.white));
				break;
			
			case 2:
				helper.setBackgroundResource(R.id.rl_coupon_container, R.mipmap.coupon_bg_invalid);
				superTextView.setText("已使用");
				superTextView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
				superTextView.setTextColor(getContext().getResources().getColor(R.color.coupon_gray));
				break;
			
			case 3:
				helper.setBackgroundResource(R.id.rl_coupon_container, R.mipmap.coupon_bg_invalid);
				superTextView.setText("已过期");
				superTextView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
				superTextView.setTextColor(getContext().getResources().getColor(R.color.coupon_gray));
				break;
		}
	}
	
	public void setState(int state) {
		this.state = state;
	}
}
