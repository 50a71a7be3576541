/*
 * Draws one row per tracking record for the nested list built by JDLogisticsGoodsAdapter. Each row
 * shows the record's content with its time on the next line. The first row gets the selected text
 * style and the first-dot icon, and every row except the last shows a connecting line.
 */
package ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import citic.cindustry.efuli.app.user.bean.JDLogisticsInfoBean;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JDLogisticsTrackAdapter extends BaseQuickAdapter {

    public JDLogisticsTrackAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        JDLogisticsInfoBean.MailInfoBean.DataBean dataBean = (JDLogisticsInfoBean.MailInfoBean.DataBean) item;
        helper.setText(R.id.tv_item_logistics_track_logistics_info,
                dataBean.getContent() + "\n" + dataBean.getTime());
        TextView tvItemLogisticsTrackLogisticsInfo = helper.getView(R.id.tv_item_logistics_track_logistics_info);
        ImageView ivItemLogisticsTrackLogistics = helper.getView(R.id.iv_item_logistics_track_logistics);
        View vTransverseLine = helper.getView(R.id.v);
        // Both branches set visibility because rows are recycled; with three records, rows 0 and 1
        // show the line and row 2 hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            vTransverseLine.setVisibility(View.GONE);
        } else {
            vTransverseLine.setVisibility(View.VISIBLE);
        }
        // Only position 0 is highlighted, and every other row is reset to the plain dot and
        // unselected text.
        if (helper.getAdapterPosition() == 0) {
            tvItemLogisticsTrackLogisticsInfo.setSelected(true);
            ivItemLogisticsTrackLogistics.setImageResource(R.mipmap.track_dot_first);
        } else {
            tvItemLogisticsTrackLogisticsInfo.setSelected(false);
            ivItemLogisticsTrackLogistics.setImageResource(R.mipmap.track_dot);
        }
    }
}
