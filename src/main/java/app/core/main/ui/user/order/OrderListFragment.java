/*
 * Lists the orders of one status tab page by page. initView reads the tab index, wires the adapter
 * and refresh layout, registers on EventBus and loads the current page. Pull-to-refresh, the
 * "refresh" event and PageChangeListener reset page to 1, while load-more increments it before
 * asking. OrderListCallback writes its results into the public binding, orders, adapter and page
 * fields. Tapping a row opens the order detail for that order's id.
 */
package app.core.main.ui.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.ui.binding.StateRefreshBinding;
import app.util2.TextUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.OrderListBean;
import citic.cindustry.efuli.app.user.order.detail.OrderDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单的一页：MyOrderActivity 的第 position 个标签（0 全部、1 待付款、2 待发货、3 待收货、4 已完成），
 * 分页列出该状态的订单，点击订单打开订单详情。
 */
public class OrderListFragment extends BaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Public so that OrderListCallback and PageChangeListener can reach it; both check it against
     * null before use.
     */
    public StateRefreshBinding binding;
    /**
     * Shared with the adapter by reference: OrderListCallback changes this list and then notifies
     * the adapter.
     */
    public ArrayList<OrderListBean.DataBean> orders;
    public OrderListAdapter adapter;
    /** the tab index, sent as the list's type */
    public int position;
    /**
     * 1-based page number sent as "page"; OrderListCallback lowers it by one when a request fails.
     */
    public int page = 1;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_useable, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // Without arguments, position stays 0, the all-orders tab.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        orders = new ArrayList<>();
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderListAdapter(R.layout.item_order, orders);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The guard avoids EventBus throwing for a subscriber that is registered twice when
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadOrders();
    }

    public final void loadOrders() {
        HashMap<String, String> params = new HashMap<>();
        // Each request asks for 10 orders of the tab's type at the current page.
        params.put("type", String.valueOf(position));
        params.put("limit", "10");
        TextUtil.putIntValue(page, params, "page").post2("https://api.shop.example/api/order/orderList", params, new OrderListCallback(this));
    }

    public void refresh() {
        page = 1;
        loadOrders();
    }

    /** OrderDetailActivity posts "refresh" when it closes: the order may have changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String code) {
        if ("refresh".equals(code) && binding != null) {
            refresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, and the callback lowers it again on failure; for
        // example, 2 becomes 3 and then goes back to 2.
        page++;
        loadOrders();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", orders.get(position).getOrder_id());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initView, so no refresh event reaches
        // a fragment without a view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
