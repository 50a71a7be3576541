/*
 * Abstract holder for a screen with a title bar over a FixWebView. WebViewBinding2 passes the web
 * view first and the title bar second, matching this constructor's parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.webView.FixWebView;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public final citic.cindustry.efuli.common.weiget.bar.TitleBar titleBar;
    public final FixWebView webView;

    public BaseWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , FixWebView webView
        , citic.cindustry.efuli.common.weiget.bar.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
