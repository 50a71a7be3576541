/*
 * Generic web screen that loads either a URL or an HTML string, chosen by the integer extra
 * WEB_VIEW_ACTIVITY_OPEN_TYPE. readIntentExtras reads the mode and copies the matching extra.
 * loadContent then loads it and registers a JsBridge under the name android. In mode 0 nothing is
 * loaded and no bridge is added. Progress updates show or hide the layout's progress bar, and page
 * titles set the title bar, falling back to the app name when a page has none.
 */
package citic.cindustry.efuli.common.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.WebProgressBinding;
import app.ui.log.Logger2;
import app.shared.core.common.web.JsBridge;

import citic.cindustry.efuli.R;

public class NormalWebViewActivity extends BaseWebViewActivity {
    /**
     * start() builds only mode-1 intents; for mode 2 a caller must build the intent with dataKey
     * and the mode set to 2.
     */
    public static String dataKey = "DATA_KEY";
    public static String urlKey = "URL_KEY";

    public String url;
    public String htmlData;
    public int openType;

    // openType: 0 未定义，1 加载url，2 加载html字符串

    public WebProgressBinding binding;

    public static void start(Context context, String url) {
        // An empty url opens nothing, and url must not be null, since isEmpty is called on it.
        if (url.isEmpty()) return;

        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra("WEB_VIEW_ACTIVITY_OPEN_TYPE", 1);
        intent.putExtra(urlKey, url);

        context.startActivity(intent);
    }

    @Override
    public WebView provideWebView() {
        return binding.webView;
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        openType = intent.getIntExtra("WEB_VIEW_ACTIVITY_OPEN_TYPE", 0);
        // Any mode other than 1 or 2 leaves both url and htmlData null.
        switch (openType) {
            case 1:
                url = intent.getStringExtra(urlKey);
                break;
            case 2:
                htmlData = intent.getStringExtra(dataKey);
                break;
        }
    }

    @Override
    public void loadContent() {
        if (openType == 0) {
            Logger2.log("openType is 0");
            return;
        }
        // Mode 1 loads url as given; mode 2 renders htmlData with no base URL.
        if (openType == 1) {
            webView.loadUrl(url);
        } else if (openType == 2) {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
        // Page scripts can reach the bridge as the global object android.
        JsBridge jsBridge = new JsBridge(this);
        webView.addJavascriptInterface(jsBridge, "android");
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 100) {
            binding.progressBar.setProgress(newProgress);
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A null or empty title falls back to the app name.
        if (title == null || title.isEmpty()) {
            binding.titleBar.setTitle(R.string.app_name);
        } else {
            binding.titleBar.setTitle(title);
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, citic.cindustry.efuli.R.layout.activity_normal_web_view);
        return binding;
    }
}
