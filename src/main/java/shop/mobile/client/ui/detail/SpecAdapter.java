package shop.mobile.client.ui.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.bean.SpecListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * One row per spec group (type_name) with its values to pick from, one value per group. The chosen
 * format_id and format_name of each group are kept by type_id; after each pick the screen is told
 * "requestData" when every group has a value, else "requestDataNo".
 */
public class SpecAdapter extends BaseQuickAdapter<SpecListBean, BaseViewHolder> {
    public final RecyclerView recyclerView;
    public final HashMap<String, String> selectedIds = new HashMap<>();
    public final HashMap<String, String> selectedNames = new HashMap<>();

    public SpecAdapter(RecyclerView recyclerView, Context context, int layoutResId, List<SpecListBean> list) {
        super(layoutResId, list);
        this.recyclerView = recyclerView;
        // The first value of each group is chosen at the start, as the screen shows it.
        for (SpecListBean spec : list) {
            List<SpecListBean.FormatListBean> formats = spec.getFormat_list();
            for (int i = 0; i < formats.size(); i++) {
                formats.get(i).setSelect(i == 0);
            }
            if (formats.size() > 0) {
                choose(spec, formats.get(0));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecListBean spec) {
        holder.setText(R.id.spec_item_text, spec.getType_name());
        FlowLayout valueLayout = holder.getView(R.id.spec_flow);
        valueLayout.removeAllViews();
        int padding = Math.round(8 * getContext().getResources().getDisplayMetrics().density);
        for (SpecListBean.FormatListBean format : spec.getFormat_list()) {
            TextView valueView = new TextView(getContext());
            valueView.setText(format.getFormat_name());
            valueView.setPadding(padding, padding / 2, padding, padding / 2);
            valueView.setSelected(format.isSelect());
            valueView.setTextColor(ContextCompat.getColor(getContext(), format.isSelect() ? R.color.white : R.color.text_dark));
            valueView.setBackgroundColor(ContextCompat.getColor(getContext(), format.isSelect() ? R.color.accent : R.color.bg_gray));
            valueView.setOnClickListener(new SpecValueClickListener(this, spec, format));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, padding / 2, padding, padding / 2);
            valueLayout.addView(valueView, params);
        }
    }

    public final void choose(SpecListBean spec, SpecListBean.FormatListBean format) {
        selectedIds.put(String.valueOf(spec.getType_id()), String.valueOf(format.getFormat_id()));
        selectedNames.put(String.valueOf(spec.getType_id()), format.getFormat_name());
    }

    /**
     * A tap on a value chooses it in its group; a tap on the chosen value leaves the group empty.
     */
    public final void onValueClick(SpecListBean spec, SpecListBean.FormatListBean format) {
        boolean select = !format.isSelect();
        for (SpecListBean.FormatListBean other : spec.getFormat_list()) {
            other.setSelect(false);
        }
        format.setSelect(select);
        if (select) {
            choose(spec, format);
        } else {
            selectedIds.remove(String.valueOf(spec.getType_id()));
            selectedNames.remove(String.valueOf(spec.getType_id()));
        }
        if (!recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
        EventBus.getDefault().post(selectedIds.size() == getData().size() ? "requestData" : "requestDataNo");
    }
}
