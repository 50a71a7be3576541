/*
 * Leaves every X5 WebViewClient callback at its default. It only keeps the X5WebviewActivity given
 * to the constructor.
 */
package app.shared.core.common.web;

import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页在本X5 WebView内打开
 */
public class X5WebViewClient extends WebViewClient {
    public final X5WebviewActivity activity;

    public X5WebViewClient(X5WebviewActivity activity) {
        this.activity = activity;
    }
}
