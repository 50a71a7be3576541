/*
 * Passes WebView progress and title changes straight on to the BaseWebViewActivity it was built
 * with. Every other WebChromeClient callback keeps its default behaviour.
 */
package app.shared.core.common.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import citic.cindustry.efuli.common.webView.BaseWebViewActivity;

/**
 * 加载进度和网页标题交给页面处理
 */
public class WebChromeClientImpl extends WebChromeClient {
    public final BaseWebViewActivity activity;

    public WebChromeClientImpl(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.onReceivedTitle(view, title);
    }
}
