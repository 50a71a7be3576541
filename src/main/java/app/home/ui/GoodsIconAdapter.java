/*
 * Binds AllGoodsListBean.DataBean items to goods rows and puts a per-item icon, loaded from the
 * item's third_icon URL, in front of the goods name. convert first writes the plain name and tags
 * the name view with the bean. It then starts one Glide load into one of four targets, chosen from
 * is_shipping and the discount price. Each target later checks the tag and writes the name with
 * the loaded icon plus, depending on its kind, the free-shipping and discount bitmaps that the
 * constructor decodes once and the static getters hand out.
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

public class GoodsIconAdapter extends BaseQuickAdapter {
    public Bitmap leftIcon, rightIcon;
    /**
     * Requested size of the loaded icon, in pixels, for both width and height.
     */
    public int imageSize = 36;
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");
    public RequestOptions requestOptions = new RequestOptions();

    public GoodsIconAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        leftIcon = BitmapFactory.decodeResource(APP.appContext.getResources(), R.mipmap.tag_free_shipping);
        rightIcon = BitmapFactory.decodeResource(APP.appContext.getResources(), R.mipmap.tag_discount);
        requestOptions = requestOptions.transform(new RoundedCorners(10));
    }

    /**
     * Static accessors through which the target classes reach the shared tag bitmaps.
     */
    public static Bitmap getLeftIcon(GoodsIconAdapter adapter) {
        return adapter.leftIcon;
    }

    public static Bitmap getRightIcon(GoodsIconAdapter adapter) {
        return adapter.rightIcon;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        AllGoodsListBean.DataBean array = (AllGoodsListBean.DataBean) item;

        // 设置删除线
        TextView tv_show_price = (TextView) holder.getView(R.id.show_price);
        TextView tv_mark_price = (TextView) holder.getView(R.id.mark_price);
        // setFlags replaces every paint flag, leaving strike-through as the only one on these
        // views.
        tv_show_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_mark_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 设置图片圆角角度
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        // contains matches anywhere in the string, so https values pass unchanged; every other
        // value gets the http: scheme in front.
        if (!array.getGoods_img().contains("http")) {

            AppUtils.loadRoundedImage("http:" + array.getGoods_img(), imageView, 10);

        } else {
            AppUtils.loadRoundedImage(array.getGoods_img(), imageView, 10);
        }

        holder.setText(R.id.goods_sales, array.getGoods_sales() + "人购买");
        holder.setText(R.id.mark_price, AppUtils.makeSmallDecimalSpan(array.getShow_price()));
        holder.setText(R.id.goods_price, AppUtils.makeSmallDecimalSpan(array.getGoods_price()));
        holder.setText(R.id.aged_price, AppUtils.makeSmallDecimalSpan(array.getAged_price()));
        holder.setText(R.id.coupon_price, AppUtils.makeSmallDecimalSpan(array.getCoupon_price()));

        // The plain name shows until the icon loads, and stays if it fails. The tag tells the
        // targets which goods the row shows now.
        holder.setText(R.id.goods_name, array.getGoods_name());
        holder.getView(R.id.goods_name).setTag(array);
        // How the target is chosen: shipping 1 with a discount gives dual icons, shipping 1 alone
        // gives the free-shipping icon, a discount alone gives the discount icon, and neither
        // gives just the loaded icon. Example: is_shipping 1 with discount 5 picks
        // GoodsNameDualIconTarget and shows "5.00" as the price.
        if (array.getIs_shipping() == 1 && array.getDiscount_price() != -1) {
            Glide.with(APP.appContext)
                    .load(array.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new GoodsNameDualIconTarget(this, array, holder));
            // The discount price is written straight away, whether or not the icon load later
            // succeeds.
            TextUtil.setFormattedText(priceFormat, array.getDiscount_price(), holder, R.id.goods_price);
        } else if (array.getIs_shipping() == 1) {
            Glide.with(APP.appContext)
                    .load(array.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new GoodsNameLeftIconTarget(this, array, holder));
        } else if (array.getDiscount_price() != -1) {
            Glide.with(APP.appContext)
                    .load(array.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new GoodsNameRightIconTarget(this, array, holder));

            TextUtil.setFormattedText(priceFormat, array.getDiscount_price(), holder, R.id.goods_price);
        } else {
            Glide.with(APP.appContext)
                    .load(array.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new GoodsNamePlainTarget(this, array, holder));
        }
    }
}
