/*
 * Binds AllGoodsListBean.DataBean items to goods rows: the image, the sales count, the prices, and
 * a goods name that may carry tag icons. When imageUrl is null, convert picks fixed icons, decoded
 * once in the constructor, from the item's shipping flag, discount and tag. When imageUrl is set,
 * every row instead loads that one image through Glide. GoodsNameTarget then writes it into the
 * name later, after checking that the view tag set here still holds the same bean.
 */
package app.home.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import com.bumptech.glide.Glide;
import citic.cindustry.efuli.R;

import java.text.DecimalFormat;
import java.util.List;

import app.util.AppUtils;
import app.util2.TextUtil;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsAdapter extends BaseQuickAdapter {

    /**
     * Edge length in pixels of the icon loaded from imageUrl. It is 60 until the constructor
     * replaces it with 20 dp in pixels, which happens when the application context exists.
     */
    public int iconSize = 60;

    public int mode;
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public String emptyText = "";

    // 条目间距（px），GoodsListFragment 在无空提示时设置
    public int itemMargin;

    /**
     * Holds a 10-pixel rounded-corner transform, which the constructor sets up.
     */
    public RequestOptions requestOptions = new RequestOptions();

    public Bitmap placeholderLeft, placeholderRight;
    /**
     * One icon URL shared by every row; null selects the fixed-icon path in convert.
     */
    public String imageUrl;

    public GoodsAdapter(int layoutResId, List data) {
        super(layoutResId, data);

        placeholderLeft = BitmapFactory.decodeResource(APP.appContext.getResources(), R.mipmap.tag_free_shipping);
        placeholderRight = BitmapFactory.decodeResource(APP.appContext.getResources(), R.mipmap.tag_discount);
        if (APP.appContext != null) {
            iconSize = AppUtils.dipToPx(APP.appContext, 20);
        }
        requestOptions = requestOptions.transform(new RoundedCorners(10));
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        AllGoodsListBean.DataBean array = (AllGoodsListBean.DataBean) item;

        // 设置删除线
        TextView tv_show_price = (TextView) holder.getView(R.id.show_price);
        TextView tv_mark_price = (TextView) holder.getView(R.id.mark_price);
        tv_show_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_mark_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // 设置图片圆角角度
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        // 图片地址不含 http 时补上 http: 前缀
        if (!array.getGoods_img().contains("http")) {

            // contains matches anywhere in the string, so https values also pass unchanged. A
            // protocol-relative value starting with // gains the http: scheme in front.
            AppUtils.loadRoundedImage("http:" + array.getGoods_img(), imageView, 10);

        } else {
            AppUtils.loadRoundedImage(array.getGoods_img(), imageView, 10);
        }

        holder.setText(R.id.goods_sales, array.getGoods_sales() + "人购买");

        holder.setText(R.id.mark_price, AppUtils.makeSmallDecimalSpan(array.getShow_price()));

        holder.setText(R.id.goods_price, AppUtils.makeSmallDecimalSpan(array.getGoods_price()));

        holder.setText(R.id.aged_price, AppUtils.makeSmallDecimalSpan(array.getAged_price()));

        holder.setText(R.id.coupon_price, AppUtils.makeSmallDecimalSpan(array.getCoupon_price()));

        // With imageUrl null the name gets fixed icons here. Otherwise GoodsNameTarget adds the
        // icon at the end of this method.
        if (this.imageUrl == null) {
            // The checks run in this order: both flags first, then shipping alone, then a discount
            // marked with the tag "mili". Example: is_shipping 0, discount 8.8 and tag "mili" give
            // the discount icon and the price "8.80"; the same item with another tag keeps the
            // plain name and the goods price.
            if (array.getIs_shipping() == 1 && array.getDiscount_price() != -1) {
                holder.setText(R.id.goods_name, AppUtils.buildTwoIconText(getContext(), "  " + array.getGoods_name(), placeholderLeft, placeholderRight));
                // This runs after goods_price was set from the goods price above, so the discount
                // call is the last one to reach that view.
                TextUtil.setFormattedText(priceFormat, array.getDiscount_price(), holder, R.id.goods_price);

            } else if (array.getIs_shipping() == 1) {
                holder.setText(R.id.goods_name, AppUtils.buildIconText(getContext(), "  " + array.getGoods_name(), placeholderLeft));
            } else if (array.getDiscount_price() != -1 && array.getTag().equals("mili")) {
                // getTag() is called only when a discount exists, because of the short-circuit &&,
                // and in that case it must not be null.
                holder.setText(R.id.goods_name, AppUtils.buildIconText(getContext(), "  " + array.getGoods_name(), placeholderRight));
                TextUtil.setFormattedText(priceFormat, array.getDiscount_price(), holder, R.id.goods_price);

            } else {
                holder.setText(R.id.goods_name, array.getGoods_name());
            }
        }
        // Both branches hide goods_tag_layout, so it ends up hidden whatever mode is.
        if (mode == 1) {
            holder.setGone(R.id.goods_tag_layout, true);
        } else {
            holder.setGone(R.id.goods_tag_layout, true);
        }
        if (imageUrl != null) {
            // The icon is iconSize pixels square. The plain name shows until the load completes;
            // the name with the icon is then written for the bean captured at this bind, if the
            // tag still holds it.
            holder.setText(R.id.goods_name, array.getGoods_name());
            holder.getView(R.id.goods_name).setTag(array);
            // Glide uses the application context here, so the load follows the app's lifecycle
            // rather than the screen's; override asks for a result iconSize by iconSize pixels.
            Glide.with(APP.appContext)
                    .load(imageUrl)
                    .centerCrop()
                    .override(iconSize, iconSize)
                    .into(new GoodsNameTarget(this, array, holder));
        }

    }

}
