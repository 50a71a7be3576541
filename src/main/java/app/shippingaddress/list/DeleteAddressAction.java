/*
 * Sends the request that deletes the address at a given list position. The address id is read from
 * the list screen's shared address list at execution time, and the action passes itself to
 * DeleteAddressCallback so the reply can remove the same position.
 */
package app.shippingaddress.list;

import app.ui.helper.ActionCallback;
import app.network.ApiClient;

import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;

import java.util.HashMap;

public class DeleteAddressAction implements ActionCallback {
    public final ShippingAddressActivity activity;
    public final int position;

    public DeleteAddressAction(ShippingAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        // Because the id is read only when execute runs, the stored position must still point at
        // the intended row at that moment.
        params.put("address_id", String.valueOf(ShippingAddressActivity.getAddressList(activity).get(position).getAddress_id()));

        ApiClient.getInstance().post2("https://api.shop.example/api/address/delAddress", params, new DeleteAddressCallback(this));
    }
}
