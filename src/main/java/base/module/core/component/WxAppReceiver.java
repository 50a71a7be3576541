package base.module.core.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import citic.cindustry.efuli.app.APP;

/**
 * Registered by APP for WeChat's ACTION_REFRESH_WXAPP: registers the app with WeChat again.
 */
public class WxAppReceiver extends BroadcastReceiver {
    public final APP app;

    public WxAppReceiver(APP app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        APP.wxApi.registerApp(APP.wxAppId);
    }
}
