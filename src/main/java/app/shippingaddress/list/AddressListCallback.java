/*
 * Receives one page of the user's saved shipping addresses and merges it into the list screen's
 * shared address list and adapter. Page 1 replaces the list, ends the pull-to-refresh and toggles
 * the empty view. Later pages append and end the load-more instead. Errors and failures end both
 * spinners and step the activity's page counter back.
 */
package app.shippingaddress.list;

import android.view.View;
import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.AddressBean;
import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;

import java.util.List;

import okhttp3.Call;

public class AddressListCallback implements HttpCallback {
    public final ShippingAddressActivity activity;

    public AddressListCallback(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), Toast.LENGTH_LONG);
        // Both spinners are finished because the callback cannot tell whether a refresh or a
        // load-more started the request.
        ShippingAddressActivity.getBinding(activity).refreshLayout.finishRefresh();
        ShippingAddressActivity.getBinding(activity).refreshLayout.finishLoadMore();
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onSuccess(String data, String message) {
        AddressBean addressBean = AppUtils.parseObject(data, AddressBean.class);
        List<AddressBean.DataBean> list = addressBean.getData();
        if (ShippingAddressActivity.getPage(activity) == 1) {
            ShippingAddressActivity.getAddressList(activity).clear(); //首次就直接清除掉列表数组
            ShippingAddressActivity.getBinding(activity).refreshLayout.finishRefresh();
            // A null or empty first page shows the empty view. Later pages never touch it, so an
            // empty later page leaves the existing rows visible.
            if (list == null || list.size() == 0) {
                ShippingAddressActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            } else {
                ShippingAddressActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
            }
        } else {
            ShippingAddressActivity.getBinding(activity).refreshLayout.finishLoadMore();
        }
        // A null data list is skipped, but the adapter is still notified.
        if (list != null) {
            ShippingAddressActivity.getAddressList(activity).addAll(list);
        }
        ShippingAddressActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String json, int code, String message) {
        ShippingAddressActivity.getBinding(activity).refreshLayout.finishRefresh();
        ShippingAddressActivity.getBinding(activity).refreshLayout.finishLoadMore();
        // The page counter is floored at 1. For example, a failed page 3 goes back to 2, and a
        // failed page 1 stays at 1.
        activity.page = Math.max(1, activity.page - 1);
    }
}
