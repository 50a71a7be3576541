/*
 * Shows a paged, pull-to-refreshable list of coupons requested with status 1, and the adapter is
 * also set to state 1. The list is created in initView and shared with the adapter. Paging goes
 * through static helpers that the refresh listener and callback can call: refreshCoupons sets page
 * to 1 and loadNextPage increments it, and both then call loadCoupons. resetRefreshState stops
 * both the refresh and load-more indicators.
 */
package citic.cindustry.efuli.app.user.coupon;

import citic.cindustry.efuli.R;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.user.bean.MyCouponBean;
import citic.cindustry.efuli.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;
import app.ui.binding.BaseRefreshRecyclerBinding;
import app.ui.coupon.CouponAdapter;
import app.ui.coupon.CouponUseAbleCallback;
import app.ui.coupon.CouponUseAbleItemClickListener;
import app.ui.coupon.CouponUseAbleRefreshListener;

public class CouponUseAbleActivity extends BaseActivity {

    public BaseRefreshRecyclerBinding binding;
    /**
     * Stays null until initView creates it, so the static helpers are only usable after initView.
     */
    public ArrayList<MyCouponBean.DataBean> couponList;
    public CouponAdapter adapter;
    public int page = 1;

    public static ArrayList getCouponList(CouponUseAbleActivity activity) {
        return activity.couponList;
    }

    /**
     * 结束刷新和加载
     */
    public static void resetRefreshState(CouponUseAbleActivity activity) {
        // Both indicators are finished, since the same callback path serves refresh and load-more.
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
    }

    public static CouponAdapter getAdapter(CouponUseAbleActivity activity) {
        return activity.adapter;
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_use_able);
        return binding;
    }

    @Override
    public void initView() {
        couponList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CouponAdapter(R.layout.item_coupon, couponList);
        adapter.setState(1);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new CouponUseAbleRefreshListener(this));
        adapter.setOnItemClickListener(new CouponUseAbleItemClickListener(this));

        loadCoupons();
    }

    public static void refreshCoupons(CouponUseAbleActivity activity) {
        activity.page = 1;
        activity.loadCoupons();
    }

    /**
     * 查询优惠券
     */
    public final void loadCoupons() {

        // On page 1 old entries are cleared so a refresh replaces the list; the adapter is told at
        // once so it stops showing removed rows.
        if (page == 1) {
            couponList.clear();
            adapter.notifyDataSetChanged();
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("status", String.valueOf(1));
        param.put("page", String.valueOf(page));
        // CouponUseAbleCallback gets this activity, giving it access to couponList and the adapter
        // through the static getters.
        ApiClient.getInstance().post2("https://api.mall.example/api/coupon/couponList", param, new CouponUseAbleCallback(this));
    }

    public static void loadNextPage(CouponUseAbleActivity activity) {
        activity.page++;
        activity.loadCoupons();
    }

}
