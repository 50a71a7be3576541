/*
 * Hides the letter hint of the add-address region picker whenever any message reaches this
 * handler. The message content is ignored, so the sender only controls when the hint disappears.
 */
package app.shippingaddress.add;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import citic.cindustry.efuli.app.user.shippingaddress.add.AddShippingAddressActivity;

public class ProgressHideHandler extends Handler {
    public final AddShippingAddressActivity activity;

    public ProgressHideHandler(AddShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        AddShippingAddressActivity.getLetterHint(activity).setVisibility(View.GONE);
    }
}
