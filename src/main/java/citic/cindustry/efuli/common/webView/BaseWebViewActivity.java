/*
 * Template for screens built around a WebView. initView, called from BaseActivity.onCreate, takes
 * the view from provideWebView, installs the shared client classes and applies one set of
 * WebSettings. It then calls readIntentExtras and loadContent, so subclasses load into a
 * configured webView. JavaScript is turned off in onPause and back on in onResume. The back key
 * goes through handleBack, which walks page history, skips pages whose URL contains no_network and
 * the page stored in initialUrl, and finishes the activity once no history remains.
 */
package citic.cindustry.efuli.common.webView;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.shared.core.common.web.WebChromeClientImpl;
import app.shared.core.common.web.WebViewClientImpl;

import citic.cindustry.efuli.base.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public abstract class BaseWebViewActivity extends BaseActivity {

    /**
     * Set in initView; onPause, onResume and handleBack use it without a null check, so they
     * depend on initView having run.
     */
    public WebView webView;
    /**
     * Compared with the previous history entry in handleBack; while it is null, that equals test
     * is never true.
     */
    public String initialUrl;

    /**
     * Returns its argument so the call can be used inline.
     */
    public static String setInitialUrl(BaseWebViewActivity activity, String initialUrl) {
        activity.initialUrl = initialUrl;
        return initialUrl;
    }

    public abstract WebView provideWebView();

    public abstract void readIntentExtras();

    /**
     * 加载页面内容
     */
    public abstract void loadContent();

    /**
     * Hooks that subclasses fill in; nothing in this class calls them.
     */
    public abstract void onReceivedTitle(WebView view, String title);

    public abstract void onProgressChanged(WebView view, int newProgress);

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is taken out of its parent before destroy(), which WebView expects once it
            // is detached from the window.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            super.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, and handleBack chooses between going back in history
        // and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Scripts stop running while the screen is hidden; onResume turns them back on.
        webView.getSettings().setJavaScriptEnabled(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.getSettings().setJavaScriptEnabled(true);
        super.onResume();
    }

    @Override
    public void initView() {
        webView = provideWebView();
        WebViewClient wvClient = new WebViewClientImpl(this);
        webView.setWebViewClient(wvClient);

        WebChromeClient wcClient = new WebChromeClientImpl(this);
        webView.setWebChromeClient(wcClient);

        //隐藏滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Any Java objects registered under these three names are dropped, so page scripts cannot
        // call them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //使用内置的缩放功能
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        /*使图片适合webView大小*/
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //具体调整字体
        webSettings.setTextZoom(200);
        // 禁止访问文件数据
        webSettings.setAllowFileAccess(false);
        // Pages loaded from file URLs also may not read other files or content from other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        //编码
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The order matters, because loadContent reads the fields that readIntentExtras fills in.
        readIntentExtras();
        loadContent();
    }

    public void handleBack() {
        // With no history left, the press closes the screen.
        if (webView.canGoBack()) {
            String currentUrl = webView.getUrl();
            //点击访问失败的页面的返回按钮时，需要直接回退到加载失败的页面的前一个页面中去。
            if (currentUrl.contains("no_network")) {
                WebBackForwardList currentBackForwardList = webView
                        .copyBackForwardList();
                // A size of 2 means the history holds only the page before the failure and the
                // failure page. A jump of two steps would leave the list, so the screen finishes
                // instead.
                if (currentBackForwardList.getSize() == 2) {
                    // 如果历史栈中除失败页面外只有一条数据，直接关闭当前界面
                    finish();
                } else {
                    // 直接定位到失败页面的上上一个页面
                    webView.goBackOrForward(-2);
                }

            } else {
                WebBackForwardList backForwardList = webView.copyBackForwardList();
                // Index of the entry that goBack would land on; canGoBack guarantees it is at
                // least 0.
                int prevIndex = backForwardList.getCurrentIndex() - 1;
                // 如果返回后是初始页面，再后退一次
                if (backForwardList.getItemAtIndex(prevIndex).getUrl().equals(initialUrl)
                        && webView.canGoBackOrForward(-2)) {
                    // Example: with history [A, initialUrl, C] and C current, prevIndex is 1. That
                    // entry equals initialUrl and two steps back are possible, so the view jumps
                    // straight to A.
                    webView.goBackOrForward(-2);
                } else {
                    // Otherwise, including when initialUrl is the first entry, the view goes back
                    // a single step.
                    webView.goBack();
                }
            }
        } else {
            finish();
        }

    }
}
