package app.core.main.feature.cart;

import android.view.View;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Cart rows: check box, picture, name, spec, price and count with minus/plus. A tap on the check box
 * goes to the listener set with setOnItemChildClickListener, a tap on minus or plus to I. In edit
 * mode (1) the count buttons are hidden: rows are only picked for deleting then.
 */
public class CartAdapter extends BaseQuickAdapter<ShopCartBean.DataBean, BaseViewHolder> {
    public OnItemChildClickListener I;
    public int mode;
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public CartAdapter(int layoutResId, List<ShopCartBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_select, R.id.cart_minus, R.id.cart_plus);
    }

    public void e(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartBean.DataBean item) {
        holder.setImageResource(R.id.iv_select, item.isCheck() ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        AppUtils.loadRoundedImage(item.getShow_img(), holder.getView(R.id.image), 10);
        holder.setText(R.id.title, item.getGoods_name());
        holder.setText(R.id.tv_guigeperson, item.getFormat_str());
        // A discount price of -1 means the format price applies.
        holder.setText(R.id.price, "¥" + (item.getDiscount_price() == -1 ? item.getFormat_price() : priceFormat.format(item.getDiscount_price())));
        holder.setText(R.id.tv_numbers, String.valueOf(item.getGoods_number()));
        holder.setGone(R.id.cart_minus, mode == 1);
        holder.setGone(R.id.cart_plus, mode == 1);
    }

    @Override
    protected void setOnItemChildClick(View v, int position) {
        if (v.getId() != R.id.iv_select) {
            if (I != null) {
                I.onItemChildClick(this, v, position);
            }
            return;
        }
        super.setOnItemChildClick(v, position);
    }
}
