/*
 * Binds each goods item of an order detail to one row: name, spec text, price, quantity and a
 * rounded image. The caller chooses the layout, and LoadDetailCallback passes item_confirm_goods.
 */
package app.core.main.ui.user.order.detail;

import android.widget.ImageView;

import app.ui.PriceFormatter;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.OrderDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** 订单详情里的商品行（与确认订单的商品行同一布局） */
public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {

    public OrderDetailGoodsAdapter(int layoutResId, List<OrderDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {
        helper.setText(R.id.goodsName, item.getGoods_name());
        helper.setText(R.id.tv_shopping_cart_goodsQuality, item.getFormat_str());
        // The price string gets a ¥ prefix before PriceFormatter styles it with the adapter's
        // context.
        helper.setText(R.id.tv_shopping_cart_money, PriceFormatter.buildPriceText(getContext(), "¥" + item.getGoods_price()));
        helper.setText(R.id.tv_shopping_cart_quantity, "x" + item.getGoods_number());
        ImageView image = helper.getView(R.id.iv_shopping_cart_goodsImage);
        // The last argument, 10, is the corner radius given to loadRoundedImage.
        AppUtils.loadRoundedImage(item.getGoods_img(), image, 10);
    }
}
