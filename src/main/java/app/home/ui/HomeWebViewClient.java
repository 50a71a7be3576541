/*
 * Watches the home web view. When a page finishes at full progress, it asks HomeHandler, after
 * 3000 ms, to swap the progress bar for the web view.
 */
package app.home.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import citic.cindustry.efuli.app.home.HomeActivity;

public class HomeWebViewClient extends WebViewClient {
    public final HomeActivity activity;

    public HomeWebViewClient(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // A finish reported below 100 percent posts nothing, so the progress bar stays.
        if (HomeActivity.getWebView(this.activity).getProgress() == 100) {
            HomeActivity.getHandler(this.activity).sendEmptyMessageDelayed(100, 3000);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Every link is loaded into this same web view; the result from super is returned
        // afterwards.
        webView.loadUrl(s);
        return super.shouldOverrideUrlLoading(webView, s);
    }
}
