/*
 * Keeps a reference to a layout's RecyclerView, also reachable as rvLogisticsGoods; the TitleBar
 * passed to the constructor is not stored.
 */
package app.ui.binding;

import citic.cindustry.efuli.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public final RecyclerView rvLogisticsGoods;

    public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView tab, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        recyclerView = tab;
        // Both fields point to the same RecyclerView object.
        this.rvLogisticsGoods = this.recyclerView;
    }
}
