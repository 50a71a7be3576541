/*
 * Shows one product's detail page and a bottom dialog for choosing its spec and quantity, and
 * starts the cart, favourite, call and buy actions from them. Network requests go through
 * ApiClient.post2 with callback objects built with this activity, and the static accessors at the
 * end read and set its fields (stock, formatId, goodInfo, buy mode and so on) from outside.
 * onResume requests the product info and the format list every time the page is shown. Spec
 * selection changes arrive as String events on EventBus ("requestData" or "requestDataNo"), and a
 * close request arrives as an EventMessage. Registration happens in initView and unregistration in
 * onDestroy.
 */
package citic.cindustry.efuli.app.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.bean.GoodInfoBean;
import citic.cindustry.efuli.app.detail.bean.SpecListBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.event.EventMessage;
import app.network.ApiClient;
import app.ui.PriceFormatter;
import app.ui.toast.ToastUtil;
import app.ui.binding.DetailBindingBase;
import shop.mobile.client.ui.detail.BannerPageChangeListener;
import shop.mobile.client.ui.detail.CartCallback;
import shop.mobile.client.ui.detail.CollectCallback;
import shop.mobile.client.ui.detail.DetailWebViewClient;
import shop.mobile.client.ui.detail.FormatListCallback;
import shop.mobile.client.ui.detail.FormatPriceCallback;
import shop.mobile.client.ui.detail.GoodInfoCallback;
import shop.mobile.client.ui.detail.ImageBannerCallback;
import shop.mobile.client.ui.detail.LoginCallback;
import shop.mobile.client.ui.detail.QuantityWatcher;
import shop.mobile.client.ui.detail.SpecAdapter;
import shop.mobile.client.ui.detail.StockCheckCallback;
import shop.mobile.client.ui.detail.SubtitleClickListener;
import shop.mobile.client.ui.detail.TitleClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情Activity
 */
public class GoodDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in createBinding; initView, onClick, onDestroy and renderGoodInfo all read views
     * from it.
     */
    public DetailBindingBase binding;

    /**
     * Filled from the product data in renderGoodInfo and passed to callPhone when actionLayout is
     * clicked; it is null before the first render.
     */
    public String phone;

    /**
     * Picks the mode passed to checkStockAndOrder: 1 sends 2, and any other value, including the
     * default 0, sends 1. It changes only through setBuyMode.
     */
    public int buyMode = 0;//购买方式
    public int goodsId;//商品id
    /**
     * Sent as format_id by addToCart and in the buy JSON; it changes only through setFormatId and
     * is 0 until then.
     */
    public int formatId;//规格id
    /**
     * Holds -1 when the product has no discount, which is the sentinel that renderGoodInfo tests.
     */
    public double discountPrice;//折扣价/促销价
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 5.5 gives "5.50" and
     * 0 gives "0.00".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * Upper bound for the plus button and for buy now; a value of 0 makes plus, minus and buy now
     * all stop with the sold-out toast.
     */
    public int stock;
    public boolean dataLoaded;
    /**
     * 1 marks dateText as selected in renderGoodInfo.
     */
    public int collectState;
    public GoodInfoBean goodInfo;//商品详情数据
    public Dialog specDialog;//底部规格弹框
    public RecyclerView specRecyclerView;//商品规格选择列表
    public TextView nameView, numberView, specNameView;
    public EditText quantityInput;//弹框商品数量
    public ImageView coverImage;
    /**
     * Starts true; refresh sets it false on "requestDataNo" and back to true on "requestData", and
     * buy now refuses while it is false.
     */
    public boolean formatSelected = true;
    public List<SpecListBean> specBeans = new ArrayList<>();
    public SpecAdapter specAdapter;
    /**
     * The same list instance is handed to BannerPageChangeListener, so renderGoodInfo clears and
     * refills it in place to keep the listener's reference current.
     */
    private final List<String> bannerImgList = new ArrayList<>();
    /**
     * Created once, so the repeated renders that follow each onResume do not add a second page
     * listener to the banner.
     */
    private BannerPageChangeListener bannerPageListener;

    /**
     * Delivered on the main thread; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyFinish(EventMessage message) {

        if (message.tag.equals("GOOD_DETAIL_ACTIVITY_NOTIFY_FINISH")) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the WebView is destroyed while the activity finishes;
        // onDestroy later also tears it down.
        binding.webView.destroy();
    }

    @Override
    public void onClick(View view) {

        // Handles both the spec dialog buttons wired in initView and the page views contentLayout,
        // footerText, dateText and coverImage.
        switch (view.getId()) {

            case R.id.dialog_add: {//商品详情数量添加

                // Each quantity action first stops when stock is 0 and then when the input is
                // empty, so parseInt below only sees a non-empty string.
                if (stock == 0) {//当库存为零时
                    ToastUtil.show("商品已售罄", 0);
                    return;
                }
                String quantityStr = quantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    ToastUtil.show("请输入数量", 0);
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                // Plus stops when the value equals stock: with stock 5, 4 becomes 5, and 5 shows
                // the max-stock toast.
                if (quantity == stock) {
                    ToastUtil.show("已达到商品最大库存", 0);
                    return;
                }
                ++quantity;
                quantityInput.setText(String.valueOf(quantity));
                // Moves the cursor to the end of the new value, so typing continues after the
                // digits.
                quantityInput.setSelection(quantityInput.getText().toString().length());

            }
            break;

            case R.id.dialog_cart: {

                // This button only closes the dialog; adding to the cart is done by addToCart,
                // which is reached through the static addCart.
                specDialog.dismiss();

            }
            break;

            case R.id.dialog_subtract: {//减号

                if (stock == 0) {//当库存为零时
                    ToastUtil.show("商品已售罄", 0);
                    return;
                }
                String quantityStr = quantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    ToastUtil.show("请输入数量", 0);
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                // Minus never goes below 1: 3 becomes 2, and 1 stays 1 with no toast.
                if (quantity == 1) {
                    return;
                }
                --quantity;
                quantityInput.setText(String.valueOf(quantity));
                quantityInput.setSelection(quantityInput.getText().toString().length());

            }
            break;

            case R.id.dialog_buy_now: {//立即购买

                if (stock == 0) {//当库存为零时
                    ToastUtil.show("商品已售罄", 0);
                    return;
                }

                String quantityStr = quantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    ToastUtil.show("请输入数量", 0);
                    return;
                }
                if (stock == 0) {
                    ToastUtil.show("该规格商品已售罄", 0);
                    return;
                } else if (Integer.parseInt(quantityStr) > stock) {
                    ToastUtil.show("数量已超出该规格库存", 0);
                    return;

                } else if (!formatSelected) {
                    ToastUtil.show("请选择规格", 0);
                    return;
                }

                // Both branches close the dialog and build the same one-element array; they differ
                // only in the mode passed on, 2 when buyMode is 1 and 1 otherwise.
                if (buyMode == 1) {

                    specDialog.dismiss();

                    JSONArray jsonArr = new JSONArray();

                    JSONObject jsonObj = new JSONObject();
                    // amount is sent as the input text, not as a number. A JSONException is only
                    // printed, and the object is still added to the array.
                    try {
                        jsonObj.put("goods_id", goodsId);
                        jsonObj.put("format_id", formatId);
                        jsonObj.put("amount", quantityInput.getText().toString());
                        jsonObj.put("tag", "mall");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArr.put(jsonObj);
                    Log.i("specInfoId", "-specInfoId---" + jsonArr.toString());

                    checkStockAndOrder(jsonArr.toString(),2);

                } else {
                    specDialog.dismiss();

                    JSONArray jsonArr = new JSONArray();

                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("goods_id", goodsId);
                        jsonObj.put("format_id", formatId);
                        jsonObj.put("amount", quantityInput.getText().toString());
                        jsonObj.put("tag", "mall");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArr.put(jsonObj);
                    Log.i("specInfoId", "-specInfoId---" + jsonArr.toString());

                    // The resulting string looks like
                    // [{"goods_id":..,"format_id":..,"amount":"2","tag":"mall"}] and is posted as
                    // goods_data.
                    checkStockAndOrder(jsonArr.toString(),1);

                }
            }
            break;

            case R.id.actionLayout: {

                // Opens the dialer with the product's phone from the last renderGoodInfo.
                callPhone(phone);

            }
            break;

            case R.id.name: {//关闭

                // The WebView is destroyed before finish; onDestroy then runs its own teardown.
                binding.webView.destroy();
                finish();

            }
            break;

            case R.id.summary: {//收藏

                // Posts the favourite request only when ensureLoggedIn returns true;
                // CollectCallback receives the response with this activity.
                if (AppUtils.ensureLoggedIn()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("goods_id", String.valueOf(goodsId));

                    ApiClient.getInstance().post2("https://api.mall.example/api/goods/collectGoods", params,
                            new CollectCallback(GoodDetailActivity.this));
                }

            }
            break;

            case R.id.coverImage: {

                // Passes a LoginCallback bound to this activity to requireVerifiedUser.
                AppUtils.requireVerifiedUser(this, new LoginCallback(this));
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so neither subscriber method receives events
        // after this.
        EventBus.getDefault().unregister(this);

        if (binding.webView != null) {
            // The WebView is removed from its parent before it is stopped and destroyed, so it no
            // longer sits in the view tree when destroyed.
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }

            binding.webView.stopLoading();
            binding.webView.clearHistory();
            binding.webView.removeAllViews();
            binding.webView.destroy();


            super.onDestroy();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, including the first, so product info and specs are
        // refreshed whenever the page returns.
        loadGoodInfo();
        loadFormatList();
    }

    @Override
    public void initView() {
        // Registration must happen here for notifyFinish and refresh to receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // Falls back to goods id 1 when the intent carries no goods_id extra.
        goodsId = getIntent().getIntExtra("goods_id", 1);

        // The dialog and its views are built once and then kept; the fields set here are what
        // onClick, refresh and renderSpecList use.
        if (specDialog == null) {
            specDialog = new Dialog(this, R.style.DialogTheme);
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_goods_spec, null);
            specDialog.setContentView(contentView);
            specRecyclerView = contentView.findViewById(R.id.reclist);

            nameView = contentView.findViewById(R.id.name);
            numberView = contentView.findViewById(R.id.number);
            coverImage = contentView.findViewById(R.id.image);

            specNameView = contentView.findViewById(R.id.spec_name);
            quantityInput = contentView.findViewById(R.id.text_number);
            // The watcher gets this activity and observes every change to the quantity text.
            quantityInput.addTextChangedListener(new QuantityWatcher(this));
            contentView.findViewById(R.id.dialog_subtract).setOnClickListener(this);
            contentView.findViewById(R.id.dialog_add).setOnClickListener(this);
            contentView.findViewById(R.id.dialog_cart).setOnClickListener(this);
            contentView.findViewById(R.id.dialog_buy_now).setOnClickListener(this);

            // The transparent window background lets the layout draw its own background. The width
            // fills the screen, the height takes the display's width in pixels (1080 on a
            // 1080x1920 screen), and the dialog sits at the bottom.
            specDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attrs = specDialog.getWindow().getAttributes();
            int screenHeight = this.getResources().getDisplayMetrics().widthPixels;
            attrs.width = WindowManager.LayoutParams.FILL_PARENT;
            attrs.height = screenHeight;
            attrs.gravity = Gravity.BOTTOM;
            specDialog.getWindow().setAttributes(attrs);
        }

        // JavaScript and DOM storage apply to the HTML description that renderGoodInfo loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new DetailWebViewClient(GoodDetailActivity.this));
        binding.titleText.setOnClickListener(new TitleClickListener(GoodDetailActivity.this));
        binding.subtitleText.setOnClickListener(new SubtitleClickListener(GoodDetailActivity.this));
        // These four views route their clicks to onClick; titleText and subtitleText use their own
        // listeners above.
        binding.contentLayout.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
    }


    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the String.
     */
    @Subscribe
    public void refresh(String type) {

        if ("requestData".equals(type)) {

            formatSelected = true;
            // The selected ids are joined with commas and the leading comma is cut: values "12"
            // and "30" give ",12,30" and then "12,30". Order follows HashMap iteration, not
            // selection order.
            HashMap<String, String> specMapId = specAdapter.selectedIds;//规格选择集合


            StringBuffer specBufId = new StringBuffer();
            for (String str : specMapId.values()) {
                specBufId.append("," + str);
            }
            String formatId = specBufId.toString().substring(1);
            Log.i("refresh", "---刷新---" + formatId);


            // Names are joined the same way from their own map, e.g. "Red,M", and shown in the
            // dialog's spec label.
            HashMap<String, String> specMapName = specAdapter.selectedNames;
            StringBuffer specBufName = new StringBuffer();
            for (String str : specMapName.values()) {
                specBufName.append("," + str);
            }
            String formatName = specBufName.toString().substring(1);

            specNameView.setText(formatName);

            // The loading dialog is shown before the price request for the newly chosen formats.
            showLoadingDialog();
            loadFormatPrices(formatId);


        } else if ("requestDataNo".equals(type)) {

            // Marks the spec as unchosen, so buy now shows "please choose a spec" until a full
            // selection arrives again.
            formatSelected = false;
            specNameView.setText("请选择规格");
            Log.i("dadassdasa", "----");
        }
    }

    /**
     * Posts goods id, the current formatId and the typed quantity as num; CartCallback handles the
     * reply.
     */
    public final void addToCart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodsId));
        params.put("format_id", String.valueOf(formatId));
        params.put("num", quantityInput.getText().toString());
        ApiClient.getInstance().post2("https://api.mall.example/api/cart/addCart", params, new CartCallback(this));
    }

    /**
     * Requests the product data; GoodInfoCallback receives the reply with this activity.
     */
    public final void loadGoodInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodsId));

        ApiClient.getInstance().post2("https://api.mall.example/api/goods/goodsInfo", params,
                new GoodInfoCallback(this));
    }


    //请求商品规格列表
    public final void loadFormatList() {
        // Requests the spec groups for the product; FormatListCallback receives the reply with
        // this activity.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodsId));

        ApiClient.getInstance().post2("https://api.mall.example/api/goods/goodsFormatList", params,
                new FormatListCallback(this));

    }


    /**
     * format_ids takes a comma-separated id string, as built by refresh and renderSpecList.
     */
    public final void loadFormatPrices(String formatId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodsId));
        params.put("format_ids", formatId);
        ApiClient.getInstance().post2("https://api.mall.example/api/goods/goodsFormat", params, new FormatPriceCallback(this));

    }

    /**
     * Builds a new adapter on every call, replacing the previous one and its selections. The
     * default choice is the first format of each group.
     */
    public final void renderSpecList(List<SpecListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        specRecyclerView.setLayoutManager(layoutManager);
        specAdapter = new SpecAdapter(specRecyclerView, this, R.layout.recycle_goods_spec, list);
        specRecyclerView.setAdapter(specAdapter);

        StringBuffer specIdBuf = new StringBuffer();//规格ids
        StringBuffer specNameBuf = new StringBuffer();//规格names
        for (SpecListBean bean : list) {
            Log.i("dasdasdad", "----" + bean.getFormat_list().get(0).getFormat_id());
            // For groups [Red(7), Blue(8)] and [M(3), L(4)] this yields the ids ",7,3" and the
            // names ",Red,M", which become "7,3" and "Red,M" once the leading comma is cut.
            specIdBuf.append("," + bean.getFormat_list().get(0).getFormat_id());
            specNameBuf.append("," + bean.getFormat_list().get(0).getFormat_name());
        }

        // An empty list leaves both buffers empty, so the label is untouched and no price request
        // is sent.
        if (!specNameBuf.toString().equals("")) {//默认规格显示
            specNameView.setText(specNameBuf.toString().substring(1));
        }

        if (!specIdBuf.toString().equals("")) {//根据默认规格展示对应的价格

            String str = specIdBuf.toString().substring(1);
            Log.i("refresh", "------" + str);
            loadFormatPrices(str);
        }
    }


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // Inflates the layout as the content view and keeps the binding for the rest of the
        // activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_detail);
        return binding;
    }

    public final void renderGoodInfo(GoodInfoBean data) {

        // An item that is off sale or deleted hides the main group and shows the tag view; the
        // rest of the page is still filled in below.
        if (data.getIs_on_sale() != 1 || data.getIs_delete() != 0) {//下架
            binding.group.setVisibility(View.GONE);
            binding.tagText.setVisibility(View.VISIBLE);
        }


        // ----------商品信息----------
        binding.authorText.setText(data.getGoods_name());//商品名称
        binding.countText.setText(PriceFormatter.buildPriceText(this, "¥" + data.getShow_price()));
        // setFlags replaces all paint flags with strike-through and anti-alias, so show_price
        // appears crossed out.
        binding.countText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

        binding.actionText.setText(PriceFormatter.buildPriceText(this, "¥" + data.getAged_price()));
        binding.priceText.setText(data.getGoods_sales() + getString(R.string.sold));//商品销量
        binding.nameText.setText(getString(R.string.number)+data.getGoods_number());//商品货号

        // Stored for outside readers through getDiscountPrice.
        discountPrice = data.getDiscount_price();

        // There are four cases. Discount with shipping shows both icons and the formatted
        // discount. Discount alone shows only closeIcon. Shipping alone shows shareIcon. Neither
        // shows no icon. Without a discount the price is goods_price unformatted. For example, a
        // discount of 12.5 shows as "¥12.50".
        if (data.getDiscount_price() != -1D && data.getIs_shipping() == 1) {

            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.shareIcon.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(PriceFormatter.buildPriceText(this, "¥" + priceFormat.format(data.getDiscount_price())));

        } else if (data.getDiscount_price() != -1D) {

            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(PriceFormatter.buildPriceText(this, "¥" + priceFormat.format(data.getDiscount_price())));
        } else if (data.getIs_shipping() == 1) {

            binding.shareIcon.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(PriceFormatter.buildPriceText(this, "¥" + data.getGoods_price()));
        } else {
            binding.descriptionText.setText(PriceFormatter.buildPriceText(this, "¥" + data.getGoods_price()));
        }


        phone = data.getPhone();
        collectState = data.getIs_collect();
        // The favourite button is drawn selected exactly when is_collect is 1.
        binding.dateText.setSelected(collectState == 1);

        // ----------商品轮播图----------
        List<String> imgList = data.getImg_list();
        // The banner and its counter are set only for a non-empty image list; the counter starts
        // at "1/N", e.g. "1/4" for four images.
        if (imgList != null && imgList.size() > 0) {
            binding.bannerView.setPages(imgList, new ImageBannerCallback(GoodDetailActivity.this));
            binding.statusText.setText("1/" + imgList.size());
            binding.bannerView.setIndicatorVisible(false);
            bannerImgList.clear();
            bannerImgList.addAll(imgList);
            if (bannerPageListener == null) {
                bannerPageListener = new BannerPageChangeListener(this, bannerImgList);
                binding.bannerView.addPageChangeListener(bannerPageListener);
            }
            binding.bannerView.start();
        }

        // ----------商品详情----------
        String detailStr = new StringBuilder()
                .append("<html>")
                .append("<head><style>* {font-size:28px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head>")
                .append("<body>")
                .append(data.getGoods_app_content())
                .append("</body></html>")
                .toString();
        // The product's HTML body is wrapped in a page whose CSS sets the font size and caps
        // images at the screen width; it is loaded with no base URL.
        binding.webView.loadDataWithBaseURL(null, detailStr, "text/html; charset=UTF-8", "utf-8", null);

    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    public final void checkStockAndOrder(String jsonStr, int buyMode) {//订单核对库存

        // Shows the loading dialog, then posts the JSON as goods_data. StockCheckCallback gets the
        // mode and the same JSON string.
        showLoadingDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("goods_data", jsonStr);
        Log.i("goodJsonStr", "----" + jsonStr);
        ApiClient.getInstance().post2("https://api.mall.example/api/order/checkStock", params, new StockCheckCallback(this, buyMode, jsonStr));
    }


    //getters and setters  方法
    public static DetailBindingBase getBinding(GoodDetailActivity activity) {
        // The static accessors below let classes that hold this activity read its fields and call
        // its private-flow methods.
        return activity.binding;
    }

    public static boolean isDataLoaded(GoodDetailActivity activity) {
        return activity.dataLoaded;
    }

    public static TextView getNumberView(GoodDetailActivity activity) {
        return activity.numberView;
    }

    public static ImageView getCoverImage(GoodDetailActivity activity) {
        return activity.coverImage;
    }

    public static GoodInfoBean getGoodInfo(GoodDetailActivity activity) {
        return activity.goodInfo;
    }

    public static int getCollectState(GoodDetailActivity activity) {
        return activity.collectState;
    }

    public static void addCart(GoodDetailActivity activity) {
        activity.addToCart();
    }

    public static void requestGoodInfo(GoodDetailActivity activity) {
        activity.loadGoodInfo();
    }

    public static void requestFormatList(GoodDetailActivity activity) {
        activity.loadFormatList();
    }

    public static Dialog getSpecDialog(GoodDetailActivity activity) {
        return activity.specDialog;
    }

    public static List getSpecBeans(GoodDetailActivity activity) {
        return activity.specBeans;
    }

    public static double getDiscountPrice(GoodDetailActivity activity) {
        return activity.discountPrice;
    }

    public static DecimalFormat getPriceFormat(GoodDetailActivity activity) {
        return activity.priceFormat;
    }

    public static TextView getNameView(GoodDetailActivity activity) {
        return activity.nameView;
    }

    public static int setStock(GoodDetailActivity activity, int stock) {
        // Each setter returns the value it just assigned.
        return activity.stock = stock;
    }

    public static void setGoodInfoView(GoodDetailActivity activity, GoodInfoBean goodInfo) {
        // Runs the full page render with the given data.
        activity.renderGoodInfo(goodInfo);
    }

    public static int setBuyMode(GoodDetailActivity activity, int buyMode) {
        return activity.buyMode = buyMode;
    }

    public static int setFormatId(GoodDetailActivity activity, int formatId) {
        return activity.formatId = formatId;
    }

    public static boolean setDataLoaded(GoodDetailActivity activity, boolean dataLoaded) {
        return activity.dataLoaded = dataLoaded;
    }

    public static int setCollectState(GoodDetailActivity activity, int collectState) {
        return activity.collectState = collectState;
    }

    public static GoodInfoBean setGoodInfo(GoodDetailActivity activity, GoodInfoBean goodInfo) {
        return activity.goodInfo = goodInfo;
    }

    public static void startTargetActivity(GoodDetailActivity activity, Class activityClass) {
        // Delegates to BaseActivity.openActivity with the given class.
        activity.openActivity(activityClass);
    }

    public static void applySpecList(GoodDetailActivity activity, List beans) {
        // The raw List is passed straight to renderSpecList, which expects SpecListBean items.
        activity.renderSpecList(beans);
    }
}
