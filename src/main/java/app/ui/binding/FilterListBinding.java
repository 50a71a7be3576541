/*
 * Keeps the views of a filterable list screen in public final fields, assigned once from the views
 * a subclass passes to the constructor. The constructor takes more views than it keeps:
 * footerLayout, spinner, iconView, titleBar, confirmButton and the five plain View parameters are
 * not stored in any field. Two fields are second names for views already held.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.common.weiget.bar.TitleBar;

public abstract class FilterListBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final EditText keywordInput;
    public final RecyclerView resultList;
    public final EditText searchInput;
    public final RecyclerView filterList;
    public final TextView sortText;
    public final TextView priceFilterText;
    public final TextView statusText;
    public final ImageView rvFeedbackPicAddContainer;
    public final TextView tvFeedbackPicCount;

    public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, EditText keywordInput, RecyclerView resultList, EditText searchInput,
        RecyclerView filterList, TextView sortText, LinearLayout footerLayout,
        TextView priceFilterText, TextView statusText, Spinner spinner, ImageView iconView,
        TitleBar titleBar, TextView confirmButton, View v1, View view, View v,
        View v2, View v3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.keywordInput = keywordInput;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.filterList = filterList;
        this.sortText = sortText;
        this.priceFilterText = priceFilterText;
        this.statusText = statusText;
        // rvFeedbackPicAddContainer is the same ImageView object as avatarView, and
        // tvFeedbackPicCount below is the same TextView object as priceFilterText.
        this.rvFeedbackPicAddContainer = this.avatarView;
        this.tvFeedbackPicCount = this.priceFilterText;
    }
}
