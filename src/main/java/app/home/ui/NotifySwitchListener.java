/*
 * On confirmation, stores false under NOTIFY_SWITCH; the activity passed to the constructor is not
 * kept.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.HomeActivity;

import app.ui.helper.ConfirmCallback;
import app.util.AppUtils;

public class NotifySwitchListener implements ConfirmCallback {
    public NotifySwitchListener(HomeActivity homeActivity) {
    }

    public void onConfirm() {
        AppUtils.saveBoolean("NOTIFY_SWITCH", false);
    }
}
