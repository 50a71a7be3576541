/*
 * Once the page finishes loading, the web view's measured height becomes its layout height.
 */
package shop.mobile.client.ui.detail;

import android.view.ViewGroup;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Grows the detail web view to the height of its page once loaded.
 */
public class DetailWebViewClient extends WebViewClient {
    public final GoodDetailActivity activity;

    public DetailWebViewClient(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // Two zero MeasureSpecs mean UNSPECIFIED mode with size 0, so the view reports the height
        // it wants instead of one limited by its parent; that height is then written into its
        // layout params.
        GoodDetailActivity.getBinding(activity).webView.measure(0, 0);
        int height = GoodDetailActivity.getBinding(activity).webView.getMeasuredHeight();
        ViewGroup.LayoutParams param = GoodDetailActivity.getBinding(activity).webView.getLayoutParams();
        param.height = height;
        GoodDetailActivity.getBinding(activity).webView.setLayoutParams(param);
    }
}
