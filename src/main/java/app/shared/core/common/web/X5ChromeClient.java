/*
 * A Tencent X5 WebChromeClient with every callback left at its default. It holds the
 * X5WebviewActivity passed in.
 */
package app.shared.core.common.web;

import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import com.tencent.smtt.sdk.WebChromeClient;

public class X5ChromeClient extends WebChromeClient {
    public final X5WebviewActivity activity;

    public X5ChromeClient(X5WebviewActivity activity) {
        this.activity = activity;
    }
}
