/*
 * Binds favourited goods into rows: a rounded image, price, struck-through market and show prices,
 * sales count, and a selection area shown only when the bean's show flag is set. The title is
 * first set to the plain goods name and tagged with the bean. Glide then loads the goods' third
 * icon into one of four target classes, and each rebuilds the title with that icon and the shared
 * tag bitmaps. Select-all and single-row toggles both change the beans and then refresh the whole
 * list.
 */
package app.collection.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.user.bean.CollectBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class CollectAdapter extends BaseQuickAdapter {

    public interface CollectAdapterListener{}

    /**
     * Set by the screen. CollectCheckListener reports select-all changes only when this is
     * non-null, and it casts the listener to CollectActivityListener.
     */
    public CollectAdapterListener listener;
    /**
     * Gives discount prices two decimals, so 9.5 shows as "9.50" and 12 as "12.00".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public int imageSize = 36;

    /**
     * The free-shipping and discount tag bitmaps are decoded once per adapter from application
     * resources and shared by every row's title target.
     */
    public Bitmap leftIcon = BitmapFactory.decodeResource(APP.appContext.getResources()
            , R.mipmap.tag_free_shipping);
    public Bitmap rightIcon = BitmapFactory.decodeResource(APP.appContext.getResources(),
            R.mipmap.tag_discount);

    public CollectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setListener(CollectAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * 全选或全不选
     */
    public void setSelect(boolean select) {
        for (Object item : getData()) {
            ((CollectBean.DataBean) item).setSelect(select);
        }
        notifyDataSetChanged();
    }

    public static CollectAdapterListener getListener(CollectAdapter adapter) {
        return adapter.listener;
    }

    public static Bitmap getLeftIcon(CollectAdapter adapter) {
        return adapter.leftIcon;
    }

    public static Bitmap getRightIcon(CollectAdapter adapter) {
        return adapter.rightIcon;
    }

    @Override
    public void convert(BaseViewHolder viewFinder, Object obj) {
        CollectBean.DataBean bean = (CollectBean.DataBean) obj;
        TextView tvMarket = viewFinder.getView(R.id.tv_market);
        TextView tvShow = viewFinder.getView(R.id.tv_show);
        View check_view = viewFinder.getView(R.id.ll_select);
        final ImageView check = viewFinder.getView(R.id.iv_select);

        check_view.setVisibility(bean.isShow()?View.VISIBLE : View.GONE);
        // Each bind sets a new click listener bound to this row's current bean, replacing the
        // listener for whatever bean the row showed before.
        check_view.setOnClickListener(new CollectCheckListener(this, bean));

        // setFlags replaces the paint's flags as a whole, so strike-through is the only flag left
        // set.
        tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
        tvShow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );

        ImageView goods_image = viewFinder.getView(R.id.image);
        String img=bean.getGoods_img();
        if(!img.contains("http")){
            img="http:"+img;
        }
        AppUtils.loadRoundedImage(img, goods_image, 10);
        // A discount price of -1 means no discount. In that case the goods price text is shown
        // instead of the formatted discount.
        if(bean.getDiscount_price() != -1) {
            viewFinder.setText(R.id.price, priceFormat.format(bean.getDiscount_price()));
        } else {
            viewFinder.setText(R.id.price, bean.getGoods_price());
        }
        //图标加载前(或失败时)显示商品名; tag 记下本行当前的商品, 供图标回调核对
        viewFinder.setText(R.id.title, bean.getGoods_name());
        viewFinder.getView(R.id.title).setTag(bean);
        //这里需要对商品的多种情况进行显示
        //情况一:同时具是买,而且享受特价优惠
        if(bean.getIs_shipping() == 1 && bean.getDiscount_price() != -1) {
            Glide.with(APP.appContext)
                    .load(bean.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new CollectTitleBothIconTarget(this, bean, viewFinder));
        } //情况二:只是买
        else if(bean.getIs_shipping() == 1) {
            Glide.with(APP.appContext)
                    .load(bean.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new CollectTitleLeftIconTarget(this, bean, viewFinder));
        } //情况三:只是有优惠
        else if(bean.getDiscount_price() != -1) {
            Glide.with(APP.appContext)
                    .load(bean.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new CollectTitleRightIconTarget(this, bean, viewFinder));
        } //情况四:两者都没有
        else {
            Glide.with(APP.appContext)
                    .load(bean.getThird_icon())
                    .centerCrop()
                    .override(imageSize, imageSize)
                    .into(new CollectTitleNoIconTarget(this, bean, viewFinder));
        }

        viewFinder.setText(R.id.tv_show, bean.getShow_price());
        viewFinder.setText(R.id.tv_aged, bean.getAged_price());
        viewFinder.setText(R.id.tv_sale_num, String.valueOf(bean.getGoods_sales()).concat(""));
        if(bean.isSelect()) {
            check.setImageResource(R.mipmap.icon_checked);
        } else {
            check.setImageResource(R.mipmap.icon_unchecked);
        }
    }
}
