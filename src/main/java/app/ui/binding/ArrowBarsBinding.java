/*
 * Base binding that keeps the two arrow text bars a subclass maps from its layout, with the first
 * three arguments going to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.common.weiget.bar.ArrowTextBarView;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class ArrowBarsBinding extends ViewDataBinding {
  public final ArrowTextBarView firstArrowBar;
  
  public final ArrowTextBarView secondArrowBar;
  
  public ArrowBarsBinding(Object paramObject, View paramView, int paramInt, ArrowTextBarView paramArrowTextBarView1, ArrowTextBarView paramArrowTextBarView2, TitleBar paramTitleBar) {
    // The object, view and int go unchanged to ViewDataBinding; ArrowBarPageBinding passes 0 for
    // the int.
    super(paramObject, paramView, paramInt);
    this.firstArrowBar = paramArrowTextBarView1;
    this.secondArrowBar = paramArrowTextBarView2;
  }
}
