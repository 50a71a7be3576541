/*
 * Handles the server reply to saving a new shipping address. Every outcome first dismisses the
 * activity's loading dialog. On success the screen closes; a server error or a transport failure
 * shows a short toast and leaves the form open for another try.
 */
package app.shippingaddress.add;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.shippingaddress.add.AddShippingAddressActivity;

import okhttp3.Call;

public class AddAddressCallback implements HttpCallback {
    public final AddShippingAddressActivity activity;

    public AddAddressCallback(AddShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        activity.finish();
    }

    @Override
    public void onError(String json, int code, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
        ToastUtil.show(e.getMessage(), Toast.LENGTH_SHORT);
    }
}
