/*
 * Forwards the cart list's pull gestures to the activity: load-more asks for the next page,
 * pull-to-refresh reloads page 1. The page counter stays in the activity, where CartListCallback
 * rolls it back on failure.
 */
package app.core.main.feature.cart;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CartRefreshListener implements OnRefreshLoadMoreListener {
    public final ShoppingCartActivity activity;

    public CartRefreshListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reached when the user pulls up at the end of the list.
        ShoppingCartActivity.loadNextPage(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reached when the user pulls down at the top of the list.
        ShoppingCartActivity.reloadFirstPage(activity);
    }
}
