// Stand-in for Tencent X5 / TBS (com.tencent.smtt, not served): page events of an X5 WebView, handed on from the android.webkit.WebView inside it.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** false: the web view loads the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
