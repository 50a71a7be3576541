/*
 * Shows a paged list of coupons filtered by one status that is passed in when the fragment is
 * created. initView reads that status, builds the list, adapter and refresh listener, and loads
 * page 1. Refresh and load-more arrive through CouponRefreshListener, which resets or advances
 * pageNum before calling loadCoupons. CouponCallback fills the shared coupons list and adapter
 * through the static accessors, and undoes the pageNum step on failure. createBinding must run
 * before initView, because initView uses binding.
 */
package app.ui.coupon;

import citic.cindustry.efuli.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.ui.binding.StateRefreshBinding;
import app.util2.TextUtil;

import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.user.bean.MyCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class CouponFragment extends BaseFragment implements OnItemClickListener {
	public StateRefreshBinding binding;
	public ArrayList<MyCouponBean.DataBean> coupons;
	public CouponAdapter adapter;
	/**
	 * Coupon status, sent as the "status" request parameter and given to the adapter to style
	 * every row; it stays 1 when the fragment has no arguments.
	 */
	public int mState = 1;
	/**
	 * Page number of the next request, starting at 1; loadCoupons treats 1 as a fresh load.
	 */
	public int pageNum = 1;
	
	/**
	 * Stores the status in the arguments bundle under the key that initView reads back.
	 */
	public static CouponFragment newInstance(int couponState) {
		CouponFragment couponFragment = new CouponFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("COUPON_STATUS", couponState);
		couponFragment.setArguments(bundle);
		return couponFragment;
	}
	
	@Override
	public void initView() {
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			// A bundle without this key makes getInt return 0, which replaces the default of 1.
			mState = arguments.getInt("COUPON_STATUS");
		}
		coupons = new ArrayList<>();
		binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new CouponAdapter(R.layout.item_coupon, coupons);
		// The state is set only here, so each row in this fragment uses the same style.
		adapter.setState(mState);
		binding.listView.setAdapter(adapter);
		// item clicks are handled by this fragment
		adapter.setOnItemClickListener(this);
		
		binding.refreshLayout.setOnRefreshLoadMoreListener(new CouponRefreshListener(this));
		
		loadCoupons();
	}
	
	public final void loadCoupons() {
		// On page 1 the old items are removed, and the adapter is told, before the request goes
		// out, so a refresh never mixes old and new pages. Later pages keep the existing items for
		// CouponCallback to append to.
		if (pageNum == 1) {
			coupons.clear();
			adapter.notifyDataSetChanged();
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("status", String.valueOf(mState));
		// The request carries the status in params, and its callback holds this fragment so it can
		// update the list and pageNum.
		TextUtil.putIntValue(pageNum, params, "page").post2("https://api.shop.example/api/coupon/couponList", params, new CouponCallback(this));
	}
	
	/**
	 * Both spinners are stopped whichever gesture started the request, so callers need not track
	 * which one it was.
	 */
	public static void finishRefreshing(CouponFragment fragment) {
		fragment.binding.refreshLayout.finishRefresh();
		fragment.binding.refreshLayout.finishLoadMore();
	}
	
	@Override
	public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_useable, container, false);
		return binding;
	}
	
	/**
	 * Returns the raw list, so CouponCallback can add DataBean items to it without a generic
	 * check.
	 */
	public static ArrayList getCoupons(CouponFragment fragment) {
		return fragment.coupons;
	}
	
	public static StateRefreshBinding getBinding(CouponFragment fragment) {
		return fragment.binding;
	}
	
	public static CouponAdapter getAdapter(CouponFragment fragment) {
		return fragment.adapter;
	}
	
	/**
	 * Resetting pageNum to 1 makes loadCoupons clear the list before it requests the first page.
	 */
	public static void refreshCoupons(CouponFragment fragment) {
		fragment.pageNum = 1;
		fragment.loadCoupons();
	}
	
	public static void loadNextPage(CouponFragment fragment) {
		// pageNum is incremented before the request; CouponCallback decrements it if the request fails.
		fragment.pageNum++;
		fragment.loadCoupons();
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Every row click opens HomeActivity with type 0 and closes the current activity; the
		// clicked position is not read.
		Intent intent = new Intent(getContext(), HomeActivity.class);
		intent.putExtra("type", 0);
		startActivity(intent);
		closeActivity();
	}
}
