/*
 * Updates the list screen after the server accepts a new default address. The old default is
 * cleared, the row at the stored position becomes the default, and the adapter redraws. Errors and
 * failures only show a long toast and change nothing.
 */
package app.shippingaddress.list;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;

import okhttp3.Call;

public class SetDefaultCallback implements HttpCallback {
    public final ShippingAddressActivity activity;
    public final int position;

    public SetDefaultCallback(ShippingAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(String data, String message) {
        // The scan stops at the first row flagged 1, so it clears only that one default. The
        // chosen row is set afterwards, which also covers the case where it was already the
        // default.
        for (int i = 0; i < ShippingAddressActivity.getAddressList(activity).size(); i++) {
            if (ShippingAddressActivity.getAddressList(activity).get(i).getIs_default() == 1) {
                ShippingAddressActivity.getAddressList(activity).get(i).setIs_default(0);
                break;
            }
        }

        ShippingAddressActivity.getAddressList(activity).get(position).setIs_default(1);
        ShippingAddressActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(String json, int code, String message) {
        ToastUtil.show(message, Toast.LENGTH_LONG);
    }

}
