/*
 * Base binding that keeps a ProgressBar, a TitleBar and a FixWebView passed in by a subclass,
 * which maps them from its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.webView.FixWebView;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;
  
  public final TitleBar titleBar;
  
  public final FixWebView webView;
  
  public WebViewBindingBase(Object paramObject, View paramView, int paramInt, ProgressBar paramProgressBar, TitleBar paramTitleBar, FixWebView paramFixWebView) {
    // The object, view and int go straight to ViewDataBinding; WebPageBinding passes 0 as the int.
    super(paramObject, paramView, paramInt);
    this.progressBar = paramProgressBar;
    this.titleBar = paramTitleBar;
    this.webView = paramFixWebView;
  }
}
