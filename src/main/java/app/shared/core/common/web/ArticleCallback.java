/*
 * Receives the article request's answer for ArticleWebActivity. On success the data is parsed as a
 * JSON object, and optString gives "" for a missing title or content. Data that does not parse is
 * only logged. A server error shows msg as a short toast, and a network failure is only logged.
 */
package app.shared.core.common.web;

import android.widget.Toast;

import citic.cindustry.efuli.common.webView.ArticleWebActivity;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章详情：标题显示在标题栏，HTML内容交给WebView
 */
public class ArticleCallback implements HttpCallback {
    public final ArticleWebActivity activity;

    public ArticleCallback(ArticleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        try {
            JSONObject article = new JSONObject(data);
            ArticleWebActivity.getBinding(activity).titleBar.setTitle(article.optString("title"));
            ArticleWebActivity.getBinding(activity).webView.loadDataWithBaseURL(null, article.optString("content"), "text/html", "utf-8", null);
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
