/*
 * When the detail web page finishes loading, resizes the detail web view so that its layout height
 * equals the height it measures for its content.
 */
package app.third.goods.ui;

import android.view.ViewGroup;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DetailWebViewClient extends WebViewClient {
    public final ThirdGoodDetailActivity activity;

    public DetailWebViewClient(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED with size 0, so the view reports
        // the height it wants with no limit from a parent.
        ThirdGoodDetailActivity.getBinding(activity).detailWebView.measure(0, 0);
        int height = ThirdGoodDetailActivity.getBinding(activity).detailWebView.getMeasuredHeight();
        ViewGroup.LayoutParams param = ThirdGoodDetailActivity.getBinding(activity).detailWebView.getLayoutParams();
        param.height = height;
        ThirdGoodDetailActivity.getBinding(activity).detailWebView.setLayoutParams(param);
    }
}
