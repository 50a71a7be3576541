/*
 * Shows one after-sale request: the id from the launching Intent is posted to the afterInfo
 * endpoint, and the detail passed to fillDetail sets texts, visibilities and the photo grid by
 * request type and review status. Two text views act as buttons, and the text fillDetail last
 * wrote on them decides what a tap does: confirm receipt or open the return page, and show
 * logistics or cancel the request. Confirm and cancel go through dialogs whose callbacks are built
 * with this activity, and the static helpers post the receive-goods and cancel requests or forward
 * to the instance. A "commitSuccess" string posted on the EventBus reloads the detail.
 */
package citic.cindustry.efuli.app.user.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.AfterSaleDetailBean;
import citic.cindustry.efuli.app.user.logistics.LogisticsInformationActivity;
import citic.cindustry.efuli.app.user.send.ShowPicActivity;
import citic.cindustry.efuli.base.BaseActivity;

import app.aftersale.adapter.GoodsImageAdapter;
import app.aftersale.callback.CancelAfterCallback;
import app.aftersale.callback.ConfirmReceiveCallback;
import app.aftersale.callback.ConfirmCancelCallback;
import app.aftersale.callback.DetailCallback;
import app.aftersale.callback.ReceiveGoodsCallback;
import app.util2.TextUtil;
import app.ui.binding.DetailBaseBinding;
import app.ui.log.Logger2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AfterSaleDetailActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener


{
    /**
     * Read from the "rg_id" Intent extra and sent as return_id when loading; zero or negative
     * means no request is made.
     */
    public int rgId;
    /**
     * 售后ID
     */
    public int returnId;
    public GoodsImageAdapter imageAdapter;
    /**
     * The adapter is built over this same instance in initView, and fillDetail refills it in place
     * before notifying the adapter, so it must not be swapped for a new list.
     */
    public ArrayList<String> imageList;
    /**
     * Goods image URL from the last detail, forwarded to the logistics page.
     */
    public String goodsImg;
    /**
     * Review status from the last detail. Besides driving fillDetail, onClick sends 4 as logistics
     * type 2 and every other value as type 1.
     */
    public int returnStatus;

    /**
     * Set in createBinding; initView and fillDetail dereference it, so createBinding must have run
     * before either.
     */
    public DetailBaseBinding binding;

    /**
     * Source tag from the detail: "jd" hides the detail group in fillDetail, "tmao" keeps the
     * address header from being shown, and the value is passed on to SoldRemandActivity.
     */
    public String tag;

    /**
     * Dispatches on the view id. Within each case the action depends on the text fillDetail last
     * put on remarkText or titleText, not on returnStatus, so changing those texts in fillDetail
     * changes what a tap does here.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            case R.id.extra_button:

                //确认收货
                if ( getString(R.string.confirm_receive_goods).equals(binding.remarkText.getText().toString()))
                {
                    AppUtils.showConfirmCancelDialog(this, "是否确认收货?", "确定", "取消", new ConfirmReceiveCallback(this));
                }
                else
                {
                    Intent intent = new Intent(AfterSaleDetailActivity.this, SoldRemandActivity.class);
                    intent.putExtra("return_id", returnId);
                    intent.putExtra("tag",tag);
                    startActivity(intent);
                }
                break;
            case R.id.cancel_button:

                //查看物流
                if (getString(R.string.view_the_logistics_information).equals(binding.titleText.getText().toString()))
                {
                    Intent intent = new Intent(AfterSaleDetailActivity.this, LogisticsInformationActivity.class);
                    intent.putExtra("return_id", returnId);
                    // Status 4 maps to type 2 and everything else to type 1; for example,
                    // returnStatus 10 opens the page with type 1.
                    intent.putExtra("type", returnStatus == 4 ? 2 : 1);
                    intent.putExtra("goodsImg", goodsImg);
                    startActivity(intent);

                }
                //取消售后申请
                else
                {
                    // Taken whenever titleText does not read the logistics text, including when
                    // its text is empty.
                    AppUtils.showConfirmCancelDialog(this, "确定取消?", "确定", "取消", new ConfirmCancelCallback(this));
                }

                break;

        }

    }

    /**
     * Registers on the EventBus first so that refresh can receive "commitSuccess". It then sets up
     * a 4-column image grid over the still-empty imageList and loads only when a positive rg_id
     * was passed.
     */
    @Override
    public void initView()
    {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        imageList = new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        binding.itemList.setLayoutManager(layoutManager);
        imageAdapter = new GoodsImageAdapter(this, R.layout.item_custom_image_view, imageList);

        binding.itemList.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(this);

        Intent intent = getIntent();

        // A missing extra yields 0, which the check below logs as an error instead of sending a
        // request.
        rgId = intent.getIntExtra("rg_id", 0);


        // Both text views route their taps to onClick.
        binding.remarkText.setOnClickListener(this);//确认收货
        binding.titleText.setOnClickListener(this);// 取消或者查看物流

        if (rgId <= 0)
        {
            Logger2.log("id error");

        }
        else
        {
            loadDetail();
        }
    }

    /**
     * Subscribes to plain String events. Any string other than "commitSuccess" is ignored; that
     * one reloads the detail so the page shows the new status.
     */
    @Subscribe
    public void refresh(String event)
    {

        if ("commitSuccess".equals(event))
        {
            loadDetail();
        }
    }

    /**
     * Puts rgId as return_id into the map and posts it through the object returned by putIntValue
     * to the afterInfo endpoint; a DetailCallback built with this activity handles the reply.
     */
    public final void loadDetail()
    {

        HashMap<String, String> params = new HashMap<>();
        TextUtil.putIntValue(rgId, params, "return_id")
                .post2("https://api.shop.example/api/aftermarket/afterInfo", params, new DetailCallback(this));
    }


    /**
     * Inflates the layout as the content view and keeps the binding in the field as well as
     * returning it.
     */
    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_after_sale_detail);
        return binding;

    }

    /**
     * The outer switch picks a branch by return_type: 1 is refund only, 3 is return and refund,
     * and any other value, 2 included, is handled as an exchange. Inside each branch, a time block
     * and a switch on returnStatus set the headline, description, button visibility and time rows.
     * The fields shared by all types, such as goods price, order number and photos, are written
     * after the switch. returnId, goodsImg, returnStatus and tag are stored first, so onClick and
     * the static helpers see the latest values.
     */
    public final void fillDetail(AfterSaleDetailBean detailBean)
    {

        returnId = detailBean.getReturn_id();
        goodsImg = detailBean.getGoods_img();
        AppUtils.loadRoundedImage(detailBean.getGoods_img(), binding.avatarImage, 10);
        binding.nameText.setText(detailBean.getGoods_name());
        binding.priceText.setText(detailBean.getFormat_str());//格式类型
        binding.valueText.setText(TextUtil.newBuilder("x")
                .append(detailBean.getGoods_number())
                .toString());

        int returnType = detailBean.getReturn_type();//1 仅退款，2换货，3退货退款
        returnStatus = detailBean.getReturn_status();//审核状态（0:待审核，1:审核通过，10:成功，98: 取消，99:审核失败）


        tag = detailBean.getTag();
        String wareType = detailBean.getWare_type();

        switch (returnType)
        {
            case 1: /*******************************仅退款*********************************/

                // In this branch the status switch runs before the time block below, so the texts
                // the block writes are the ones that remain.
                switch (returnStatus)
                {

                    case 0:
                        binding.dateText.setText("仅退款");
                        binding.taxText.setText("仅退款申请已提交\n请等待管理员确认");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.stockText.setVisibility(View.GONE);
                        binding.shippingText.setVisibility(View.GONE);

                        break;
                    case 1:
                        binding.dateText.setText("仅退款");
                        binding.taxText.setText("仅退款申请已通过\n请等待管理员退款");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);

                        break;
                    case 99:
                        binding.dateText.setText("申请未通过");
                        binding.taxText.setText("");
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        break;

                    case 10:
                        binding.dateText.setText("已退款");
                        binding.taxText.setText("退款已完成");
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.stockText.setVisibility(View.VISIBLE);
                        binding.stockText.setText("退款时间：");
                        binding.shippingText.setVisibility(View.VISIBLE);
                        binding.shippingText.setText(detailBean.getTk_time());
                        break;

                    case 98:
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.dateText.setText(getString(R.string.after_sale_cancel));
                        binding.taxText.setText("售后申请已取消");

                        break;
                }

                // Status 98 shows the cancel time. Any other non-zero status puts the confirm time
                // in the same row without changing its visibility. Status 0 keeps the rows hidden
                // by case 0.
                if (returnStatus == 98)
                {
                    binding.stockText.setVisibility(View.VISIBLE);
                    binding.shippingText.setVisibility(View.VISIBLE);
                    binding.stockText.setText("取消时间：");
                    binding.shippingText.setText(detailBean.getCancel_time());
                }
                else if (returnStatus!= 0)
                {
                    binding.stockText.setText("确认时间：");
                    binding.shippingText.setText(detailBean.getSure_time());

                }

                // For status 10 this overwrites the confirm time just written. Trace: the switch
                // writes the refund time, the block above replaces it with the confirm time, and
                // this block restores the refund time and moves sure_time to footerText.
                if (returnStatus == 10)
                {
                    binding.stockText.setVisibility(View.VISIBLE);
                    binding.stockText.setText("退款时间：");
                    binding.shippingText.setVisibility(View.VISIBLE);
                    binding.shippingText.setText(detailBean.getTk_time());
                    binding.summaryText.setVisibility(View.VISIBLE);
                    binding.footerText.setVisibility(View.VISIBLE);
                    binding.footerText.setText(detailBean.getSure_time());

                }


                binding.tagText.setText("仅退款");


                // The options layout is hidden only in the refund-only branch.
                binding.optionsLayout.setVisibility(View.GONE);


                // The requested amount is shown as plain text, while the actually refunded amount
                // goes through PriceFormatter.
                binding.amountText.setText(TextUtil.newBuilder("￥")
                        .append(detailBean.getReturn_amount())
                        .toString());
                binding.timeText.setText(app.ui.PriceFormatter.buildPriceText(this, TextUtil.newBuilder("¥")
                        .append(detailBean.getReality_return_amount())
                        .toString()));


                break;

            case 3://退货退款

                binding.ratingText.setText(detailBean.getAddress());
                binding.unitText.setText(detailBean.getConsignee());
                binding.totalText.setText(detailBean.getMobile_phone());

                // The address header is shown unless tag is "tmao"; the paths for status 0, 98 and
                // 99 hide it again below.
                if (!detailBean.getTag().equals("tmao"))
                {

                    binding.headerLayout.setVisibility(View.VISIBLE);
                }

                binding.tagText.setText("退货退款");


                // Here the time block runs before the status switch, unlike the refund-only
                // branch, so case 0 hiding the time rows wins over what this block sets.
                if (returnStatus == 98)
                {
                    binding.stockText.setVisibility(View.VISIBLE);
                    binding.shippingText.setVisibility(View.VISIBLE);
                    binding.stockText.setText("取消时间：");
                    binding.shippingText.setText(detailBean.getCancel_time());
                }
                else if (returnStatus!= 0)
                {
                    binding.stockText.setText("确认时间：");
                    binding.shippingText.setText(detailBean.getSure_time());
                }
                else
                {
                    binding.headerLayout.setVisibility(View.GONE);
                }

                switch (returnStatus)
                {

                    case 0:
                        binding.dateText.setText("退货退款");
                        binding.taxText.setText("退货退款申请已提交\n请等待管理员确认");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.stockText.setVisibility(View.GONE);
                        binding.shippingText.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.GONE);

                        break;


                    case 1:
                        binding.dateText.setText("退货退款");
                        // Ware types "4" and "40" get the message without the trailing platform
                        // name; every other value, null included, gets the longer message.
                        if ("4".equals(wareType) || "40".equals(wareType))
                        {
                            binding.taxText.setText("退货退款申请已确认\n请将退货退款商品发回");
                        }
                        else
                        {
                            binding.taxText.setText("退货退款申请已确认\n请将退货退款商品发回E福利");
                        }
                        // remarkText is made visible, but this case does not set its text. A tap
                        // therefore opens SoldRemandActivity unless the view already reads the
                        // confirm-receipt text.
                        binding.remarkText.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);

                        break;

                    case 4:

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        // The logistics text is written even though the view is hidden here; the
                        // check after the switch then turns the view INVISIBLE.
                        binding.titleText.setText(getString(R.string.view_the_logistics_information));
                        binding.dateText.setText("退货退款");
                        binding.taxText.setText("请等待管理员确认商品状态");

                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());

                        break;

                    case 99:
                        binding.dateText.setText("申请未通过");
                        binding.taxText.setText("");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.GONE);

                        break;

                    case 98:

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.GONE);
                        binding.dateText.setText(getString(R.string.after_sale_cancel));
                        binding.taxText.setText("售后申请已取消");


                        break;


                    // The completed return shows the logistics footer plus the refund time in the
                    // caption/badge row.
                    case 10:

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(getString(R.string.view_the_logistics_information));

                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());


                        binding.dateText.setText("已退货退款");
                        binding.taxText.setText("退货退款已完成");
                        binding.captionText.setVisibility(View.VISIBLE);
                        binding.captionText.setText("退款时间：");
                        binding.badgeText.setVisibility(View.VISIBLE);
                        binding.badgeText.setText(detailBean.getTk_time());


                        break;

                    // The only return-refund status in which both buttons are made visible and
                    // remarkText gets the confirm-receipt text, so a tap on it opens the receipt
                    // dialog. sh_time_show prefixes the auto-confirm note.
                    case 5:
                        binding.remarkText.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.dateText.setText("退货退款");
                        binding.taxText.setText(detailBean.getSh_time_show() + "\n自动确认收货");
                        binding.remarkText.setText(getString(R.string.confirm_receive_goods));
                        binding.titleText.setText(getString(R.string.view_the_logistics_information));
                        binding.captionText.setVisibility(View.VISIBLE);
                        binding.badgeText.setVisibility(View.VISIBLE);
                        binding.badgeText.setText(detailBean.getFh_time());

                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());

                        binding.footerLayout.setVisibility(View.VISIBLE);

                        break;

                    case 2:

                        binding.dateText.setText("退货退款");
                        binding.taxText.setText("退货退款商品状态已确认\n请等待管理员退款");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());
                        binding.footerLayout.setVisibility(View.VISIBLE);

                        break;


                    case 3:

                        binding.dateText.setText("退货退款");
                        binding.taxText.setText("请等待管理员确认商品状态");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        break;

                }

                binding.quotaText.setText(TextUtil.newBuilder("")
                        .append(detailBean.getReturn_number())
                        .toString());
                binding.amountText.setText(TextUtil.newBuilder("¥")
                        .append(detailBean.getReturn_amount())
                        .toString());
                binding.timeText.setText(app.ui.PriceFormatter.buildPriceText(this, TextUtil.newBuilder("¥")
                        .append(detailBean.getReality_return_amount())
                        .toString()));


                // Any case that left the logistics text on titleText ends with the view INVISIBLE,
                // whatever visibility the case set. For status 5, the VISIBLE set above becomes
                // INVISIBLE, so the view keeps its space but is not shown.
                if (binding.titleText.getText().toString().equals(getString(R.string.view_the_logistics_information)))
                {
                    binding.titleText.setVisibility(View.INVISIBLE);
                }
                // Labels the address row for this type.
                binding.reviewCountText.setText("退货地址：");

                break;

            // The refund price views are made INVISIBLE rather than GONE, so they keep their space
            // in the layout.
            default://换货

                binding.statusText.setVisibility(View.INVISIBLE);
                binding.timeText.setVisibility(View.INVISIBLE);

                binding.tagText.setText("换货");


                binding.ratingText.setText(detailBean.getAddress());
                binding.unitText.setText(detailBean.getConsignee());
                binding.totalText.setText(detailBean.getMobile_phone());

                if (!detailBean.getTag().equals("tmao"))
                {

                    binding.headerLayout.setVisibility(View.VISIBLE);
                }


                // The actions layout is hidden only in the exchange branch.
                binding.actionsLayout.setVisibility(View.GONE);


                binding.quotaText.setText(TextUtil.newBuilder("")
                        .append(detailBean.getReturn_number())
                        .toString());
                // Relabels the shared quantity row as the exchange quantity.
                binding.hintText.setText("换货数量：");

                // Same time-row rule as the return-refund branch; it runs before the status
                // switch, so case 0 below hides the rows again.
                if (returnStatus == 98)
                {
                    binding.stockText.setVisibility(View.VISIBLE);
                    binding.shippingText.setVisibility(View.VISIBLE);
                    binding.stockText.setText("取消时间：");
                    binding.shippingText.setText(detailBean.getCancel_time());
                }
                else if (returnStatus != 0)
                {
                    binding.stockText.setText("确认时间：");
                    binding.shippingText.setText(detailBean.getSure_time());
                }
                else
                {
                    binding.headerLayout.setVisibility(View.GONE);
                }

                switch (returnStatus)
                {

                    // Unlike the return-refund branch, status 0 leaves titleText visible, and its
                    // text then decides in onClick between showing logistics and cancelling.
                    case 0:
                        binding.dateText.setText("换货");
                        binding.taxText.setText("换货申请已提交\n请等待管理员确认");
                        binding.stockText.setVisibility(View.GONE);
                        binding.shippingText.setVisibility(View.GONE);

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);


                        break;

                    case 1:
                        binding.dateText.setText("换货");
                        if ("4".equals(wareType) || "40".equals(wareType))
                        {
                            binding.taxText.setText("换货申请已确认\n请将换货商品发回");
                        }
                        else
                        {
                            binding.taxText.setText("换货申请已确认\n请将换货商品发回E福利");
                        }
                        binding.remarkText.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);

                        break;


                    case 5:

                        binding.remarkText.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);

                        binding.dateText.setText("换货");
                        // Same layout as status 5 for return and refund, but the note places "后"
                        // after sh_time_show.
                        binding.taxText.setText(detailBean.getSh_time_show() + "后\n自动确认收货");
                        binding.remarkText.setText(getString(R.string.confirm_receive_goods));
                        binding.titleText.setText(getString(R.string.view_the_logistics_information));
                        binding.captionText.setVisibility(View.VISIBLE);
                        binding.badgeText.setVisibility(View.VISIBLE);
                        binding.badgeText.setText(detailBean.getFh_time());

                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());

                        binding.footerLayout.setVisibility(View.VISIBLE);

                        break;


                    // Shows the footer without writing the logistics fields in this case, so they
                    // display whatever they held before this call.
                    case 2:

                        binding.dateText.setText("已收货");
                        binding.taxText.setText("待退款");


                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.footerLayout.setVisibility(View.VISIBLE);


                        break;

                    case 4:
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.titleText.setText(getString(R.string.view_the_logistics_information));
                        binding.dateText.setText("换货");
                        binding.taxText.setText("请等待管理员确认商品状态");

                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());
                        binding.footerLayout.setVisibility(View.VISIBLE);

                        break;

                    case 3:

                        binding.dateText.setText("换货");
                        binding.taxText.setText("换货商品状态已确认\n请等待管理员重新发货");


                        // contentLayout is hidden only for exchange statuses 3 and 99.
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());
                        binding.footerLayout.setVisibility(View.VISIBLE);

                        break;

                    case 98:

                        binding.headerLayout.setVisibility(View.GONE);
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.dateText.setText(getString(R.string.after_sale_cancel));
                        binding.taxText.setText("售后申请已取消");


                        break;
                    case 99:
                        binding.dateText.setText("申请未通过");
                        binding.taxText.setText("");


                        binding.contentLayout.setVisibility(View.GONE);
                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.GONE);

                        break;

                    // The completed exchange shows three times: the logistics footer, the shipping
                    // time in the badge row and the receive time in the discount row.
                    case 10:

                        binding.dateText.setText("已换货");
                        binding.taxText.setText("换货已完成");

                        binding.remarkText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(getString(R.string.view_the_logistics_information));

                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.errorText.setText(detailBean.getJh_time());
                        binding.salesText.setText(detailBean.getLogistics_name());
                        binding.depositText.setText(detailBean.getLogistics_number());

                        binding.captionText.setVisibility(View.VISIBLE);
                        binding.badgeText.setVisibility(View.VISIBLE);
                        binding.badgeText.setText(detailBean.getFh_time());

                        binding.couponText.setVisibility(View.VISIBLE);
                        binding.discountText.setVisibility(View.VISIBLE);
                        binding.discountText.setText(detailBean.getSh_time());

                        break;
                }

                // Same rule as in the return-refund branch: a titleText carrying the logistics
                // text ends INVISIBLE.
                if (binding.titleText.getText().toString().equals(getString(R.string.view_the_logistics_information)))
                {
                    binding.titleText.setVisibility(View.INVISIBLE);
                }
                break;

        }


        // Runs after every branch, so it overrides them: detailGroup is hidden and labelText
        // shown. With ware type "4" (not "40"), remarkText becomes INVISIBLE even where status 1
        // or 5 made it visible.
        if("jd".equals(tag))//京东商品
        {
            binding.detailGroup.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.VISIBLE);
            if("4".equals(wareType))
            {
                binding.remarkText.setVisibility(View.INVISIBLE);

            }

        }


        // Unit price goes through PriceFormatter, like the refunded amount.
        binding.subtitleText.setText(app.ui.PriceFormatter.buildPriceText(this, TextUtil.newBuilder("¥")
                .append(detailBean.getGoods_price())
                .toString()));

        binding.balanceText.setText(detailBean.getOrder_number());


        binding.subtitle2Text.setText(detailBean.getReturn_sn());
        binding.originalPriceText.setText(detailBean.getCreate_time());

        binding.reasonText.setText(detailBean.getReason());
        binding.feeText.setText(detailBean.getReturn_bak());


        // imageList is the adapter's own list, so it is cleared and refilled in place before
        // notifying. An empty photo list hides both the label and the grid.
        List<String> imgs = detailBean.getReturn_imgs();
        imageList.clear();
        imageList.addAll(imgs);
        imageAdapter.notifyDataSetChanged();

        if (imgs.size() == 0)
        {

            binding.limitText.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.GONE);
        }


    }

    /**
     * position indexes imageList, which holds the photos in the order the adapter shows them.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {

        ShowPicActivity.launch(this, imageList.get(position));
    }


    /**
     * 确认收货
     */
    public static void receiveGoods(final AfterSaleDetailActivity activity)
    {

        // Posts the activity's stored returnId, which is 0 until a detail has been filled, using
        // the map from initAndCreateMap; ReceiveGoodsCallback handles the reply.
        HashMap<String, String> params = TextUtil.initAndCreateMap(activity);
        TextUtil.putIntValue(activity.returnId, params, "return_id")
                .post2("https://api.shop.example/api/aftermarket/receiveGoods", params, new ReceiveGoodsCallback(activity));

    }

    /**
     * 取消售后申请
     */
    public static void cancelAfterSale(final AfterSaleDetailActivity activity, int returnId)
    {

        // Unlike receiveGoods, the id comes from the caller rather than from the activity field.
        HashMap<String, String> params = TextUtil.initAndCreateMap(activity);
        TextUtil.putIntValue(returnId, params, "return_id")
                .post2("https://api.shop.example/api/aftermarket/cancelAfter", params, new CancelAfterCallback(activity));

    }

    /**
     * 请求详情
     */
    public static void requestDetail(AfterSaleDetailActivity activity)
    {

        // Forwards to the instance, so the same afterInfo request with rgId is sent.
        activity.loadDetail();

    }

    /**
     * Lets code holding only an activity reference fill the page.
     */
    public static void fillDetail(AfterSaleDetailActivity activity, AfterSaleDetailBean detailBean)
    {

        activity.fillDetail(detailBean);
    }

    /**
     * Returns the id stored by the last fillDetail, or 0 before any detail has arrived.
     */
    public static int getReturnId(AfterSaleDetailActivity activity)
    {

        return activity.returnId;
    }

}
