package ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import citic.cindustry.efuli.app.user.bean.LogisticsInfoBean;

import cn.jpush.client.android.R;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import java.util.List;

public class LogisticsTrackAdapter extends d_2 {

    public LogisticsTrackAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void a(f_2 helper, Object item) {
        LogisticsInfoBean.MailInfoBean.DataBean dataBean =
                (LogisticsInfoBean.MailInfoBean.DataBean) item;
        helper.a(R.id.tv_item_logistics_track_logistics_info,
                dataBean.getContext() + "\n" + dataBean.getTime());
        TextView tvItemLogisticsTrackLogisticsInfo = helper
                .a(R.id.tv_item_logistics_track_logistics_info);
        ImageView ivItemLogisticsTrackLogistics = helper.a(R.id.iv_item_logistics_track_logistics);
        View vTransverseLine = helper.a(R.id.v);
        if (helper.getAdapterPosition() == x.size() - 1) {
            vTransverseLine.setVisibility(View.GONE);
        } else {
            vTransverseLine.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == 0) {
            tvItemLogisticsTrackLogisticsInfo.setSelected(true);
            ivItemLogisticsTrackLogistics.setImageResource(2131558473);
        } else {
            tvItemLogisticsTrackLogisticsInfo.setSelected(false);
            ivItemLogisticsTrackLogistics.setImageResource(2131558474);
        }
    }
}
