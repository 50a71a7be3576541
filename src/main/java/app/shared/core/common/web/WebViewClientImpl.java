/*
 * Overrides no WebViewClient method, so navigation follows the platform default. It only keeps the
 * BaseWebViewActivity passed in.
 */
package app.shared.core.common.web;

import android.webkit.WebViewClient;

import citic.cindustry.efuli.common.webView.BaseWebViewActivity;

/**
 * 网页在本WebView内打开
 */
public class WebViewClientImpl extends WebViewClient {
    public final BaseWebViewActivity activity;

    public WebViewClientImpl(BaseWebViewActivity activity) {
        this.activity = activity;
    }
}
