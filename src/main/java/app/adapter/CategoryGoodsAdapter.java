/*
 * Binds one goods cell in a category grid: a rounded image, struck-through reference prices, the
 * current price, and a name that may carry free-shipping and discount tag icons. The tag bitmaps
 * are decoded once per adapter and reused by every bind. The price shown is the goods price unless
 * a discount price exists, in which case the formatted discount price replaces it.
 */
package app.adapter;

import citic.cindustry.efuli.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import app.util2.TextUtil;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class CategoryGoodsAdapter extends BaseQuickAdapter {
    /**
     * Two fixed decimals with at least one integer digit, e.g. 5 becomes "5.00" and 0.5 becomes
     * "0.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public Bitmap shippingTag;
    public Bitmap discountTag;

    public CategoryGoodsAdapter(int layoutResId, List<CategoryGoodsListBean.GoodsBean> data) {
        super(layoutResId, data);
        // Decoded once here from the application's resources and reused for every cell this
        // adapter binds.
        shippingTag = BitmapFactory.decodeResource(APP.appContext.getResources() , R.mipmap.tag_free_shipping);
        discountTag = BitmapFactory.decodeResource(APP.appContext.getResources() , R.mipmap.tag_discount);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        CategoryGoodsListBean.GoodsBean bean = (CategoryGoodsListBean.GoodsBean) item;
        TextView showPrice = (TextView) holder.getView(R.id.category_show_price);
        TextView realPrice = (TextView) holder.getView(R.id.category_real_price);
        ImageView image = (ImageView) holder.getView(R.id.category_goods_image);
        AppUtils.loadRoundedImage(bean.getGoods_img() , image , 10);
        showPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        realPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // This must run before the branches below. The two discount branches overwrite this text,
        // and the other branches leave it as set here.
        holder.setText(R.id.goods_price, AppUtils.makeSmallDecimalSpan(bean.getGoods_price()));
        // A discount price of -1 means no discount. E.g. is_shipping 1 with discount -1 takes the
        // second branch: the shipping tag only, and the price stays the goods price. E.g.
        // is_shipping 0 with discount 8.9 takes the third branch: the discount tag and "8.90".
        if( bean.getIs_shipping() == 1 &&
                bean.getDiscount_price() != -1 ){
            holder.setText(R.id.goods_name ,
                    AppUtils.buildTwoIconText(getContext(), "  " + bean.getGoods_name() , shippingTag , discountTag));
            TextUtil.setFormattedText(priceFormat, bean.getDiscount_price(), holder, R.id.goods_price);
        }else if( bean.getIs_shipping() == 1 ){
            holder.setText(R.id.goods_name ,
                    AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name() , shippingTag));
        }else if( bean.getDiscount_price() != -1  ){
            holder.setText(R.id.goods_name ,
                    AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name() , discountTag));
            TextUtil.setFormattedText(priceFormat, bean.getDiscount_price(), holder, R.id.goods_price);
        }else{
            holder.setText(R.id.goods_name, bean.getGoods_name());
        }

        holder.setText(R.id.category_real_price, AppUtils.makeSmallDecimalSpan(bean.getShow_price()));
        holder.setText(R.id.aged_price, AppUtils.makeSmallDecimalSpan(bean.getAged_price()));
    }
}
