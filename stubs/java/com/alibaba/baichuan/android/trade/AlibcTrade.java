// Stand-in for Alibaba Baichuan (com.alibaba.baichuan, Taobao trade and sign-in, not served): the Taobao trade service is not rebuilt, so openByUrl opens nothing and answers onFailure(-1, ...) on the main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;

import java.util.Map;

public class AlibcTrade {

    /** showParams and taokeParams are the SDK's AlibcShowParams / AlibcTaokeParams; the code passes null. */
    public static void openByUrl(Activity activity, String identity, String url, WebView webView, WebViewClient webViewClient,
                                WebChromeClient webChromeClient, Object showParams, Object taokeParams,
                                Map<String, String> trackParams, final AlibcTradeCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "无法打开淘宝页面");
            }
        });
    }
}
