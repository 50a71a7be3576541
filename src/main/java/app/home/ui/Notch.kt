package app.home.ui

import android.app.Activity
import android.os.Build

/**
 * Whether the screen has a display cutout (notch). False below API 28 and while the window is not
 * attached.
 */
fun Activity.hasNotch(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && window.decorView.rootWindowInsets?.displayCutout != null

/**
 * Height of the cutout at the top of the screen in px, 0 without one.
 */
val Activity.notchHeight: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0 else 0
