/*
 * Base class for the search binding that keeps the search and hint inputs, clear icon, container,
 * cancel text, result list and submit button as public final fields, filled once from the subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;
import citic.cindustry.efuli.common.weiget.text.SuperButton;

public abstract class SearchBindingBase extends ViewDataBinding {

    public final EditText searchInput;

    public final ImageView clearIcon;

    public final LinearLayout containerLayout;

    public final TextView cancelText;

    public final RecyclerView resultList;

    public final EditText hintInput;

    public final SuperButton submitButton;

    /**
     * Parameters reach fields through the assignments: for example, module becomes searchInput and
     * net becomes hintInput. Since those two parameters share the EditText type, a call that swaps
     * them still type-checks.
     */
    public SearchBindingBase(final Object component, final View view, final int position, final EditText module, final ImageView exec, final LinearLayout util, final TextView measurement, final RecyclerView calculation, final EditText net, final SuperButton layout, final TitleBar task) {
        super(component, view, position);
        this.searchInput = module;
        this.clearIcon = exec;
        this.containerLayout = util;
        this.cancelText = measurement;
        this.resultList = calculation;
        this.hintInput = net;
        this.submitButton = layout;
    }

}
