/*
 * Binds each goods item to a rounded image in iv_pic, using the goods image URL.
 */
package core.client.shared.app.user.adapter;

import citic.cindustry.efuli.R;
import android.widget.ImageView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.LogisticsInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** 物流页的商品图片（四列网格） */
public class LogisticsGoodsAdapter extends BaseQuickAdapter {

    public LogisticsGoodsAdapter(int layoutResId, List mData) {
        super(layoutResId, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so items arrive as Object. Any list item that is not a GoodsInfoBean
        // throws ClassCastException here.
        LogisticsInfoBean.GoodsInfoBean goodsInfoBean = (LogisticsInfoBean.GoodsInfoBean) item;
        ImageView ivPic = helper.getView(R.id.iv_pic);
        AppUtils.loadRoundedImage(goodsInfoBean.getGoods_img(), ivPic, 10);
    }
}
