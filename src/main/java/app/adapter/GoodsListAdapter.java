package app.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import app.util2.TextUtil;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Binds one shop goods row. The discount price -1 means "no discount" and decides which tag icons
 * go before the name.
 */
public class GoodsListAdapter extends BaseQuickAdapter {

    /**
     * "#0.00" always gives two decimals and keeps the leading zero, e.g. 12.5 becomes "12.50" and
     * 0.5 becomes "0.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public Bitmap shippingTag;
    public Bitmap discountTag;

    public GoodsListAdapter(int layoutResId, List<ShopGoodsListBean.DataBean> data) {
        super(layoutResId, data);
        // Both tag bitmaps are decoded once per adapter and shared by every row.
        shippingTag = BitmapFactory.decodeResource(APP.appContext.getResources() , 2131558470);
        discountTag = BitmapFactory.decodeResource(APP.appContext.getResources() , 2131558471);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ShopGoodsListBean.DataBean bean = (ShopGoodsListBean.DataBean) item;
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        AppUtils.loadRoundedImage(bean.getGoods_img() , imageView , 10);
        TextView showPrice = (TextView) holder.getView(2131231745);
        TextView goodsPrice = (TextView) holder.getView(2131231744);
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        showPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        goodsPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        holder.setText(2131231759, bean.getGoods_sales() + "人购买");
        holder.setText(2131231748, AppUtils.makeSmallDecimalSpan(bean.getGoods_price()));
        holder.setText(2131231744, AppUtils.makeSmallDecimalSpan(bean.getShow_price()));
        holder.setText(2131231704, AppUtils.makeSmallDecimalSpan(bean.getAged_price()));

        // Only is_shipping == 1 counts as free shipping; any other value is treated as no
        // shipping.
        if( bean.getIs_shipping() == 1 &&
                bean.getDiscount_price() != -1 ){
            holder.setText(2131231741, AppUtils.buildTwoIconText(getContext(), "  " + bean.getGoods_name() , shippingTag , discountTag));
            // This overwrites the goods price set above on the same view, so it has to stay after
            // that call.
            TextUtil.setFormattedText(priceFormat, bean.getDiscount_price(), holder, 2131231748);
        }else if( bean.getIs_shipping() == 1 ){
            holder.setText(2131231741, AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name() , shippingTag));
        }else if( bean.getDiscount_price() != -1  ){
            holder.setText(2131231741, AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name() , discountTag));
            TextUtil.setFormattedText(priceFormat, bean.getDiscount_price(), holder, 2131231748);
        }else{
            // The plain name gets no leading spaces because no icon is added.
            holder.setText(2131231741, bean.getGoods_name());
        }
    }
}
