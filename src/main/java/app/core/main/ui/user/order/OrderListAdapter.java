/*
 * Binds one order row. It shows the order number after its label text, the status text and the
 * order amount with a ¥ sign. It also shows the total piece count over all goods and the first
 * goods' name, spec and rounded image.
 */
package app.core.main.ui.user.order;

import android.widget.ImageView;

import app.ui.PriceFormatter;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.OrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** 订单列表的一行：订单编号、状态、首件商品、件数、实付金额 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    /** order_status 0 unpaid, 1 paid, 2 shipped, 3 completed, 4 cancelled */
    public static final String[] STATUS_TEXT = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    public OrderListAdapter(int layoutResId, List<OrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public static String statusText(int status) {
        // Status values outside 0 to 4 give an empty text instead of throwing; for example, 7
        // gives "".
        return status >= 0 && status < STATUS_TEXT.length ? STATUS_TEXT[status] : "";
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        helper.setText(R.id.tv_order_num, getContext().getString(R.string.key_order_sn_full) + item.getOrder_sn());
        helper.setText(R.id.tv_status, statusText(item.getOrder_status()));
        helper.setText(R.id.tv_price, PriceFormatter.buildPriceText(getContext(), "¥" + item.getOrder_amount()));
        // Pieces are summed over each goods' goods_number; for example, two goods with 2 and 3
        // give "共5件".
        int amount = 0;
        for (OrderListBean.DataBean.GoodsBean goods : item.getGoods()) {
            amount += goods.getGoods_number();
        }
        helper.setText(R.id.tv_numbers, "共" + amount + "件");
        // An order with no goods skips the name, spec and image fields.
        if (item.getGoods().size() > 0) {
            OrderListBean.DataBean.GoodsBean first = item.getGoods().get(0);
            helper.setText(R.id.tv_name, first.getGoods_name());
            helper.setText(R.id.tv_guigeperson, first.getFormat_str());
            ImageView image = helper.getView(R.id.iv_goodsimg);
            AppUtils.loadRoundedImage(first.getGoods_img(), image, 10);
        }
    }
}
