/*
 * Applies the server's reply to an address delete. Success removes the row at the action's
 * position from the shared list, shows the empty view if nothing remains and refreshes the
 * adapter. Errors and failures only show a toast and leave the list untouched.
 */
package app.shippingaddress.list;

import android.view.View;
import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;

import okhttp3.Call;

public class DeleteAddressCallback implements HttpCallback {

    public final DeleteAddressAction deleteAction;

    public DeleteAddressCallback(DeleteAddressAction deleteAction) {
        this.deleteAction = deleteAction;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(String data, String message) {
        // The row is removed by the position captured in the action, not by address id.
        ShippingAddressActivity.getAddressList(deleteAction.activity).remove(deleteAction.position);
        if (ShippingAddressActivity.getAddressList(deleteAction.activity).size() == 0) {
            ShippingAddressActivity.getBinding(deleteAction.activity).emptyView.setVisibility(View.VISIBLE);
        }
        ShippingAddressActivity.getAdapter(deleteAction.activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String json, int code, String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);
    }
}
