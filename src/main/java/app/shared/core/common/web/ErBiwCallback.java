/*
 * Fills ErBiwActivity from its article answer, the same way ArticleCallback does for
 * ArticleWebActivity. The JSON title goes to the title bar, and the content goes to the WebView as
 * UTF-8 HTML with no base URL. Bad JSON and network failures are only logged, and a server error
 * toasts msg.
 */
package app.shared.core.common.web;

import android.widget.Toast;

import citic.cindustry.efuli.common.webView.ErBiwActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按类型加载的文章：标题显示在标题栏，HTML内容交给WebView
 */
public class ErBiwCallback implements HttpCallback {
    public final ErBiwActivity activity;

    public ErBiwCallback(ErBiwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        try {
            JSONObject article = new JSONObject(data);
            ErBiwActivity.getBinding(activity).titleBar.setTitle(article.optString("title"));
            ErBiwActivity.getBinding(activity).webView.loadDataWithBaseURL(null, article.optString("content"), "text/html", "utf-8", null);
        } catch (JSONException e) {
            Logger2.log(e.getMessage());
        }
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.log(e.getMessage());
    }
}
