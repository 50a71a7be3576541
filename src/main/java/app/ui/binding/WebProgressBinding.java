/*
 * Holds the progress bar, title bar and web view of a web page screen in public final fields,
 * assigned once from the same-named constructor parameters that a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.webView.FixWebView;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class WebProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TitleBar titleBar;
    public final FixWebView webView;

    public WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, TitleBar titleBar, FixWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
