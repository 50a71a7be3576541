/*
 * Binds each logistics entry. The goods image is loaded with a corner radius of 10. A nested track
 * list is built from the entry's mail data in reverse order, so the last record returned comes
 * first and JDLogisticsTrackAdapter highlights it.
 */
package ui.logistics;

import citic.cindustry.efuli.R;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.JDLogisticsInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JDLogisticsGoodsAdapter extends BaseQuickAdapter {

    public JDLogisticsGoodsAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        JDLogisticsInfoBean logisticsInfoBean = (JDLogisticsInfoBean) item;
        RecyclerView rvLogisticsTrack = helper.getView(R.id.recycler_list);
        ImageView ivItemLogisticsGoodsPic = helper.getView(R.id.iv_pic);
        AppUtils.loadRoundedImage(logisticsInfoBean.getGoods_info().getGoods_img(),
                ivItemLogisticsGoodsPic, 10);
        // Each bind gives the nested list a new layout manager and a new track adapter.
        rvLogisticsTrack.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is copied before reversing, so the bean's own list is not flipped again on each
        // rebind; data [a, b, c] shows as c, b, a every time.
        List<JDLogisticsInfoBean.MailInfoBean.DataBean> mailList = new ArrayList<>(logisticsInfoBean.getMail_info().getData());
        Collections.reverse(mailList);
        rvLogisticsTrack.setAdapter(new JDLogisticsTrackAdapter(R.layout.item_logistics_track, mailList));
    }
}
