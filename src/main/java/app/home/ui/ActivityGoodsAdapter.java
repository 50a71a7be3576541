/*
 * Binds ActivityGoodListBean.DataBean items to goods rows on an activity page. The constructor
 * decodes the free-shipping and discount tag bitmaps once, and convert reuses them for every row
 * when it builds the goods name. convert fills in the image, the sales count and the prices. It
 * picks which tag icons lead the name from pageType and the item's discount and shipping fields,
 * and it shows or hides the tag layout according to mode.
 */
package app.home.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.ActivityGoodListBean;

import citic.cindustry.efuli.R;

import java.text.DecimalFormat;
import java.util.List;

import app.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ActivityGoodsAdapter extends BaseQuickAdapter {

    public int mode;
    /**
     * Two fixed decimals with at least one integer digit: 12.5 becomes "12.50" and 0.5 becomes
     * "0.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public String pageType;
    public Bitmap leftIcon, rightIcon;

    public ActivityGoodsAdapter(int id, List<ActivityGoodListBean.DataBean> data, String pageType) {
        super(id, data);
        this.pageType=pageType;


        leftIcon = BitmapFactory.decodeResource(APP.appContext.getResources(), R.mipmap.tag_free_shipping);
        rightIcon = BitmapFactory.decodeResource(APP.appContext.getResources(), R.mipmap.tag_discount);

        if (APP.appContext != null) {
            AppUtils.dipToPx(APP.appContext, 20);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ActivityGoodListBean.DataBean array = (ActivityGoodListBean.DataBean) item;

        // 设置删除线
        TextView tv_show_price = (TextView) holder.getView(R.id.show_price);
        TextView tv_mark_price = (TextView) holder.getView(R.id.mark_price);
        TextView goods_name = (TextView) holder.getView(R.id.goods_name);

        // setFlags replaces the paint's whole flag set rather than adding to it, so strike-through
        // is the only flag these two views keep.
        tv_show_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_mark_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 设置图片圆角角度
        ImageView imageView = (ImageView) holder.getView(R.id.image);

        AppUtils.loadRoundedImage( array.getGoods_img(), imageView, 10);

        holder.setText(R.id.goods_sales, array.getGoods_sales() + "人购买");
        holder.setText(R.id.mark_price, AppUtils.makeSmallDecimalSpan(array.getShow_price()));
        // 折扣价为 -1 时显示商品原价
        holder.setText(R.id.goods_price, AppUtils.makeSmallDecimalSpan(array.getDiscount_price()==-1?array.getGoods_price():priceFormat.format(array.getDiscount_price())));
        holder.setText(R.id.aged_price, AppUtils.makeSmallDecimalSpan(array.getAged_price()));

        // With pageType "1", the free-shipping icon always leads and the discount icon joins it
        // when a discount exists. Otherwise the discount icon always shows, and the free-shipping
        // icon joins it when is_shipping is 1.
        if ("1".equals(pageType)) {
            if(array.getDiscount_price()==-1){
                goods_name.setText(AppUtils.buildIconText(getContext() ,"  " + array.getGoods_name(), leftIcon));
            }else{
                goods_name.setText(AppUtils.buildTwoIconText(getContext() ,"  " + array.getGoods_name(), leftIcon, rightIcon));
            }
        } else {
            if (array.getIs_shipping() != 1) {
                goods_name.setText(AppUtils.buildIconText(getContext(), "  " + array.getGoods_name(), rightIcon));
            } else {
                goods_name.setText(AppUtils.buildTwoIconText(getContext(), "  " + array.getGoods_name(), leftIcon, rightIcon));
            }


        }

        // In BaseViewHolder, setGone(id, false) makes the view visible, so only mode 1 shows the
        // tag layout.
        if (mode == 1) {
            holder.setGone(R.id.goods_tag_layout, false);
        } else {
            holder.setGone(R.id.goods_tag_layout, true);
        }
    }


}
