/*
 * Shows one article in a web view. start() puts the article id into the intent. The base initView
 * then calls readIntentExtras to read the id back and loadContent to post it, with platform_type
 * 2, to the article-detail endpoint. The page is not loaded here; ArticleCallback receives the
 * response along with this activity. While a page loads, onProgressChanged drives the layout's
 * progress bar.
 */
package citic.cindustry.efuli.common.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.WebViewBindingBase;
import app.network.ApiClient;
import app.shared.core.common.web.ArticleCallback;

import citic.cindustry.efuli.R;

import java.util.HashMap;

import app.util.AppUtils;

/**
 * 文章详情页
 */
public class ArticleWebActivity extends BaseWebViewActivity {

    /**
     * This field shadows BaseActivity.binding with the concrete layout type; since createBinding
     * stores and returns the same object, both fields point to it.
     */
    public WebViewBindingBase binding;

    public String articleId;

    public static WebViewBindingBase getBinding(ArticleWebActivity activity) {
        return activity.binding;
    }

    public static void start(Context context, String articleId) {
        Intent intent = new Intent(context, ArticleWebActivity.class);
        intent.putExtra("ARTICLE_ID", articleId);
        context.startActivity(intent);
    }

    @Override
    public WebView provideWebView() {
        // Valid only after createBinding has run; initView, which calls this, is invoked from
        // onCreate after that.
        return binding.webView;
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        // Null if the activity was opened without start(); that null then goes into the request
        // params unchanged.
        articleId = intent.getStringExtra("ARTICLE_ID");
        AppUtils.dipToPx(this, 25);
    }

    @Override
    public void loadContent() {
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", articleId);
        params.put("platform_type", "2");

        ApiClient.getInstance().post2("https://api.service.example/api/article/getArticleDetailApp",
                params,
                new ArticleCallback(this));
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_web);
        return binding;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is filled and hidden; any lower value makes it visible again, so a new
        // navigation shows it once more.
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
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
