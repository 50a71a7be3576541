/*
 * Presents an after-sale application form for one ordered item, identified by the og_id intent
 * extra. initView sets up a four-column picture grid that starts with an add-picture drawable,
 * wires the click and quantity listeners, and posts og_id to fetch goods info for
 * GoodsInfoCallback. Static getter and setter pairs let the separate callback classes read and
 * write the public fields, so those fields are the form state shared between the activity and its
 * callbacks. An evidence image goes from the picker to onActivityResult, then Luban compression,
 * then requestUpload and uploadImage. Submit checks the return type and reason, then posts one
 * form map.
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

import app.network.ApiClient;
import app.ui.ImageLoader;
import app.ui.toast.ToastUtil;
import app.ui.binding.ProfileBinding2;
import app.core.main.module.user.aftersale.GoodsInfoCallback;
import app.core.main.module.user.aftersale.ItemClickListener;
import app.core.main.module.user.aftersale.ReasonPickListener;
import app.core.main.module.user.aftersale.PostCallback;
import app.core.main.module.user.aftersale.ResponseDispatch;
import app.core.main.module.user.aftersale.ReturnCompressCallback;
import app.core.main.module.user.aftersale.ReturnNumWatcher;
import app.core.main.module.user.aftersale.UploadCallback;
import app.aftersale.adapter.PicturesAdapter;
import citic.cindustry.efuli.app.user.bean.ReasonTMaoBean;
import citic.cindustry.efuli.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 申请售后
 */
public class ApplyAfterSaleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Source list for the reason picker. The picker shows a toast and will not open while this is
     * empty. This class never adds entries, so they arrive through getAfterSaleTypes.
     */
    public List<String> afterSaleTypes = new ArrayList<>();
    /**
     * Backing list of the picture adapter. It is typed Object so the add-picture drawable put in
     * by initView can sit beside other entries.
     */
    public List<Object> imageItems = new ArrayList<>();
    public PicturesAdapter adapter;
    public ProfileBinding2 binding;
    public int ogId;
    /**
     * Uploaded image paths. On submit they are joined with commas into return_imgs, and an empty
     * list sends an empty string.
     */
    public List<String> imagePaths = new ArrayList<>();
    // 1 仅退款, 2 换货, 3 退货退款
    public int returnType = -1;
    /**
     * Upper bound for the quantity plus button. The button compares against it with ==, so tapping
     * can never step past it.
     */
    public int maxReturnNum;
    /**
     * Submit refuses to post until a callback sets this through setReasonSelected.
     */
    public boolean reasonSelected;
    public List<ReasonTMaoBean> reasonTmaoList = new ArrayList<>();
    /**
     * When this equals "tmao", choosing a return type reloads the reason list and submit adds
     * reason_data.
     */
    public String reasonType;
    /**
     * Starts empty. It is sent as reason_data only in "tmao" mode.
     */
    public String reasonData = "";

    // 供回调类读写页面状态
    public static List getImageItems(ApplyAfterSaleActivity activity) {
        return activity.imageItems;
    }

    public static List getImagePaths(ApplyAfterSaleActivity activity) {
        return activity.imagePaths;
    }

    public static PicturesAdapter getAdapter(ApplyAfterSaleActivity activity) {
        return activity.adapter;
    }

    public static ProfileBinding2 getBinding(ApplyAfterSaleActivity activity) {
        return activity.binding;
    }

    public static int getMaxReturnNum(ApplyAfterSaleActivity activity) {
        return activity.maxReturnNum;
    }

    public static List getAfterSaleTypes(ApplyAfterSaleActivity activity) {
        return activity.afterSaleTypes;
    }

    public static List getReasonTmaoList(ApplyAfterSaleActivity activity) {
        return activity.reasonTmaoList;
    }

    public static String getReasonType(ApplyAfterSaleActivity activity) {
        return activity.reasonType;
    }

    /**
     * Lets callback objects start an upload through the activity's own uploadImage.
     */
    public static void requestUpload(ApplyAfterSaleActivity activity, String imagePath) {
        activity.uploadImage(imagePath);
    }

    /**
     * Each setter stores the value and returns it unchanged, so a caller can assign and use the
     * value in one expression.
     */
    public static String setReasonType(ApplyAfterSaleActivity activity, String reasonType) {
        activity.reasonType = reasonType;
        return reasonType;
    }

    public static String setReasonData(ApplyAfterSaleActivity activity, String reasonData) {
        activity.reasonData = reasonData;
        return reasonData;
    }

    public static int setMaxReturnNum(ApplyAfterSaleActivity activity, int maxReturnNum) {
        activity.maxReturnNum = maxReturnNum;
        return maxReturnNum;
    }

    public static boolean setReasonSelected(ApplyAfterSaleActivity activity, boolean reasonSelected) {
        activity.reasonSelected = reasonSelected;
        return reasonSelected;
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // initView dereferences binding, so this assignment must have run before it.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_apply_after_sale);
        return binding;
    }

    @Override
    public void initView() {
        // The drawable is added before the adapter is built, so the grid opens with the
        // add-picture cell.
        imageItems.add(androidx.core.content.ContextCompat.getDrawable(ApplyAfterSaleActivity.this, R.mipmap.add_picture));
        // When the extra is missing, ogId becomes -1 and is sent to the server as "-1".
        ogId = getIntent().getIntExtra("og_id", -1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.itemList.setLayoutManager(gridLayoutManager);
        adapter = new PicturesAdapter(R.layout.item_picture, imageItems);
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemClickListener(this));
        binding.phoneInput.addTextChangedListener(new ReturnNumWatcher(this));
        binding.labelThree.setOnClickListener(this);
        binding.labelTwo.setOnClickListener(this);
        binding.labelFour.setOnClickListener(this);
        binding.emailLayout.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);


        HashMap<String, String> map = new HashMap<>();
        map.put("og_id", String.valueOf(ogId));
        // GoodsInfoCallback receives the activity, so it can fill fields such as afterSaleTypes,
        // maxReturnNum and reasonType through the static setters and getters.
        ApiClient.getInstance().post2("https://api.shop.example/api/aftermarket/getAfterGoodsInfo", map, new GoodsInfoCallback(this));
    }

    /**
     * 重置退货类型选择
     */
    public final void resetReturnTypeSelection() {
        // Clears all three type labels, so that after the caller selects one, only one shows as
        // selected.
        binding.labelThree.setSelected(false);
        binding.labelTwo.setSelected(false);
        binding.labelFour.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // Each return-type case sets returnType, moves the selection and toggles two layouts.
        // Refund-only hides infoLayout, exchange hides contentLayout, and return-and-refund shows
        // both.
        switch (v.getId()) {
            case R.id.tv_3://仅退款
                returnType = 1;
                resetReturnTypeSelection();
                binding.labelThree.setSelected(true);
                binding.infoLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // In "tmao" mode the reasons depend on the type, so they are fetched again for
                // each choice. For example, choosing 换货 posts return_type "2".
                if ("tmao".equals(reasonType)) {
                    loadReasonList(returnType + "");
                }
                break;

            case R.id.timeText://换货
                returnType = 2;
                //置空上次选择的标签

                resetReturnTypeSelection();
                binding.labelTwo.setSelected(true);
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                if ("tmao".equals(reasonType)) {
                    loadReasonList(returnType + "");
                }
                break;

            case R.id.addressText://退货退款
                returnType = 3;
                resetReturnTypeSelection();
                binding.labelFour.setSelected(true);
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                if ("tmao".equals(reasonType)) {
                    loadReasonList(returnType + "");
                }
                break;

            case R.id.bottomLayout: {//售后原因
                if (afterSaleTypes.size() == 0) {
                    ToastUtil.show("请选择售后类型", Toast.LENGTH_LONG);
                    return;
                }

                // A new picker is built over afterSaleTypes on each tap, and ReasonPickListener
                // handles the pick.
                cn.qqtheme.framework.picker.SinglePicker picker = new cn.qqtheme.framework.picker.SinglePicker<>(ApplyAfterSaleActivity.this, afterSaleTypes);
                picker.setTitleText("请选择售后原因");
                picker.setTopLineColor(getResources().getColor(R.color.picker_accent));
                picker.setDividerColor(getResources().getColor(R.color.picker_accent));
                int color = getResources().getColor(R.color.picker_accent);
                picker.setSubmitTextColor(color);
                picker.setOnItemPickListener(new ReasonPickListener(ApplyAfterSaleActivity.this));
                picker.show();
                break;
            }

            case R.id.backImage://添加证据
                // With max count 1, each pick yields one image. The result comes back to
                // onActivityResult under request code 4113.
                com.lcw.library.imagepicker.ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false).setMaxCount(1)
                        .setImageLoader(new ImageLoader(ApplyAfterSaleActivity.this))
                        .start(ApplyAfterSaleActivity.this, 4113);
                break;

            case R.id.iconRight: {//商品数量+1
                // An empty field only shows a toast. For example, with text 2 and maxReturnNum 3 a
                // tap writes 3, and the next tap shows the limit toast. setSelection keeps the
                // cursor at the end of the text.
                String s = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show("请输入数量", Toast.LENGTH_SHORT);
                    return;
                }
                if (Integer.parseInt(s) == maxReturnNum) {
                    ToastUtil.show("已达到最大退货数量", Toast.LENGTH_SHORT);
                    return;
                }
                binding.phoneInput.setText(String.valueOf(Integer.parseInt(s) + 1));
                binding.phoneInput.setSelection(binding.phoneInput.getText().toString().length());
                break;
            }

            case R.id.iconLeft: {//商品数量-1
                String s = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show("请输入数量", Toast.LENGTH_SHORT);
                    return;
                }
                // Minus stops silently at 1 and shows no toast.
                if (Integer.parseInt(s) == 1) {
                    return;
                }
                binding.phoneInput.setText(String.valueOf(Integer.parseInt(s) - 1));
                binding.phoneInput.setSelection(binding.phoneInput.getText().toString().length());
                break;
            }

            case R.id.submitButton: {//提交
                // Checks run in order: return type first, then reason. Only the first failure is
                // shown.
                if (returnType == -1) {
                    ToastUtil.show("请选择售后类型", Toast.LENGTH_SHORT);
                    return;
                }
                if (!reasonSelected) {
                    ToastUtil.show("请选择售后原因", Toast.LENGTH_SHORT);
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("og_id", String.valueOf(ogId));
                map.put("return_type", String.valueOf(returnType));

                // return_num is sent for types 2 and 3 and defaults to "1" when blank.
                // return_price is sent for types 1 and 3 exactly as typed.
                if (returnType != 1) {

                    String s = TextUtils.isEmpty(binding.phoneInput.getText().toString()) ? "1" : binding.phoneInput.getText().toString();
                    map.put("return_num", s);
                }
                if (returnType != 2) {

                    map.put("return_price", binding.emailInput.getText().toString());
                }
                String remark = binding.nameInput.getText().toString();
                map.put("return_bak", TextUtils.isEmpty(remark) ? "" : remark);
                // Joins the paths, so ["a","b"] becomes "a,b" and a single path has no comma.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(imagePaths.get(i));
                    } else {
                        stringBuffer.append("," + imagePaths.get(i));
                    }
                }
                map.put("return_imgs", stringBuffer.toString());
                if ("tmao".equals(reasonType)) {
                    map.put("reason_data", reasonData);
                }
                // The reason is taken from the text shown in labelFive, not from a stored field.
                map.put("reason", binding.labelFive.getText().toString());
                Log.i("mapValue", "---" + map.toString());
                // ResponseDispatch handles the server reply to the submission.
                ApiClient.getInstance().post2("https://api.shop.example/api/aftermarket/applyAfter", map, new ResponseDispatch(ApplyAfterSaleActivity.this));

                break;
            }

            default:
                break;
        }
    }

    /**
     * Posts the chosen type with og_id. PostCallback handles the returned reason list.
     */
    public final void loadReasonList(String returnType) {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("return_type", returnType);
        map1.put("og_id", String.valueOf(ogId));
        ApiClient.getInstance().post2("https://api.shop.example/api/aftermarket/reasonListTmao", map1, new PostCallback(ApplyAfterSaleActivity.this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4113 is handled. Results that are not RESULT_OK are ignored.
        if (requestCode == 4113) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first selected path is used, which matches the picker's max count of 1.
                ArrayList<String> imageList = data.getStringArrayListExtra("selectItems");
                String imagePath = imageList.get(0);

                Log.i("imagePath", "-------" + imagePath);
                // The loading dialog stays up through compression, and nothing in this class
                // dismisses it.
                showLoadingDialog();
                Luban.Builder builder = Luban.with(ApplyAfterSaleActivity.this);
                builder.load(imagePath);
                // Luban passes files smaller than 100 KB through without compressing them.
                builder.ignoreBy(100);
                builder.setCompressListener(new ReturnCompressCallback(ApplyAfterSaleActivity.this));
                builder.launch();

            }
        }
    }

    /**
     * UploadCallback gets the activity, so it can update imagePaths, imageItems and the adapter
     * through the static accessors.
     */
    public final void uploadImage(String imagePath) {
        ApiClient.getInstance().uploadFile("https://api.shop.example/api/index/upload", imagePath, new UploadCallback(ApplyAfterSaleActivity.this));
    }

}
