/*
 * Presents a variant of the after-sale form that also asks how the goods are returned and, for one
 * method, a pickup address. initView fetches goods info by og_id for JDApplyAfterSaleInfoCallback
 * and wires every control to onClick. Callback classes share the public fields through static
 * getters and setters, which set the reason list, quantity limit, price and reason choice. An
 * evidence image goes from the picker to onActivityResult, then Luban compression, then
 * uploadImage. The address row opens ShippingAddressActivity, and its JSON result sets addressId
 * and the address text. Submit validates return type, reason, return method and, when needed,
 * address, then posts the form map.
 */
package citic.cindustry.efuli.app.user.aftersale;

import citic.cindustry.efuli.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.network.ApiClient;
import app.ui.ImageLoader;
import app.ui.toast.ToastUtil;
import app.ui.binding.SearchListBinding;
import app.core.main.module.user.aftersale.AmountWatcher;
import app.aftersale.callback.ImageCompressCallback;
import app.aftersale.callback.JDApplyAfterSaleImageUploadCallback;
import app.aftersale.callback.JDApplyAfterSaleInfoCallback;
import app.aftersale.callback.JDApplyAfterSaleSubmitCallback;
import app.aftersale.callback.JDApplyAfterSaleTextCallback;
import ui.feedback.add.FeedbackImageAdapter;

import citic.cindustry.efuli.app.user.bean.AddressBean;
import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;
import citic.cindustry.efuli.base.BaseActivity;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 京东申请售后
 */
public class JDApplyAfterSaleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the og_id extra, with -1 when it is absent, and sent in both the info and submit
     * requests.
     */
    public int ogId;
    /**
     * Picker options. The reason button shows a toast and will not open while this is empty.
     */
    public List<String> afterSaleTypes = new ArrayList<>();
    /**
     * Backing list of the image adapter. Unlike the other form, no placeholder entry is added
     * here.
     */
    public List<String> imageItems = new ArrayList<>();
    public SearchListBinding binding;
    /**
     * Upper bound for the quantity plus button. The button checks it with ==.
     */
    public int maxReturnNum;
    /**
     * Uploaded paths, joined with commas into return_imgs on submit.
     */
    public List<String> imagePaths = new ArrayList<>();
    public boolean reasonSelected;
    public String reasonType;
    public FeedbackImageAdapter adapter;
    /**
     * Holds timeText and addressText in that order once initView runs. Callbacks reach it through
     * getTypeViews.
     */
    public List<TextView> typeViews = new ArrayList<>();
    // 2 换货, 3 退货退款
    public int returnType = -1;
    /**
     * Pattern "#0.00" always prints two decimals with at least one integer digit: 5 gives "5.00"
     * and 0.5 gives "0.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * Return method: 0 until one is chosen. totalText sets 4 and another case sets 40. Submit
     * requires a nonzero value, and for 4 it also requires addressId.
     */
    public int wareType;
    /**
     * 0 means no address has been picked. It is set from the address picker's result and is sent
     * as pick_address_id.
     */
    public int addressId;
    /**
     * Sent as return_price exactly as stored. It starts empty and callbacks set it through
     * setReturnPrice.
     */
    public String returnPrice = "";

    public JDApplyAfterSaleActivity() {
        new ArrayList<>();
    }

    // 供回调类读写页面状态
    public static SearchListBinding getBinding(JDApplyAfterSaleActivity activity) {
        return activity.binding;
    }

    public static int getMaxReturnNum(JDApplyAfterSaleActivity activity) {
        return activity.maxReturnNum;
    }

    public static List getImagePaths(JDApplyAfterSaleActivity activity) {
        return activity.imagePaths;
    }

    public static FeedbackImageAdapter getAdapter(JDApplyAfterSaleActivity activity) {
        return activity.adapter;
    }

    public static String getReasonType(JDApplyAfterSaleActivity activity) {
        return activity.reasonType;
    }

    public static DecimalFormat getPriceFormat(JDApplyAfterSaleActivity activity) {
        return activity.priceFormat;
    }

    public static List getAfterSaleTypes(JDApplyAfterSaleActivity activity) {
        return activity.afterSaleTypes;
    }

    public static List getTypeViews(JDApplyAfterSaleActivity activity) {
        return activity.typeViews;
    }

    public static List getImageItems(JDApplyAfterSaleActivity activity) {
        return activity.imageItems;
    }

    /**
     * Each setter stores the value and returns it unchanged.
     */
    public static int setMaxReturnNum(JDApplyAfterSaleActivity activity, int maxReturnNum) {
        activity.maxReturnNum = maxReturnNum;
        return maxReturnNum;
    }

    public static String setReasonType(JDApplyAfterSaleActivity activity, String reasonType) {
        activity.reasonType = reasonType;
        return reasonType;
    }

    /**
     * Lets callback objects start an upload through uploadImage.
     */
    public static void requestUpload(JDApplyAfterSaleActivity activity, String imagePath) {
        activity.uploadImage(imagePath);
    }

    public static String setReturnPrice(JDApplyAfterSaleActivity activity, String returnPrice) {
        activity.returnPrice = returnPrice;
        return returnPrice;
    }

    public static boolean setReasonSelected(JDApplyAfterSaleActivity activity, boolean reasonSelected) {
        activity.reasonSelected = reasonSelected;
        return reasonSelected;
    }


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // initView uses binding, so this must have run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jd_apply_after_sale);
        return binding;
    }

    @Override
    public void initView() {
        // The order of the two type labels in typeViews follows this call.
        Collections.addAll(typeViews, binding.timeText, binding.addressText);

        ogId = getIntent().getIntExtra("og_id", -1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.listView.setLayoutManager(gridLayoutManager);
        adapter = new FeedbackImageAdapter(R.layout.item_picture, imageItems);
        binding.listView.setAdapter(adapter);
        // AmountWatcher receives the activity and watches the quantity field, commentInput.
        binding.commentInput.addTextChangedListener(new AmountWatcher(JDApplyAfterSaleActivity.this));
        binding.timeText.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.addressText.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.bottomLayout.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.backImage.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.submitButton.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.iconRight.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.iconLeft.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.totalText.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.labelText.setOnClickListener(JDApplyAfterSaleActivity.this);
        binding.priceText.setOnClickListener(JDApplyAfterSaleActivity.this);

        HashMap<String, String> map = new HashMap<>();
        map.put("og_id", String.valueOf(ogId));
        // JDApplyAfterSaleInfoCallback gets the activity, so it can fill the picker options,
        // limits and price through the static setters.
        ApiClient.getInstance().post2("https://api.shop.example/api/aftermarket/getAfterGoodsInfo", map, new JDApplyAfterSaleInfoCallback(JDApplyAfterSaleActivity.this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backImage://添加证据
                // Picks one image per tap. The result returns under request code 4113.
                com.lcw.library.imagepicker.ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false).setMaxCount(1)
                        .setImageLoader(new ImageLoader(JDApplyAfterSaleActivity.this))
                        .start(JDApplyAfterSaleActivity.this, 4113);
                break;

            case R.id.submitButton: {//提交
                // Checks run in order: type, reason, return method, then address only when the
                // method is 4. The first failure shows a toast and stops.
                if (returnType == -1) {
                    ToastUtil.show("请选择售后类型", Toast.LENGTH_SHORT);
                    return;
                }
                if (!reasonSelected) {
                    ToastUtil.show("请选择售后原因", Toast.LENGTH_SHORT);
                    return;
                }
                if (wareType == 0) {
                    ToastUtil.show("请选择退货方式", Toast.LENGTH_SHORT);
                    return;
                }
                if (wareType == 4 && addressId == 0) {
                    ToastUtil.show("请选择退货地址", Toast.LENGTH_SHORT);
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("og_id", String.valueOf(ogId));
                map.put("return_type", String.valueOf(returnType));
                // In the shown code returnType is only ever set to 2 or 3 here, so return_num is
                // sent, defaulting to "1" when the field is blank.
                if (returnType != 1) {
                    String s = TextUtils.isEmpty(binding.commentInput.getText().toString()) ? "1" : binding.commentInput.getText().toString();
                    map.put("return_num", s);
                }
                map.put("return_price", returnPrice);
                String remark = binding.remarkInput.getText().toString();
                map.put("return_bak", TextUtils.isEmpty(remark) ? "" : remark);
                // Joins paths with commas, so ["a","b"] becomes "a,b".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(imagePaths.get(i));
                    } else {
                        stringBuffer.append("," + imagePaths.get(i));
                    }
                }
                map.put("return_imgs", stringBuffer.toString());
                map.put("reason", binding.reasonText.getText().toString());
                map.put("ware_type", String.valueOf(wareType));
                // Sent even when no address was picked, in which case the value is "0".
                map.put("pick_address_id", String.valueOf(addressId));
                Log.i("mapValue", "---" + map.toString());
                ApiClient.getInstance().post2("https://api.shop.example/api/aftermarket/applyAfter", map, new JDApplyAfterSaleSubmitCallback(this));

                break;
            }

            // The type follows the label's current text, not which view was tapped. timeText
            // reading 换货 gives 2, and any other text gives 3.
            case R.id.timeText:
                binding.timeText.setSelected(false);
                binding.addressText.setSelected(false);
                binding.timeText.setSelected(true);
                binding.contentLayout.setVisibility(View.VISIBLE);
                if (binding.timeText.getText().toString().equals("换货")) {
                    returnType = 2;
                } else {
                    returnType = 3;
                }
                break;

            // As with timeText, the label text decides: "退货退款" gives 3 and any other text gives 2,
            // overriding the 3 assigned just above.
            case R.id.addressText:
                returnType = 3;
                binding.timeText.setSelected(false);
                binding.addressText.setSelected(false);
                binding.addressText.setSelected(true);
                binding.contentLayout.setVisibility(View.VISIBLE);
                if (binding.addressText.getText().toString().equals("退货退款")) {
                    returnType = 3;
                } else {
                    returnType = 2;
                }
                break;
            case R.id.bottomLayout: {//售后原因
                if (afterSaleTypes.size() == 0) {
                    ToastUtil.show("请选择售后类型", Toast.LENGTH_LONG);
                    return;
                }

                // A new picker is built over afterSaleTypes on each tap.
                // JDApplyAfterSaleTextCallback handles the pick.
                cn.qqtheme.framework.picker.SinglePicker picker = new cn.qqtheme.framework.picker.SinglePicker<>(JDApplyAfterSaleActivity.this, afterSaleTypes);
                picker.setTitleText("请选择售后原因");
                picker.setTopLineColor(JDApplyAfterSaleActivity.this.getResources().getColor(R.color.picker_accent));
                picker.setDividerColor(JDApplyAfterSaleActivity.this.getResources().getColor(R.color.picker_accent));
                int color = JDApplyAfterSaleActivity.this.getResources().getColor(R.color.picker_accent);
                picker.setSubmitTextColor(color);
                picker.setOnItemPickListener(new JDApplyAfterSaleTextCallback(JDApplyAfterSaleActivity.this));
                picker.show();
                break;
            }

            case R.id.iconLeft: {//商品数量-1
                // An empty field shows a toast, and the value never goes below 1. For example, 3
                // becomes 2, while 1 is left unchanged with no message.
                String s = binding.commentInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show("请输入数量", Toast.LENGTH_SHORT);
                    return;
                }
                if (Integer.parseInt(s) == 1) {
                    return;
                }
                binding.commentInput.setText(String.valueOf(Integer.parseInt(s) - 1));
                binding.commentInput.setSelection(binding.commentInput.getText().toString().length());
                break;
            }
            case R.id.iconRight: {//商品数量+1
                // Stops at maxReturnNum with a toast. For example, with max 2, a value of 1
                // becomes 2 and the next tap shows the limit message.
                String s1 = binding.commentInput.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    ToastUtil.show("请输入数量", Toast.LENGTH_SHORT);
                    return;
                }
                if (Integer.parseInt(s1) == maxReturnNum) {
                    ToastUtil.show("已达到最大退货数量", Toast.LENGTH_SHORT);
                    return;
                }
                binding.commentInput.setText(String.valueOf(Integer.parseInt(s1) + 1));
                binding.commentInput.setSelection(binding.commentInput.getText().toString().length());
                break;
            }
            // Chooses method 4 and shows priceText, the row that opens the address picker, because
            // submit needs an address for this method.
            case R.id.totalText://上门取件
                binding.totalText.setSelected(false);
                binding.labelText.setSelected(false);
                binding.totalText.setSelected(true);
                wareType = 4;
                binding.priceText.setVisibility(View.VISIBLE);
                break;
            // Chooses method 40 and hides the address row. A previously picked addressId is kept
            // and still sent on submit.
            case R.id.remarkText:
                binding.totalText.setSelected(false);
                binding.labelText.setSelected(false);
                binding.labelText.setSelected(true);
                wareType = 40;
                binding.priceText.setVisibility(View.GONE);

                break;
            case R.id.priceText: {
                // ShippingAddressActivity returns its choice under request code 4097, which
                // onActivityResult reads.
                Intent intent = new Intent(JDApplyAfterSaleActivity.this, ShippingAddressActivity.class);
                startActivityForResult(intent, 4097);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image result is handled only when it is RESULT_OK. Only the first path is
        // compressed, and files under 100 KB pass through Luban unchanged.
        if (requestCode == 4113) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> imageList = data.getStringArrayListExtra("selectItems");
                String imagePath = imageList.get(0);
                Log.i("imagePath", "-------" + imagePath);

                // The loading dialog is shown here, and nothing in this class dismisses it.
                showLoadingDialog();
                Luban.Builder builder = Luban.with(JDApplyAfterSaleActivity.this);
                builder.load(imagePath);
                builder.ignoreBy(100);
                builder.setCompressListener(new ImageCompressCallback(JDApplyAfterSaleActivity.this));
                builder.launch();
            }
        } else if (resultCode == RESULT_OK && requestCode == 4097) {
            String data1 = data.getStringExtra("data");

            Gson gson = new Gson();
            AddressBean.DataBean addressBean = gson.fromJson(data1, AddressBean.DataBean.class);
            addressId = addressBean.getAddress_id();
            binding.priceText.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getDistrict_name() + addressBean.getAddress());

        }
    }

    /**
     * JDApplyAfterSaleImageUploadCallback gets the activity, so it can add the result to
     * imagePaths and imageItems through the static accessors.
     */
    public final void uploadImage(String imagePath) {
        ApiClient.getInstance().uploadFile("https://api.shop.example/api/index/upload", imagePath, new JDApplyAfterSaleImageUploadCallback(JDApplyAfterSaleActivity.this));
    }


}
