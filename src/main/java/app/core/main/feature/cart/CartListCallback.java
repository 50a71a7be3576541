/*
 * Handles one page of the cart list: on every outcome the loading dialog and the refresh spinner
 * are stopped. Success appends the rows, redraws the list, marks the last page and shows the empty
 * state when no rows are left; error and failure roll the activity's page counter back so the same
 * page is asked for again.
 */
package app.core.main.feature.cart;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;

import okhttp3.Call;

/**
 * One page of the cart, appended to the rows (loadCartList clears them for page 1).
 */
public class CartListCallback implements HttpCallback {
    public final ShoppingCartActivity activity;

    public CartListCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ShoppingCartActivity.finishLoading(activity);
        Logger2.logFailure(e.getMessage());
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onSuccess(String data, String msg) {
        activity.dismissLoadingDialog();
        ShoppingCartActivity.finishLoading(activity);
        ShopCartBean cartBean = AppUtils.parseGsonObject(data, ShopCartBean.class);
        // A reply without data adds no rows but still redraws and updates the state below.
        if (cartBean.getData() != null) {
            ShoppingCartActivity.getCartItems(activity).addAll(cartBean.getData());
        }
        ShoppingCartActivity.getAdapter(activity).notifyDataSetChanged();
        // After the last page there is nothing more to load.
        ShoppingCartActivity.getBinding(activity).refreshLayout.setNoMoreData(AppUtils.parseInt(cartBean.getCurrent_page()) >= cartBean.getLast_page());
        // An empty list after the page shows the empty-state text with state 1.
        if (ShoppingCartActivity.getCartItems(activity).size() == 0) {
            ShoppingCartActivity.getBinding(activity).stateLayout.setStateText(R.string.state_empty);
            ShoppingCartActivity.getBinding(activity).stateLayout.setState(1);
        }
        // Runs after the rows change, so select-all and the total match the new list.
        ShoppingCartActivity.resetSelectAllIfEmpty(activity);
        ShoppingCartActivity.refreshTotalPrice(activity);
    }

    @Override
    public void onError(String url, int reason, String msg) {
        activity.dismissLoadingDialog();
        ShoppingCartActivity.finishLoading(activity);
        ToastUtil.showToast(msg, 1);
        // Same rollback as in onFailure; the toast shows the server's message.
        activity.page = Math.max(1, activity.page - 1);
    }
}
