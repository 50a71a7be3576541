/*
 * A WebView whose constructors all pass their context through wrapContext. Below API 23 that
 * method replaces the context with a configuration context built from an empty Configuration; from
 * 23 on it returns the context unchanged.
 */
package citic.cindustry.efuli.common.webView;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixWebView extends WebView {
    public FixWebView(Context context) {
        super(wrapContext(context));
    }

    public FixWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public FixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }
}
