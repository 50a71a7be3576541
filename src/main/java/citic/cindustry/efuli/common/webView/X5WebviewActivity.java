/*
 * Screen built on the X5 web view, serving two flows chosen by the intent extra "type". For type 1
 * it starts RPVerify with the token from the aliToken extra and passes results to
 * RealIdentityCallback. For any other type it loads the url extra into the web view. In both cases
 * the view is first set up with the X5 WebSettings and client classes. verifyResult shows the
 * loading dialog and posts to the verify-result endpoint, and VerifyResultCallback handles the
 * reply.
 */
package citic.cindustry.efuli.common.webView;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.WebViewBinding;
import app.network.ApiClient;
import app.shared.core.common.web.RealIdentityCallback;
import app.shared.core.common.web.VerifyResultCallback;
import app.shared.core.common.web.X5ChromeClient;
import app.shared.core.common.web.X5WebViewClient;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

import com.alibaba.security.realidentity.RPVerify;
import com.tencent.smtt.sdk.WebSettings;

public class X5WebviewActivity extends BaseActivity {

    /**
     * createBinding fills this before initView runs, which matters because initView reads
     * binding.webView directly.
     */
    public WebViewBinding binding;

    public String url;

    public int verifyType;

    public static String getUrl(X5WebviewActivity activity) {
        return activity.url;
    }

    public static WebViewBinding getBinding(X5WebviewActivity activity) {
        return activity.binding;
    }

    @Override
    public void onBackPressed() {
        // Back first moves through web history; when none is left it calls AppManager.finishAll
        // rather than finishing only this screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            AppManager.finishAll();
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The default of 0 means a missing extra takes the URL-loading branch.
        this.verifyType = intent.getIntExtra("type", 0);

        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        //设置编码格式
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // LOAD_NO_CACHE makes each load go to the network instead of the cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 设置WebViewClient和WebChromeClient
        binding.webView.setWebViewClient(new X5WebViewClient(this));
        binding.webView.setWebChromeClient(new X5ChromeClient(this));

        // In the verification branch url stays null, so getUrl returns null for such screens.
        if (verifyType == 1) {
            String certifyToken = getIntent().getStringExtra("aliToken");
            RPVerify.start(this, certifyToken, new RealIdentityCallback(this));
        } else {
            url = getIntent().getStringExtra("url");
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_x5_webview);
        return binding;
    }

    /**
     * Static, so code that holds the activity can start the check. The loading dialog stays up
     * until something calls dismissLoadingDialog, and the request passes null in place of a params
     * map.
     */
    public static void verifyResult(X5WebviewActivity activity) {
        activity.showLoadingDialog();

        ApiClient.getInstance().post2("https://api.service.example/api/user/verifyResult",
                null,
                new VerifyResultCallback(activity));
    }
}
