/*
 * Keeps AppUtils.scaledDensity in step with the system font size. As ComponentCallbacks, on each
 * configuration change that carries a positive font scale, it rereads scaledDensity from the
 * application's display metrics.
 */
package app.ui;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.util.AppUtils;

public final class FontScaleListener implements ComponentCallbacks {

    public final Application application;

    public FontScaleListener(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale > 0) {
            AppUtils.scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {
    }
}
