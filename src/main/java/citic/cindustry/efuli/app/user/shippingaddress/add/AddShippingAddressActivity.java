/*
 * Runs a form that creates a new shipping address, or edits an existing one when an address_id
 * other than -1 is passed. It also runs a bottom-sheet dialog for picking the region in four
 * steps: province, city, district and street. initView builds the dialog once, fills in the form
 * from the passed JSON when editing, and requests the top-level regions using parent "1". Each tap
 * on a region moves level forward and requests the children of the chosen region through
 * loadRegions, and AreaListCallback handles each response. Tapping a header in the dialog moves
 * level back to that step. An index bar scrolls to the first region for a letter and shows a hint
 * that ProgressHideHandler gets a message about two seconds later. Save checks the inputs and
 * posts the form, handled by AddAddressCallback.
 */
package citic.cindustry.efuli.app.user.shippingaddress.add;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.AddressBean;
import citic.cindustry.efuli.app.user.bean.AreaBean;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.weiget.MyIndexBar;

import com.google.gson.Gson;

import app.shippingaddress.add.AddAddressCallback;
import app.shippingaddress.add.AreaListCallback;
import app.shippingaddress.add.ProgressHideHandler;
import app.shippingaddress.list.AreaAdapter;
import app.network.ApiClient;
import app.ui.binding.EditFormBaseBinding;
import app.ui.toast.ToastUtil;
import app.util2.TextUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址
 */
@SuppressWarnings("all")
public class AddShippingAddressActivity extends BaseActivity implements View.OnClickListener, MyIndexBar.OnIndexBarListener, OnItemClickListener {
    public EditFormBaseBinding binding;
    /**
     * The dialog and the views inside it are created once in initView, behind a null check.
     */
    public Dialog regionDialog;
    public MyIndexBar indexBar;
    public TextView letterHint;
    public TextView provinceView;
    public TextView cityView;
    public TextView districtView;
    public TextView streetView;
    /**
     * addressId is -1 for a new address and becomes address_id in the save body otherwise; userId
     * defaults to 0.
     */
    public int userId, addressId;
    public RecyclerView regionList;
    private List<AreaBean> result = new ArrayList<>();
    public List<AreaBean> areaList = new ArrayList<>();
    private String[] letterArray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public List<String> letters = new ArrayList<>();
    /**
     * Starts true and is flipped by taps on cancelText; it is sent as is_default "1" or "0".
     */
    public boolean isDefault = true;
    /**
     * "0" means no region chosen at that level; save refuses while provinceCode is still "0".
     */
    public String provinceCode = "0";//省
    public String cityCode = "0";//市
    public String districtCode = "0";//区
    public String streetCode = "0";//街道

    public String consignee, mobilePhone, detailAddress;

    /**
     * Index of the list now shown (0 provinces, 1 cities, 2 districts, 3 streets); onItemClick
     * pre-increments it to decide which level a tap fills.
     */
    public int level = 0;

    public AddressBean.DataBean address;

    /**
     * The ids are the region ids of the last province, city and district picked. They serve as
     * parent ids for the next request and for spotting a changed pick. The names are joined into
     * the label shown on the form.
     */
    public String provinceId = "", cityId = "", districtId = "", provinceName = "", cityName = "", districtName = "", streetName = "";

    public AreaAdapter regionAdapter;

    /**
     * Static accessors let code holding an activity reference read or drive its state.
     */
    public static List getAreaList(AddShippingAddressActivity activity) {
        return activity.areaList;
    }

    public static int getStep(AddShippingAddressActivity activity) {
        return activity.step;
    }

    public static void callResetLevelColors(AddShippingAddressActivity activity) {
        activity.resetLevelColors();
    }

    public static TextView getDistrictView(AddShippingAddressActivity activity) {
        return activity.districtView;
    }

    public static TextView getStreetView(AddShippingAddressActivity activity) {
        return activity.streetView;
    }

    public static List getLetters(AddShippingAddressActivity activity) {
        return activity.letters;
    }

    public static MyIndexBar getIndexBar(AddShippingAddressActivity activity) {
        return activity.indexBar;
    }

    public static String getProvinceName(AddShippingAddressActivity activity) {
        return activity.provinceName;
    }

    public static String getCityName(AddShippingAddressActivity activity) {
        return activity.cityName;
    }

    public static String getDistrictName(AddShippingAddressActivity activity) {
        return activity.districtName;
    }

    public static String getStreetName(AddShippingAddressActivity activity) {
        return activity.streetName;
    }

    public static String getProvinceCode(AddShippingAddressActivity activity) {
        return activity.provinceCode;
    }

    public static EditFormBaseBinding getBinding(AddShippingAddressActivity activity) {
        return activity.binding;
    }

    public static Dialog getRegionDialog(AddShippingAddressActivity activity) {
        return activity.regionDialog;
    }

    public static TextView getLetterHint(AddShippingAddressActivity activity) {
        return activity.letterHint;
    }

    public static String getCityCode(AddShippingAddressActivity activity) {
        return activity.cityCode;
    }

    public static String getDistrictCode(AddShippingAddressActivity activity) {
        return activity.districtCode;
    }

    public static String getStreetCode(AddShippingAddressActivity activity) {
        return activity.streetCode;
    }

    public static AreaAdapter getRegionAdapter(AddShippingAddressActivity activity) {
        return activity.regionAdapter;
    }

    public static int getLevel(AddShippingAddressActivity activity) {
        return activity.level;
    }

    public static TextView getCityView(AddShippingAddressActivity activity) {
        return activity.cityView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelText:
                // The selected state of cancelText shows whether the address will be saved as
                // default.
                isDefault = !isDefault;
                binding.cancelText.setSelected(isDefault);
                break;
            case R.id.saveText:
                // Input fields are read fresh on every save tap and stored in fields.
                consignee = binding.addressInput.getText().toString();
                mobilePhone = binding.phoneInput.getText().toString();
                detailAddress = binding.nameInput.getText().toString();

                // Checks run in order and the first failure shows a toast and stops the save. Only
                // the detail address is trimmed, so an address of only spaces is rejected while
                // consignee and phone are checked untrimmed.
                if (TextUtils.isEmpty(consignee)) {
                    ToastUtil.show("请填写收货人", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(mobilePhone)) {
                    ToastUtil.show("请填写手机号", Toast.LENGTH_SHORT);
                    return;
                }

                if (TextUtils.isEmpty(detailAddress.trim())) {
                    ToastUtil.show("请填写详细地址", Toast.LENGTH_SHORT);
                    return;
                }
                // A province code of "0" means no region has been picked, either in the dialog or
                // from the address being edited.
                if (provinceCode.equals("0")) {
                    ToastUtil.show("请选择所在地区", Toast.LENGTH_SHORT);
                    return;
                }
                // The body starts from a map built by TextUtil for this activity, and the form
                // fields are added on top.
                HashMap<String, String> body = TextUtil.initAndCreateMap(this);
                // address_id is included only in edit mode, so a new address is sent without it.
                if (addressId != -1) {
                    body.put("address_id", String.valueOf(addressId));
                }
                body.put("user_id", String.valueOf(userId));
                body.put("mobile_phone", mobilePhone);
                body.put("address", detailAddress);
                body.put("is_default", isDefault ? "1" : "0");
                body.put("province", provinceCode);
                body.put("city", cityCode);
                body.put("district", districtCode);
                body.put("street", streetCode);
                body.put("consignee", consignee);
                // The response goes to AddAddressCallback, which receives this activity.
                ApiClient.getInstance().post2("https://api.shop.example/api/address/saveAddress", body, new AddAddressCallback(this));
                break;
            case R.id.codeText://选择地区
                regionDialog.show();
                break;
            case R.id.tv_show_province://省
                // Each header tap moves back to its step. level becomes the index of that list,
                // step becomes its 1-based number, the header turns blue, and the children of the
                // previous pick load. For example, tapping the city header sets level 1 and loads
                // the children of provinceId; the next row tap then raises level to 2 and fills
                // the city.
                level = 0;
                step = 1;
                resetLevelColors();
                provinceView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                loadRegions("1");
                break;
            case R.id.tv_show_city:
                level = 1;
                step = 2;
                resetLevelColors();
                cityView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                loadRegions(provinceId);
                break;
            case R.id.tv_show_district:
                level = 2;
                step = 3;
                resetLevelColors();
                districtView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                loadRegions(cityId);
                break;
            case R.id.tv_show_street:
                level = 3;
                step = 4;
                resetLevelColors();
                streetView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                loadRegions(districtId);
                break;
            case R.id.tv_btnCancel:
                // Cancel clears the province choice and its labels, hides the lower headers and
                // reloads the top-level list, so the dialog reopens at the province step.
                level = 0;
                step = 0;
                provinceCode = "0";
                provinceView.setSelected(false);
                provinceView.setText("请选择");
                binding.codeText.setText("所在地区");
                cityView.setVisibility(View.INVISIBLE);
                districtView.setVisibility(View.INVISIBLE);
                streetView.setVisibility(View.INVISIBLE);
                loadRegions("1");
                regionDialog.dismiss();
                break;
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_shipping_address);
        return binding;
    }

    /**
     * The argument is the parent region id of any level, sent as region_pid; the loading dialog is
     * shown before the request.
     */
    public final void loadRegions(String provinceId) {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("region_pid", provinceId);
        ApiClient.getInstance().post2("https://api.shop.example/api/address/getRegionList", params, new AreaListCallback(this));
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        addressId = getIntent().getIntExtra("address_id", -1);
        // Guards against building the dialog and its listeners a second time.
        if (regionDialog == null) {
            regionDialog = new Dialog(this, R.style.dialog_custom);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_region, null);
            regionDialog.setContentView(view);
            indexBar = (MyIndexBar) view.findViewById(R.id.dialog_indexbar);
            letterHint = (TextView) view.findViewById(R.id.tv_letter_Dialog);

            view.findViewById(R.id.tv_btnCancel).setOnClickListener(this);

            // 展示省的名字
            provinceView = (TextView) view.findViewById(R.id.tv_show_province);
            cityView = (TextView) view.findViewById(R.id.tv_show_city);
            districtView = (TextView) view.findViewById(R.id.tv_show_district);
            streetView = (TextView) view.findViewById(R.id.tv_show_street);
            provinceView.setSelected(false);
            provinceView.setOnClickListener(this);
            cityView.setOnClickListener(this);
            districtView.setOnClickListener(this);
            streetView.setOnClickListener(this);
            regionList = (RecyclerView) view.findViewById(R.id.regionList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            regionList.setLayoutManager(layoutManager);
            regionAdapter = new AreaAdapter(R.layout.item_region, areaList);
            regionList.setAdapter(regionAdapter);
            regionAdapter.setOnItemClickListener(this);
            // Places the sheet at the bottom, full width, at 80% of the screen height; a 2000 px
            // tall screen gives 1600 px.
            WindowManager.LayoutParams params = regionDialog.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;//显示在底部
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            params.height = (int) (dm.heightPixels * 0.8);
            regionDialog.getWindow().setAttributes(params);
            // Neither an outside touch nor the back key closes the dialog; it closes through the
            // cancel button or a street pick.
            regionDialog.setCanceledOnTouchOutside(false);
            regionDialog.setCancelable(false);
            indexBar.setOnIndexBarListener(this);
        }
        // Shows the starting isDefault value (true) before any edit data may change it.
        binding.cancelText.setSelected(isDefault);
        binding.cancelText.setOnClickListener(this);
        binding.codeText.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);
        //如果id等于-1说明是新建地址，否则就是编辑地址
        if (addressId != -1) {
            // Restores the address being edited from the JSON that the list screen passed in. The
            // four codes are copied too, so saving without reopening the picker keeps the stored
            // region.
            String addressInfo = getIntent().getStringExtra("addressInfo");
            Gson gson = new Gson();
            address = gson.fromJson(addressInfo, AddressBean.DataBean.class);
            binding.addressInput.setText(address.getConsignee());
            binding.phoneInput.setText(address.getMobile_phone());
            binding.codeText.setText(address.getProvince_name() + address.getCity_name() + address.getDistrict_name() + address.getStreet_name());
            binding.nameInput.setText(address.getAddress());
            TextUtil.setColorFromResource(this, R.color.black, binding.codeText);
            isDefault = address.getIs_default() == 1 ? true : false;
            binding.cancelText.setSelected(isDefault);
            provinceCode = String.valueOf(address.getProvince());
            cityCode = String.valueOf(address.getCity());
            districtCode = String.valueOf(address.getDistrict());
            streetCode = String.valueOf(address.getStreet());
        }
        // Loads the province list ahead of time so the dialog has data when it opens.
        loadRegions("1");
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed keeps its
        // window from leaking.
        if (regionDialog != null && regionDialog.isShowing()) {
            regionDialog.dismiss();
        }
        super.onDestroy();
    }

    public final void resetLevelColors() {
        // All four headers are reset to the normal color so that only the one tapped next is
        // highlighted.
        provinceView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
        cityView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
        districtView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
        streetView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
    }

    /**
     * DP 转化为 PX
     */
    public static int dpToPx(AddShippingAddressActivity activity, float dp) {
        // Converts using the display density and cuts off the fraction; 10 dp at density 2.0 gives
        // 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Receives message 1 about two seconds after each index jump; it is constructed with this
     * activity.
     */
    public Handler handler = new ProgressHideHandler(this);

    @Override
    public void onIndexChanged(String letter) {
        // Scans the list for the first region whose pinyin starts with exactly the given letter,
        // matching case. If none matches, nothing scrolls and no hint appears.
        for (int i = 0; i < areaList.size(); i++) {
            AreaBean areaBean = areaList.get(i);
            if ((String.valueOf(areaBean.getPinyin().charAt(0))).equals(letter)) {
                // 滑动到特定的位置
                regionList.scrollToPosition(i);
                // An offset of 0 pins the matched region to the top of the list rather than just
                // bringing it into view.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) regionList
                        .getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                letterHint.setVisibility(View.VISIBLE);
                letterHint.setText(letter);
                // 停留两秒
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(1, 2000);
                break;
            }
        }
        //本质是滑动到特定位置
    }

    /**
     * Static form of the same two-step scroll used by the index bar, for callers holding the
     * activity.
     */
    public static void scrollToPosition(AddShippingAddressActivity activity, int position) {
        activity.regionList.scrollToPosition(position);
        ((LinearLayoutManager) activity.regionList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // level is raised before the switch, so a tap on the province list (level 0) fills case 1.
        // Any value from 4 upward falls to default and is handled as a street pick.
        AreaBean region = areaList.get(position);
        switch (++level) {
            case 1:
                //选择的省
                provinceCode = String.valueOf(region.getCode());
                provinceName = region.getRegion_name();
                provinceView.setText(provinceName);
                provinceView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
                //当前选择的省不等于上次选择的省
                if (!provinceId.equals(String.valueOf(region.getRegion_id()))) {
                    cityView.setVisibility(View.INVISIBLE);
                    districtView.setVisibility(View.INVISIBLE);
                    streetView.setVisibility(View.INVISIBLE);
                    cityName = "";
                    districtName = "";
                    streetName = "";
                    cityCode = "0";
                    districtCode = "0";
                    streetCode = "0";
                    cityView.setText("请选择");
                    cityView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                    districtView.setText("请选择");
                    districtView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                    streetView.setText("请选择");
                    streetView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                }
                // The id is stored before the request so later header taps and comparisons use the
                // new parent.
                provinceId = String.valueOf(region.getRegion_id());
                loadRegions(provinceId);
                break;
            case 2:
                cityCode = String.valueOf(region.getCode());
                cityName = region.getRegion_name();
                cityView.setText(cityName);
                cityView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
                // As with provinces, only a changed city clears the district and street.
                if (!cityId.equals(String.valueOf(region.getRegion_id()))) {
                    districtView.setVisibility(View.INVISIBLE);
                    streetView.setVisibility(View.INVISIBLE);
                    districtName = "";
                    streetName = "";
                    districtCode = "0";
                    streetCode = "0";
                    districtView.setText("请选择");
                    districtView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                    streetView.setText("请选择");
                    streetView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                }
                cityId = String.valueOf(region.getRegion_id());
                loadRegions(cityId);
                break;
            case 3:
                districtCode = String.valueOf(region.getCode());
                districtName = region.getRegion_name();
                districtView.setText(districtName);
                districtView.setTextColor(ContextCompat.getColor(this, R.color.public_black2));
                // Only a changed district clears the street choice.
                if (!districtId.equals(String.valueOf(region.getRegion_id()))) {
                    streetView.setVisibility(View.INVISIBLE);
                    streetName = "";
                    streetCode = "0";
                    streetView.setText("请选择");
                    streetView.setTextColor(ContextCompat.getColor(this, R.color.public_blue));
                }
                districtId = String.valueOf(region.getRegion_id());
                loadRegions(districtId);
                break;
            default:
                // A street is the last level, so nothing more is requested. The four names are
                // joined into the form label and the dialog closes.
                streetCode = String.valueOf(region.getCode());
                streetName = region.getRegion_name();
                streetView.setText(streetName);
                binding.codeText.setText(provinceName + cityName + districtName + streetName);
                regionDialog.dismiss();
                break;
        }
    }

    /**
     * Step number (0 for none, 1 to 4 for the levels), set next to level by header taps and cancel
     * and read through getStep.
     */
    public int step = 0;//代表0选择，1省、2市、3区、4街道
}
