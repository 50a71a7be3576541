/*
 * Shows an order before it is placed and then places it. initView reads the hand-over extras, sets
 * up the goods list and asks for the confirmation; every change of address or coupon calls
 * loadConfirmInfo again with orderParams, so the answer, applied by ConfirmOrderInfoCallback
 * through the static accessors, follows the current picks. submitOrder sends the same parameters
 * plus the remark, and the EventBus subscription that runs from initView to onDestroy takes in the
 * picked coupon and closes the screen once the order is placed.
 */
package citic.cindustry.efuli.app.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.confirmorder.CommitOrderCallback;
import app.confirmorder.ConfirmGoodsAdapter;
import app.confirmorder.ConfirmOrderInfoCallback;
import app.event.EventMessage;
import app.network.ApiClient;
import app.ui.binding.TextFormBinding;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.confirmorder.bean.ConfirmOrderInfoBean;
import citic.cindustry.efuli.app.user.bean.AddressBean;
import citic.cindustry.efuli.app.user.coupon.CouponUseAbleActivity;
import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;
import citic.cindustry.efuli.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单. The cart and the detail pages hand over: is_cart (1 from the cart, 0 from a detail page),
 * tag (the goods' tag) and goodJson (goods_data: [{goods_id, format_id, amount, tag}]). The address
 * (the default one until another is picked) and the coupon picked on CouponUseAbleActivity go with
 * every request; the answer fills the screen through ConfirmOrderInfoCallback.
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {
    public TextFormBinding binding;
    /**
     * Sent as is_cart; 0 when the extra is missing.
     */
    public int isCart;
    public String tag;
    public String goodJson;
    /**
     * 0 means no address has been chosen yet, and orderParams then leaves address_id out.
     */
    public int addressId;
    /**
     * 0 means no coupon: orderParams leaves coupon_id out, and refreshCoupon acts only on a
     * nonzero id.
     */
    public int couponId;
    /**
     * The title part of the picked coupon, cleared together with couponId.
     */
    public String couponText;
    /**
     * Set through setCouponStatus and read through getCouponState; this class itself does not
     * interpret the value.
     */
    public int couponStatus;
    /**
     * Like couponStatus, only passed through setFreightStatus and getFreightStatus.
     */
    public int freightStatus;
    /** total_price of the last answer: goods + freight - coupon, what the payment screen charges. */
    public double totalPrice;
    public List<ConfirmOrderInfoBean.GoodsBean> goodsList;
    public ConfirmGoodsAdapter goodsAdapter;
    /**
     * Two fixed decimals and at least one integer digit: 5 gives "5.00" and 0.5 gives "0.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");

    /**
     * The static accessors take the activity as an argument, so the callbacks in app.confirmorder
     * can read and write its state.
     */
    public static TextFormBinding getBinding(ConfirmOrderActivity activity) {
        return activity.binding;
    }

    public static int getCouponState(ConfirmOrderActivity activity) {
        return activity.couponStatus;
    }

    public static String getCouponText(ConfirmOrderActivity activity) {
        return activity.couponText;
    }

    public static int getFreightStatus(ConfirmOrderActivity activity) {
        return activity.freightStatus;
    }

    public static ConfirmGoodsAdapter getGoodsAdapter(ConfirmOrderActivity activity) {
        return activity.goodsAdapter;
    }

    public static List<ConfirmOrderInfoBean.GoodsBean> getGoodsList(ConfirmOrderActivity activity) {
        return activity.goodsList;
    }

    public static DecimalFormat getPriceFormat(ConfirmOrderActivity activity) {
        return activity.priceFormat;
    }

    public static double getRealPayAmount(ConfirmOrderActivity activity) {
        return activity.totalPrice;
    }

    /**
     * The order was refused: a picked coupon is dropped and the order asked for again without it.
     * Without a coupon the refusal stays on the screen (tip shown, submit disabled).
     */
    public static void refreshCoupon(ConfirmOrderActivity activity) {
        // Clearing both the id and the text keeps the reload from sending the coupon again and the
        // screen from showing its title.
        if (activity.couponId != 0) {
            activity.couponId = 0;
            activity.couponText = null;
            activity.loadConfirmInfo();
        }
    }

    public static void setAddressId(ConfirmOrderActivity activity, int addressId) {
        activity.addressId = addressId;
    }

    public static void setCouponStatus(ConfirmOrderActivity activity, int couponStatus) {
        activity.couponStatus = couponStatus;
    }

    public static void setFreightStatus(ConfirmOrderActivity activity, int freightStatus) {
        activity.freightStatus = freightStatus;
    }

    public static void setTotalPrice(ConfirmOrderActivity activity, double totalPrice) {
        activity.totalPrice = totalPrice;
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // Kept in a field because initView and the callbacks work through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        return binding;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy: the coupon picked on CouponUseAbleActivity, the placed order.
        EventBus.getDefault().register(this);
        isCart = getIntent().getIntExtra("is_cart", 0);
        tag = getIntent().getStringExtra("tag");
        goodJson = getIntent().getStringExtra("goodJson");

        // The list handed to the adapter is also the one getGoodsList returns to the callbacks.
        goodsList = new ArrayList<>();
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        goodsAdapter = new ConfirmGoodsAdapter(R.layout.item_confirm_goods, goodsList);
        binding.listView.setAdapter(goodsAdapter);

        binding.addressLayout.setOnClickListener(this);
        binding.addAddressLayout.setOnClickListener(this);
        binding.couponText.setOnClickListener(this);
        binding.couponIcon.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // The first request goes out only after the list and the click listeners are in place.
        loadConfirmInfo();
    }

    /** goods_data, is_cart and, once chosen, address_id and coupon_id. */
    public final HashMap<String, String> orderParams() {
        // A fresh map on each call, so the remark that submitOrder adds never reaches a later
        // confirmation request.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_data", goodJson);
        params.put("is_cart", String.valueOf(isCart));
        if (addressId != 0) {
            params.put("address_id", String.valueOf(addressId));
        }
        if (couponId != 0) {
            params.put("coupon_id", String.valueOf(couponId));
        }
        return params;
    }

    /**
     * 请求确认订单信息
     */
    public final void loadConfirmInfo() {
        showLoadingDialog();
        // Submit is re-enabled and the tip hidden before each request, so a refusal shown for the
        // earlier picks does not carry over to the new request.
        binding.submitButton.setEnabled(true);
        binding.tipLayout.setVisibility(View.GONE);
        binding.tipText.setVisibility(View.GONE);
        // The callback receives this activity and works on it through the static accessors.
        ApiClient.getInstance().post2("https://api.shop.example/api/order/confirmInfo", orderParams(), new ConfirmOrderInfoCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_layout:
            case R.id.footerLayout:
                // Without "userId" the address list returns the tapped address.
                startActivityForResult(new Intent(this, ShippingAddressActivity.class), 4097);
                break;
            case R.id.seventh_text:
            case R.id.icon_image:
                openActivity(CouponUseAbleActivity.class);
                break;
            case R.id.tenth_text:
                // The order is submitted only when AppUtils.isClickAllowed returns true.
                if (AppUtils.isClickAllowed()) {
                    submitOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    public final void submitOrder() {
        showLoadingDialog();
        HashMap<String, String> params = orderParams();
        // The remark is sent only with the order itself, never with the confirmation request.
        params.put("remark", binding.inputOne.getText().toString());
        ApiClient.getInstance().post2("https://api.shop.example/api/order/commitOrder", params, new CommitOrderCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current address and the screen as
        // they are.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            // The picked address comes back as JSON in the "data" extra; only its id is kept.
            AddressBean.DataBean addressBean = AppUtils.parseGsonObject(data.getStringExtra("data"), AddressBean.DataBean.class);
            addressId = addressBean.getAddress_id();
            // Reloaded so the confirmation reflects the newly picked address.
            loadConfirmInfo();
        }
    }

    /** CouponUseAbleActivity posts "title,id" of the picked coupon. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponPicked(EventMessage eventMessage) {
        if ("COUPON_USE_ABLE_ACTIVITY_USE_COUPON_ID_TAG".equals(eventMessage.tag)) {
            String value = eventMessage.getValue();
            // The last comma splits the value, so a title that contains commas stays whole:
            // "Spring sale, 10 off,57" gives the text "Spring sale, 10 off" and the id 57.
            int comma = value.lastIndexOf(",");
            couponText = value.substring(0, comma);
            couponId = AppUtils.parseInt(value.substring(comma + 1));
            loadConfirmInfo();
        }
    }

    /** CommitOrderCallback posts the cart refresh once the order is placed: the goods detail and this screen close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitted(EventMessage eventMessage) {
        if ("SHOPPING_CART_ACTIVITY_NOTIFY_REFRESH_TAG".equals(eventMessage.tag)) {
            // Posted before finishing, so the goods detail page can close as well if it listens
            // for this event.
            EventBus.getDefault().post(new EventMessage("GOOD_DETAIL_ACTIVITY_NOTIFY_FINISH"));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
