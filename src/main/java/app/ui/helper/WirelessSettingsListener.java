/*
 * Dialog button listener that opens the system wireless settings screen, whichever button was
 * pressed.
 */
package app.ui.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class WirelessSettingsListener
        implements DialogInterface.OnClickListener {
    public final Activity activity;

    public WirelessSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Started for a result with request code 0, so the activity's onActivityResult runs when
        // the user comes back.
        this.activity.startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 0);
    }
}
