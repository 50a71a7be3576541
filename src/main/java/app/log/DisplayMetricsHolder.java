/*
 * Holds one static DisplayMetrics reference, which is null until some code assigns it.
 */
package app.log;

import android.util.DisplayMetrics;

public final class DisplayMetricsHolder {

    public static DisplayMetrics metrics;
}
