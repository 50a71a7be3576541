/*
 * Binds one region row in the picker: the region name with its selected state, plus a letter
 * header and divider shown only where a new pinyin initial begins. Each row is compared with the
 * row above it, so the data must be grouped by initial, which AreaListCallback's sort provides.
 */
package app.shippingaddress.list;

import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.app.user.bean.AreaBean;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter {
    public AreaAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AreaBean bean = (AreaBean) item;
        TextView tv = helper.getView(R.id.tv_brief);
        TextView name = helper.getView(R.id.tv_region_name);
        View view = helper.getView(R.id.v);

        // The letter header is shown only on the first item of each pinyin initial
        String brief = bean.getPinyin().charAt(0) + "";
        // Position 0 always gets a header. A later row gets one only when its initial differs from
        // the previous row's, so names starting a, b, b show headers A, B and none.
        if (helper.getLayoutPosition() == 0 || !brief.equals(((AreaBean) getData().get(helper.getLayoutPosition() - 1)).getPinyin().charAt(0) + "")) {
            view.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            tv.setText(brief);
        } else {
            view.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        // The selection flag set by AreaListCallback becomes the name view's selected state.
        name.setSelected(bean.isSelect());
        name.setText(bean.getRegion_name());

    }
}
