/*
 * Loads an article chosen by a numeric type passed under the intent key "type". The base class
 * first calls readIntentExtras, which defaults the type to 1. It then calls loadContent, which
 * maps types 1 to 4 onto four article endpoints and posts platform_type 2 to the chosen one.
 * ErBiwCallback handles the response along with this activity, and the progress and title hooks do
 * nothing here.
 */
package citic.cindustry.efuli.common.webView;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BaseWebViewBinding;
import app.network.ApiClient;
import app.shared.core.common.web.ErBiwCallback;

import citic.cindustry.efuli.R;

import java.util.HashMap;

import app.util.AppUtils;

/***
 * 按类型加载文章内容
 */
public class ErBiwActivity extends BaseWebViewActivity {

    /**
     * Typed binding for activity_er_biw; createBinding stores it here and also returns it to
     * BaseActivity.
     */
    public BaseWebViewBinding binding;

    // 1 美金返现，2 公证改名，3 申请户口，4 美国养老
    public int articleType;

    public static BaseWebViewBinding getBinding(ErBiwActivity activity) {
        return activity.binding;
    }

    @Override
    public WebView provideWebView() {
        return binding.webView;
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        // A missing extra gives 1, which selects the first endpoint.
        this.articleType = intent.getIntExtra("type", 1);
        AppUtils.dipToPx(this, 30);
    }

    @Override
    public void loadContent() {
        // Example: type 3 fails the first two tests and selects the third endpoint.
        String fetchUrl = "";
        if (articleType == 1) {
            fetchUrl = "https://api.service.example/api/article/getUsArticle";
        } else if (articleType == 2) {
            fetchUrl = "https://api.service.example/api/article/getNotaryArticle";
        } else if (articleType == 3) {
            fetchUrl = "https://api.service.example/api/article/getRegArticle";
        } else if (articleType == 4) {
            fetchUrl = "https://api.service.example/api/article/getPensionArticle";
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("platform_type", "2");


        // Only platform_type is sent, so requests for different types differ only in the endpoint.
        ApiClient.getInstance().post2(fetchUrl,
                params,
                new ErBiwCallback(this));
    }


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_er_biw);
        return binding;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }
}
