/*
 * Binds goods rows in a list: each row gets a rounded product image, a sales count, four prices
 * and a title. When type is null, the title is built from the goods flags. A shipping flag of 1
 * adds leftIcon. A discount price other than -1 adds rightIcon and replaces the new price with the
 * discount. With neither, the title waits for a remote icon that GoodsImageTarget puts in front of
 * the name after Glide loads it. style and type are public fields read on every bind.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import citic.cindustry.efuli.R;

import java.text.DecimalFormat;
import java.util.List;

import app.util.AppUtils;
import app.util2.TextUtil;

public class DetailGoodsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public DetailGoodsAdapter(int layoutResId, List<AllGoodsListBean.DataBean> data) {
        super(layoutResId, data);
        Context context = APP.appContext;
        if (context != null) {

            // Field initializers have already run when this body executes, so this replaces the
            // default of 60 with 15 dp converted by AppUtils; with no app context, 60 stays.
            imageSize = AppUtils.dipToPx(context, 15.0F);
        }
        // RoundedCorners takes its radius in pixels, here 10.
        requestOptions = requestOptions.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10));
    }

    /**
     * Formats discount prices with two decimals: 3.5 becomes 3.50 and 12 becomes 12.00.
     */
    public DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Pixel edge of the square remote title icon for goods not tagged jd; jd icons load at 15 dp
     * instead.
     */
    public int imageSize = 60;

    /**
     * Decoded once per adapter and shared by every row: leftIcon marks shipping goods, rightIcon
     * goods with a discount price.
     */
    public Bitmap leftIcon = BitmapFactory.decodeResource(APP.appContext.getResources(), R.drawable.taobao_icon);
    public Bitmap rightIcon = BitmapFactory.decodeResource(APP.appContext.getResources(), R.drawable.taobao_coupon);
    public int style;
    /**
     * Only a null type lets convert set the title and the discount price.
     */
    public String type;
    public RequestOptions requestOptions = new RequestOptions();

    @Override
    public void convert(final com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object item) {
        // The adapter is raw-typed, so items arrive as Object; an item that is not a DataBean
        // throws ClassCastException here.
        final AllGoodsListBean.DataBean bean = (AllGoodsListBean.DataBean) item;

        TextView tvoldprice = (TextView) holder.getView(R.id.tv_old_price);
        TextView tvoldprice2 = (TextView) holder.getView(R.id.itemOldPrice);
        tvoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvoldprice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        ImageView image = (ImageView) holder.getView(R.id.image);
        // An image path with no http anywhere gets the http: scheme put in front, so a path
        // starting with two slashes becomes a full URL.
        if (!bean.getGoods_img().contains("http")) {
            AppUtils.loadRoundedImage("http:" + bean.getGoods_img(), image, 10);
        } else {
            AppUtils.loadRoundedImage(bean.getGoods_img(), image, 10);
        }
        holder.setText(R.id.itemSales, String.valueOf(bean.getGoods_sales()) + "人购买");
        // itemNewPrice may be written again below with the discount price.
        holder.setText(R.id.itemOldPrice, AppUtils.makeSmallDecimalSpan(bean.getShow_price()));
        holder.setText(R.id.itemNewPrice, AppUtils.makeSmallDecimalSpan(bean.getGoods_price()));
        holder.setText(R.id.itemJiuPrice, AppUtils.makeSmallDecimalSpan(bean.getAged_price()));
        holder.setText(R.id.itemQuanPrice, AppUtils.makeSmallDecimalSpan(bean.getCoupon_price()));
        if (type == null) {
            if (bean.getIs_shipping() == 1 && bean.getDiscount_price() != -1) {
                // Two leading spaces separate the icons from the goods name.
                SpannableString ss = AppUtils.buildTwoIconText(getContext(), "  " + bean.getGoods_name(), leftIcon, rightIcon);
                holder.setText(R.id.itemTitle, ss);
                // The discount, formatted by df, replaces the goods price just written to
                // itemNewPrice.
                TextUtil.setFormattedText(df, bean.getDiscount_price(), holder, R.id.itemNewPrice);
            } else if (bean.getIs_shipping() == 1) {
                SpannableString ss = AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name(), leftIcon);
                holder.setText(R.id.itemTitle, ss);
            } else if (bean.getDiscount_price() != -1) {
                SpannableString ss = AppUtils.buildIconText(getContext(), "  " + bean.getGoods_name(), rightIcon);
                holder.setText(R.id.itemTitle, ss);
                TextUtil.setFormattedText(df, bean.getDiscount_price(), holder, R.id.itemNewPrice);
            } else {
                if (!bean.getThird_icon().equals("")) {
                    // Both sides are 15 dp for jd-tagged goods and imageSize otherwise;
                    // GoodsImageTarget writes the icon plus the name into the title once the load
                    // ends.
                    Glide.with(APP.appContext).load(bean.getThird_icon()).centerCrop().override(bean.getTag().equals("jd") ? AppUtils.dipToPx(APP.appContext, 15.0F) : imageSize, bean.getTag().equals("jd") ? AppUtils.dipToPx(APP.appContext, 15.0F) : imageSize).into(new GoodsImageTarget(this, bean, holder));
                } else {
                    // No remote icon, so the plain name is shown without leading spaces.
                    holder.setText(R.id.itemTitle, bean.getGoods_name());
                }
            }
        }

        if (style == 1) {
            holder.setGone(R.id.bigItemLine, true);
        } else {
            holder.setGone(R.id.bigItemLine, true);
        }


    }
}
