/*
 * Binds each goods line on the confirm-order screen: name, format text, price, quantity and a
 * rounded image. Two server values are adjusted before display. A price without a decimal point
 * gets ".00" appended, and an image URL without "http" gets an "http:" scheme prepended.
 */
package app.confirmorder;

import android.widget.ImageView;

import app.util.AppUtils;
import app.ui.PriceFormatter;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.confirmorder.bean.ConfirmOrderInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 处理提交的商品信息
 */

public class ConfirmGoodsAdapter extends BaseQuickAdapter<ConfirmOrderInfoBean.GoodsBean, BaseViewHolder> {
    public ConfirmGoodsAdapter(int layoutResId, List<ConfirmOrderInfoBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConfirmOrderInfoBean.GoodsBean item) {
        ConfirmOrderInfoBean.GoodsBean goodsBean = item;
        //显示商品名
        helper.setText(R.id.goodsName, goodsBean.getGoods_name());
        helper.setText(R.id.tv_shopping_cart_goodsQuality, goodsBean.getFormat_str());
        //设置商品金额
        String price = goodsBean.getFormat_price();
        // For example, "25" becomes "25.00", but "25.5" stays as it is because it already contains
        // a point, so one-decimal prices are not padded.
        if (!price.contains(".")) {
            price += ".00";
        }
        helper.setText(R.id.tv_shopping_cart_money, PriceFormatter.buildPriceText(getContext(), "" + price));
        helper.setText(R.id.tv_shopping_cart_quantity, new StringBuilder().append(goodsBean.getAmount()).append("").toString());
        //显示商品图片
        ImageView iv_shopping_cart_goodsImage = helper.getView(R.id.iv_shopping_cart_goodsImage);
        String goodsImgUrl = goodsBean.getShow_img();
        if (!goodsImgUrl.contains("http")) {
            goodsImgUrl = "http:" + goodsImgUrl;
        }
        AppUtils.loadRoundedImage(goodsImgUrl, iv_shopping_cart_goodsImage, 10);
    }
}
