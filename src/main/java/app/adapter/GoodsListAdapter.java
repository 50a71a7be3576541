/*
 * Binds one row of a shop goods list: a rounded image, the buyer count, struck-through show and
 * mark prices, the current and aged prices, and a name that may carry free-shipping and discount
 * tags. The tag and price rules match the category goods grid: -1 means no discount, and a real
 * discount price replaces the goods price.
 */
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

public class GoodsListAdapter extends BaseQuickAdapter {

    /**
     * Formats discount prices with two fixed decimals, e.g. 12.5 becomes "12.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public Bitmap shippingTag;
    public Bitmap discountTag;

    public GoodsListAdapter(int layoutResId, List<ShopGoodsListBean.DataBean> data) {
        super(layoutResId, data);
        // Both tag bitmaps are decoded once per adapter and reused on every bind.
        shippingTag = BitmapFactory.decodeResource(APP.appContext.getResources() , R.mipmap.tag_free_shipping);
        discountTag = BitmapFactory.decodeResource(APP.appContext.getResources() , R.mipmap.tag_discount);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ShopGoodsListBean.DataBean bean = (ShopGoodsListBean.DataBean) item;
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        AppUtils.loadRoundedImage(bean.getGoods_img() , imageView , 10);
        TextView showPrice = (TextView) holder.getView(R.id.show_price);
        TextView goodsPrice = (TextView) holder.getView(R.id.mark_price);
        showPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        goodsPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        // Appends the "people bought" suffix to the sales count, e.g. 35 becomes "35人购买".
        holder.setText(R.id.goods_sales, bean.getGoods_sales() + "人购买");
        // Sets the default price first. The two discount branches below overwrite it, so this must
        // stay ahead of them.
        holder.setText(R.id.goods_price, AppUtils.makeSmallDecimalSpan(bean.getGoods_price()));
        holder.setText(R.id.mark_price, AppUtils.makeSmallDecimalSpan(bean.getShow_price()));
        holder.setText(R.id.aged_price, AppUtils.makeSmallDecimalSpan(bean.getAged_price()));

        // Four cases: both tags with the discount price; the shipping tag only; the discount tag
        // with the discount price; or the plain name with no tags. E.g. is_shipping 1 and discount
        // 3 shows both tags and "3.00".
        if( bean.getIs_shipping() == 1 &&
                bean.getDiscount_price() != -1 ){
            holder.setText(R.id.goods_name, AppUtils.buildTwoIconText(getContext(), "  " + bean.getGoods_name() , shippingTag , discountTag));
            TextUtil.setFormattedText(priceFormat, bean.getDiscount_price(), holder, R.id.goods_price);
        }else if( bean.getIs_shipping() == 1 ){
            holder.setText(R.id.goods_name, AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name() , shippingTag));
        }else if( bean.getDiscount_price() != -1  ){
            holder.setText(R.id.goods_name, AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name() , discountTag));
            TextUtil.setFormattedText(priceFormat, bean.getDiscount_price(), holder, R.id.goods_price);
        }else{
            holder.setText(R.id.goods_name, bean.getGoods_name());
        }
    }
}
