/*
 * Applies one page of orders to OrderListFragment. It ends the refresh and load-more animations,
 * then replaces the list for page 1 or appends to it otherwise. It turns off load-more once
 * current_page reaches last_page and switches the state layout between empty and content. On an
 * error or failure it steps page back by one.
 */
package app.core.main.ui.user.order;

import citic.cindustry.efuli.R;
import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.OrderListBean;

import okhttp3.Call;

/** 订单列表：第 1 页替换列表，之后的页追加；最后一页后不再加载更多 */
public class OrderListCallback implements HttpCallback {
    public final OrderListFragment fragment;

    public OrderListCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
        finishLoading();
        // The page that failed is asked for again by the next load-more.
        fragment.page = Math.max(1, fragment.page - 1);
    }

    @Override
    public void onSuccess(String data, String msg) {
        // A null binding means there is no view to update, so the answer is dropped.
        if (fragment.binding == null) {
            return;
        }
        finishLoading();
        OrderListBean bean = AppUtils.parseGsonObject(data, OrderListBean.class);
        if (fragment.page == 1) {
            fragment.orders.clear();
        }
        fragment.orders.addAll(bean.getData());
        fragment.adapter.notifyDataSetChanged();
        // For example, current_page 3 with last_page 3 turns load-more off, and a later page-1
        // answer below last_page turns it back on.
        fragment.binding.refreshLayout.setNoMoreData(bean.getCurrent_page() >= bean.getLast_page());
        if (fragment.orders.size() == 0) {
            fragment.binding.stateLayout.setStateText(R.string.state_empty);
            fragment.binding.stateLayout.setState(1);
        } else {
            fragment.binding.stateLayout.setState(0);
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        finishLoading();
        ToastUtil.show(msg, 0);
        // Math.max keeps page at 1 or above, so a failed first page is retried as page 1.
        fragment.page = Math.max(1, fragment.page - 1);
    }

    private void finishLoading() {
        if (fragment.binding != null) {
            fragment.binding.refreshLayout.finishRefresh();
            fragment.binding.refreshLayout.finishLoadMore();
        }
    }
}
