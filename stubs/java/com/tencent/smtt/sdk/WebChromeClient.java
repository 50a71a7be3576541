// Stand-in for Tencent X5 / TBS (com.tencent.smtt, not served): progress and title of an X5 WebView, handed on from the android.webkit.WebView inside it.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
