/*
 * Holds a body layout and a content text view, and publishes each one under a second name that
 * points to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final LinearLayout body;

  public final TextView tvContent;
  public final LinearLayout rootContainer;
  public final TextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TitleBar titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.tvContent = tvContent;
      // rootContainer is body and titleText is tvContent; LinearTitleBinding passes its inner
      // container, not the root, as body.
      this.rootContainer = this.body;
      this.titleText = this.tvContent;
  }
}
