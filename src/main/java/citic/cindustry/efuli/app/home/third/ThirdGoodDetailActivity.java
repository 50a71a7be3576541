/*
 * Shows one third-party product: a detail page with an image banner, prices and an HTML
 * description, plus a bottom spec dialog where the buyer picks options and a quantity, then adds
 * to cart or goes to order confirmation. initView builds the dialog, configures the web view and
 * posts two requests, one for the goods info and one for its spec list. Their callbacks write
 * results back through the static accessors: showGoodInfo fills the page and showSpecList picks a
 * default spec and requests that spec's details. Spec changes arrive later as EventBus strings
 * handled by refresh. onClick then reads the shared fields stock, goodsTag, inStock, formatId and
 * actionType to decide what the confirm button does.
 */
package citic.cindustry.efuli.app.home.third;

import citic.cindustry.efuli.R;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.confirmorder.ConfirmOrderActivity;
import citic.cindustry.efuli.app.detail.bean.GoodInfoBean;
import citic.cindustry.efuli.app.detail.bean.SpecListBean;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.tencent.smtt.sdk.WebSettings;

import app.third.goods.adapter.SpecAdapter;
import app.third.goods.ui.DetailCartOpenAction;
import app.third.goods.ui.DetailFavoriteAction;
import app.third.goods.ui.DetailBuyAction;
import app.third.goods.ui.DetailCartAction;
import app.third.goods.ui.DetailCallAction;
import app.third.goods.ui.AddFavoriteCallback;
import app.third.goods.ui.AddToCartCallback;
import app.third.goods.ui.TaobaoAuthCallback;
import app.third.goods.ui.DetailWebViewClient;
import app.third.goods.ui.SpecListCallback;
import app.third.goods.ui.SpecInfoCallback;
import app.third.goods.ui.GoodInfoCallback;
import app.third.goods.ui.LoadingDialogProvider;
import app.third.goods.ui.SpecPageChangeListener;
import app.third.goods.ui.QuantityTextWatcher;
import app.network.ApiClient;
import app.ui.binding.BannerPageBinding;
import app.ui.toast.ToastUtil;
import app.util2.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdGoodDetailActivity extends BaseActivity implements View.OnClickListener {
    public BannerPageBinding binding;
    /**
     * Read from the "goods_id" extra, falling back to 1 when it is absent, and sent as a string in
     * every request this screen makes.
     */
    public int goodsId;
    public SpecAdapter specAdapter;
    public GoodInfoBean goodInfo;
    /**
     * Taken from the "TAG_TYPE_ID" extra and sent as third_type_id with the info, spec, format,
     * collect and cart requests.
     */
    public String thirdTypeId;
    public EditText goodsNumEdit;
    // 可购买数量上限
    public int stock;
    //收藏状态
    public int collectState;
    public String servicePhone;
    //是否有货
    public boolean inStock = true;
    public EventBus eventBus;
    /**
     * Comes from the goods info tag in showGoodInfo; an empty string hides the quantity controls
     * and turns on the stock checks in spec_confirm.
     */
    public String goodsTag;
    public RecyclerView specRecyclerView;
    public TextView specInfoText;
    public TextView specPriceText;
    public TextView selectedSpecText;
    public TextView confirmButton, goodsNumLabel;
    public ImageView specImage, plusButton, minusButton;
    public Dialog specDialog;
    /**
     * The chosen format id, set by helpers through setFormatId, sent as format_id to the cart
     * request and put in the order JSON.
     */
    public int formatId;
    public boolean taobaoAuthorized;
    //加入购物车 1  立即购买 0
    public int actionType = 0;

    DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    /**
     * These static accessors and setters let the helper classes in app.third.goods.ui read and
     * change this activity's state; each setter returns the value it assigned.
     */
    public static BannerPageBinding getBinding(ThirdGoodDetailActivity activity) {
        return activity.binding;
    }

    public static boolean isTaobaoAuthorized(ThirdGoodDetailActivity activity) {
        return activity.taobaoAuthorized;
    }

    public static GoodInfoBean getGoodInfo(ThirdGoodDetailActivity activity) {
        return activity.goodInfo;
    }

    public static void startTaobaoCheck(ThirdGoodDetailActivity activity) {
        activity.checkTaobaoUser();
    }

    public static Dialog getSpecDialog(ThirdGoodDetailActivity activity) {
        return activity.specDialog;
    }

    public static int getCollectState(ThirdGoodDetailActivity activity) {
        return activity.collectState;
    }

    public static String getServicePhone(ThirdGoodDetailActivity activity) {
        return activity.servicePhone;
    }

    public static TextView getConfirmButton(ThirdGoodDetailActivity activity) {
        return activity.confirmButton;
    }

    public static TextView getSpecInfoText(ThirdGoodDetailActivity activity) {
        return activity.specInfoText;
    }

    public static TextView getSpecPriceText(ThirdGoodDetailActivity activity) {
        return activity.specPriceText;
    }

    public static ImageView getSpecImage(ThirdGoodDetailActivity activity) {
        return activity.specImage;
    }

    public static GoodInfoBean setGoodInfo(ThirdGoodDetailActivity activity, GoodInfoBean goodInfo) {
        activity.goodInfo = goodInfo;
        return goodInfo;
    }

    public static void bindGoodInfo(ThirdGoodDetailActivity activity, GoodInfoBean good) {
        activity.showGoodInfo(good);
    }

    public static int setFormatId(ThirdGoodDetailActivity activity, int formatId) {
        activity.formatId = formatId;
        return formatId;
    }

    public static int setStock(ThirdGoodDetailActivity activity, int stock) {
        activity.stock = stock;
        return stock;
    }

    public static boolean setTaobaoAuthorized(ThirdGoodDetailActivity activity, boolean authorized) {
        activity.taobaoAuthorized = authorized;
        return authorized;
    }

    public static int setCollectState(ThirdGoodDetailActivity activity, int collectState) {
        activity.collectState = collectState;
        return collectState;
    }

    public static void startPage(ThirdGoodDetailActivity activity, Class target) {
        activity.openActivity(target);
    }

    public static int setActionType(ThirdGoodDetailActivity activity, int actionType) {
        activity.actionType = actionType;
        return actionType;
    }

    public static void bindSpecList(ThirdGoodDetailActivity activity, List specList) {
        activity.showSpecList(specList);
    }

    @Override
    public void initView() {
        // Registering with the default bus is what lets refresh receive String events; onDestroy
        // unregisters it again.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        // The spec dialog and its views are built only once, so the fields below keep pointing at
        // the same views for the activity's lifetime.
        if (specDialog == null) {
            specDialog = new Dialog(ThirdGoodDetailActivity.this, R.style.DialogTheme);
            View view = LayoutInflater.from(ThirdGoodDetailActivity.this).inflate(R.layout.dialog_third_spec, null);
            specDialog.setContentView(view);

            specRecyclerView = view.findViewById(R.id.spec_list);
            specInfoText = view.findViewById(R.id.spec_info_text);
            specPriceText = view.findViewById(R.id.spec_price_text);
            confirmButton = view.findViewById(R.id.spec_confirm);
            selectedSpecText = view.findViewById(R.id.spec_selected_text);
            specImage = view.findViewById(R.id.spec_image);
            goodsNumEdit = view.findViewById(R.id.spec_num_edit);
            goodsNumLabel = view.findViewById(R.id.spec_num_label);
            plusButton = view.findViewById(R.id.spec_plus);
            minusButton = view.findViewById(R.id.spec_minus);
            // QuantityTextWatcher gets this activity, so it can react to edits of the quantity
            // field.
            goodsNumEdit.addTextChangedListener(new QuantityTextWatcher(this));
            view.findViewById(R.id.spec_confirm).setOnClickListener(this);
            view.findViewById(R.id.dialog_close).setOnClickListener(this);
            view.findViewById(R.id.spec_plus).setOnClickListener(this);
            view.findViewById(R.id.spec_minus).setOnClickListener(this);
            // A transparent window background lets the layout's own shape show, and the dialog is
            // anchored to the bottom at full width with a height equal to the display width in
            // pixels, e.g. 1080 px tall on a 1080-wide screen.
            specDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = specDialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = getResources().getDisplayMetrics().widthPixels;
            layoutParams.gravity = Gravity.BOTTOM;
            specDialog.getWindow().setAttributes(layoutParams);
        }

        // JavaScript must be on for the scaling script that showGoodInfo appends to the
        // description HTML.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // 应用可以有数据库
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new DetailWebViewClient(this));

        // Both reference prices are drawn struck through so they read as the old price next to the
        // current price.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        binding.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        goodsId = getIntent().getIntExtra("goods_id", 1);
        thirdTypeId = getIntent().getStringExtra("TAG_TYPE_ID");
        binding.cartButton.setOnClickListener(this);
        binding.addCartButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.shopButton.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.collectButton.setOnClickListener(this);
        binding.serviceButton.setOnClickListener(this);

        // The goods info and the spec list are fetched by two separate posts, each with its own
        // map, and handled by GoodInfoCallback and SpecListCallback respectively.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(goodsId));
        map.put("third_type_id", thirdTypeId);
        //查询商品详情
        ApiClient.getInstance().post2("https://api.mall.example/api/third/goodsInfo", map, new GoodInfoCallback(this));

        HashMap<String, String> map2 = new HashMap<>();
        map2.put("goods_id", String.valueOf(goodsId));
        map2.put("third_type_id", thirdTypeId);
        //查询商品规格
        ApiClient.getInstance().post2("https://api.mall.example/api/third/goodsFormatList", map2, new SpecListCallback(this));
    }

    /**
     * Receives String events from the default bus: "requestData" after a full spec choice,
     * "requestDataNo" when no valid choice exists.
     */
    @Subscribe
    public void refresh(String msg) {
        if (("requestData").equals(msg)) {
            inStock = true;
            Log.i("refresh", "");
            HashMap<String, String> map = specAdapter.specsMap;
            StringBuffer stringBuffer = new StringBuffer();
            // Each value is appended with a leading comma and substring(1) drops the first one,
            // e.g. values "12" and "34" give ",12,34" and then "12,34".
            for (Iterator<String> it = map.values().iterator(); it.hasNext(); ) {
                String value = it.next();
                stringBuffer.append("," + value);
            }
            String goodsChoice = stringBuffer.toString().substring(1);
            Log.i("refresh", "" + goodsChoice);

            // The display names are joined the same way, e.g. "Red" and "L" become "Red,L", and
            // shown as the selected spec text.
            HashMap<String, String> map1 = specAdapter.specsNameMap;
            StringBuffer stringBuffer1 = new StringBuffer();
            for (Iterator<String> it = map1.values().iterator(); it.hasNext(); ) {
                String value = it.next();
                stringBuffer1.append("," + value);
            }
            String goodChoiceName = stringBuffer1.toString().substring(1);


            selectedSpecText.setText(goodChoiceName);
            //查询商品规格信息
            showLoadingDialog();
            // A loading dialog is shown before the format request goes out.
            requestGoodsFormat(goodsChoice);
        } else if (("requestDataNo").equals(msg)) {
            // Marking the goods out of stock and clearing the selected spec text blocks
            // spec_confirm until a valid choice arrives again.
            inStock = false;
            selectedSpecText.setText("");
        }

    }


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_good_detail);
        return binding;
    }

    /**
     * Posts with no parameters; TaobaoAuthCallback gets the answer on whether the Taobao user is
     * authorized.
     */
    public final void checkTaobaoUser() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        //检查淘宝用户授权
        ApiClient.getInstance().post2("https://api.mall.example/api/taobao/checkUserTaobao", null, new TaobaoAuthCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering drops the default bus's reference to this activity, and the web view is
        // destroyed with the page.
        eventBus.unregister(this);
        binding.webView.destroy();
    }

    @Override
    public void onClick(View view) {
        // Clicks from the page's bottom bar and from the spec dialog all come here and are told
        // apart by view id.
        switch (view.getId()) {
            // A click on bannerCate hands DetailBuyAction to AppUtils.requireVerifiedUser.
            case R.id.bannerCate:
                AppUtils.requireVerifiedUser(this, new DetailBuyAction(this));
                break;
            case R.id.spec_plus:
                // Plus and minus act only when the goods has a non-empty tag or a non-zero stock;
                // otherwise a toast is shown.
                if (!goodsTag.equals("") || stock != 0) {
                    String goodsNums = goodsNumEdit.getText().toString();
                    if (TextUtils.isEmpty(goodsNums)) {
                        ToastUtil.show("", Toast.LENGTH_SHORT);
                        return;
                    }
                    int goodsNum = Integer.parseInt(goodsNums);
                    // With stock 5, a quantity of "4" becomes "5", and pressing again at "5" shows
                    // a toast instead of going above the limit.
                    if (goodsNum == stock) {
                        ToastUtil.show("", Toast.LENGTH_SHORT);
                        return;
                    }
                    goodsNumEdit.setText(String.valueOf(goodsNum + 1));
                    // Moves the cursor to the end of the new number so further typing appends.
                    goodsNumEdit.setSelection(goodsNumEdit.getText().toString().length());
                } else {
                    ToastUtil.show("", Toast.LENGTH_SHORT);
                    return;
                }
                break;
            case R.id.spec_minus:
                if (!goodsTag.equals("") || stock != 0) {
                    String goodsNums = goodsNumEdit.getText().toString();
                    if (TextUtils.isEmpty(goodsNums)) {
                        ToastUtil.show("", Toast.LENGTH_SHORT);
                        return;
                    }
                    int goodsNum = Integer.parseInt(goodsNums);
                    // The quantity never goes below 1: pressing minus at "1" does nothing.
                    if (goodsNum == 1) {
                        return;
                    }
                    goodsNumEdit.setText(String.valueOf(goodsNum - 1));
                    goodsNumEdit.setSelection(goodsNumEdit.getText().toString().length());
                } else {
                    ToastUtil.show("", Toast.LENGTH_SHORT);
                    return;
                }
                break;
            case R.id.dialog_close:
                specDialog.dismiss();
                break;
            case R.id.actionLayout:
                binding.webView.destroy();
                finish();
                break;
            case R.id.actionButton:
                // actionButton and producerPlace each pass their own action, DetailCartOpenAction
                // or DetailFavoriteAction, to AppUtils.requireVerifiedUser.
                AppUtils.requireVerifiedUser(this, new DetailCartOpenAction(this));
                break;
            case R.id.producerPlace:
                AppUtils.requireVerifiedUser(this, new DetailFavoriteAction(this));
                break;
            case R.id.summary:
                // Only after AppUtils.ensureLoggedIn succeeds is the collect request sent;
                // AddFavoriteCallback handles the reply.
                if (AppUtils.ensureLoggedIn()) {
                    HashMap<String, String> collectMap = new HashMap<>();
                    collectMap.put("goods_id", String.valueOf(goodsId));
                    collectMap.put("third_type_id", thirdTypeId);
                    //收藏商品
                    ApiClient.getInstance().post2("https://api.mall.example/api/goods/collectGoods", collectMap, new AddFavoriteCallback(this));
                }
                break;
            case R.id.coverImage:
                if (AppUtils.ensureLoggedIn()) {
                    // 拨打客服电话
                    if (TextUtils.isEmpty(servicePhone)) {
                        ToastUtil.show("", Toast.LENGTH_LONG);
                        return;
                    } else {
                        // The service value can be a web link or a phone number: links open in
                        // X5WebviewActivity, anything else shows a confirm dialog with the number
                        // and DetailCallAction.
                        if (servicePhone.startsWith("http")) {
                            Intent intent = new Intent(this, X5WebviewActivity.class);
                            intent.putExtra("url", servicePhone);
                            startActivity(intent);
                        } else {
                            AppUtils.showConfirmCancelDialog(this, servicePhone, "", "", new DetailCallAction(this));
                        }
                    }
                }
                break;
            case R.id.name:
                // A click on name hands DetailCartAction to AppUtils.requireVerifiedUser.
                AppUtils.requireVerifiedUser(this, new DetailCartAction(this));
                break;
            case R.id.spec_confirm:
                // An empty quantity is rejected before any other check.
                String goodsNums = goodsNumEdit.getText().toString();
                if (TextUtils.isEmpty(goodsNums)) {
                    ToastUtil.show("", Toast.LENGTH_SHORT);
                    return;
                }
                // The stock, quantity and in-stock checks apply only when the goods tag is empty;
                // with a non-empty tag the quantity goes straight through.
                if (goodsTag.equals("")) {
                    if (stock == 0) {
                        ToastUtil.show("", Toast.LENGTH_SHORT);
                        return;
                    }
                    int goodsNum = Integer.parseInt(goodsNums);
                    if (goodsNum > stock) {
                        ToastUtil.show("", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!inStock) {
                        ToastUtil.show("", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // actionType 1 means add to cart: the dialog closes and the cart request carries
                // goods, format, quantity and type id, with AddToCartCallback handling the reply.
                if (actionType == 1) {
                    specDialog.dismiss();
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("goods_id", String.valueOf(goodsId));
                    map1.put("format_id", String.valueOf(formatId));
                    map1.put("num", goodsNumEdit.getText().toString());
                    map1.put("third_type_id", thirdTypeId);

                    //添加商品到购车
                    ApiClient.getInstance().post2("https://api.mall.example/api/cart/addCart", map1, new AddToCartCallback(this));
                } else {
                    specDialog.dismiss();
                    Log.i("specInfoId", "-specInfoId---" + formatId + "---goods_id---" + goodsId);
                    // Otherwise this is a direct purchase: a one-element array holding goods_id,
                    // format_id, amount and tag is passed to ConfirmOrderActivity as "goodJson".
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("goods_id", goodsId);
                        jsonObject.put("format_id", formatId);
                        jsonObject.put("amount", goodsNumEdit.getText().toString());
                        jsonObject.put("tag", goodInfo.getTag());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    jsonArray.put(jsonObject);
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    // is_cart 0 marks the order as not coming from the cart.
                    intent.putExtra("is_cart", 0);
                    intent.putExtra("tag", goodInfo.getTag());
                    intent.putExtra("goodJson", jsonArray.toString());
                    startActivity(intent);
                }
                break;
        }
    }

    //查询商品规格信息
    public final void requestGoodsFormat(String goodsChoice) {
        // goodsChoice is the comma-joined format id list built by refresh or showSpecList;
        // SpecInfoCallback handles the details of that spec.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("goods_id", String.valueOf(goodsId));
        map1.put("format_ids", goodsChoice);
        map1.put("third_type_id", thirdTypeId);
        ApiClient.getInstance().post2("https://api.mall.example/api/third/goodsFormat", map1, new SpecInfoCallback(this));
    }

    public final void showGoodInfo(GoodInfoBean good) {
        // Goods that are not on sale (is_on_sale other than 1) or are deleted (is_delete other
        // than 0) lose the bottom bar and show the off-shelf view, but the rest of the page is
        // still filled.
        if (good.getIs_on_sale() != 1 || good.getIs_delete() != 0) {
            // 下架删除
            binding.bottomBar.setVisibility(View.GONE);
            binding.offShelfView.setVisibility(View.VISIBLE);
        }
        binding.couponPriceText.setText(good.getCoupon_price());
        //商品名称
        binding.goodsNameText.setText(good.getGoods_name());
        //商品价格
        binding.goodsPriceText.setText(AppUtils.makeSmallDecimalSpan(good.getGoods_price()));
        //市场价格
        binding.marketPriceText.setText(AppUtils.makeSmallDecimalSpan(good.getShow_price()));
        //老年付价格
        binding.agedPriceText.setText(AppUtils.makeSmallDecimalSpan(good.getAged_price()));
        //销量
        binding.salesText.setText(good.getGoods_sales() + getString(R.string.sold));
        //收藏状态
        collectState = good.getIs_collect();
        // Collect state 1 shows the collect button as selected.
        binding.collectButton.setSelected(collectState == 1);
        //有无货
        goodsTag = good.getTag();
        // An empty tag hides the spec price and quantity controls in the dialog and greys out and
        // disables the buy button.
        if ("".equals(goodsTag)) {
            this.specPriceText.setVisibility(View.INVISIBLE);
            this.goodsNumLabel.setVisibility(View.INVISIBLE);
            this.minusButton.setVisibility(View.INVISIBLE);
            this.goodsNumEdit.setVisibility(View.INVISIBLE);
            this.plusButton.setVisibility(View.INVISIBLE);
            this.binding.buyButton.setBackground(getResources().getDrawable(R.drawable.grey_radius_40_drawable));
            this.binding.buyButton.setEnabled(false);
        } else if ("".equals(goodsTag)) {
            this.specPriceText.setVisibility(View.INVISIBLE);
        }
        servicePhone = good.getPhone();

        //图片链接
        List<String> imgList = good.getImg_list();

        // The banner is set up only when there is at least one image; the count text shows how
        // many there are.
        if (imgList != null && imgList.size() > 0) {
            binding.banner.setPages(imgList, new LoadingDialogProvider(this));
            binding.imageCountText.setText(imgList.size() + "");
            binding.banner.setIndicatorVisible(false);
            binding.banner.addPageChangeListener(new SpecPageChangeListener(this, imgList));
            binding.banner.start();
        }

        // The description HTML is wrapped with a viewport meta tag and styles that force divs and
        // images to full width before it is loaded.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}body,html{padding: 0; margin:0;}</style></head><html >");
        strBuilder.append("<body>");
        strBuilder.append("<style>div{width:100% !important;}img{width:100% !important;}</style>");
        strBuilder.append(good.getGoods_app_content());
        // 初始化图片等比缩放
        strBuilder.append("</body></html><script type=\"text/javascript\">var width=document.body.clientWidth;var scale=Math.floor((width/750)*1000)/1000;document.getElementsByClassName(\"ssd-module-mobile-wrap\")[0].style.width=width+\"px\";var oImg=document.getElementsByClassName(\"ssd-module\");for(i=0;i<oImg.length;i++){var height=oImg[i].clientHeight;var height_show=height*scale;oImg[i].style.height=height_show+\"px\"};</script>");
        // The appended script scales each ssd-module element by the body width over 750, floored
        // to three decimals, e.g. a 375 px wide body gives scale 0.5 and a 400 px module becomes
        // 200 px high.
        String content = strBuilder.toString();
        // 分段打印，避免日志过长被截断
        String str = "---------====---" + content;
        // The log text is printed in pieces of 1987 characters, e.g. a 4000-character string logs
        // as 1987, 1987 and then 26 characters.
        while (str.length() > 1987) {
            Log.i("thirdDetailImg", str.substring(0, 1987));
            str = str.substring(1987);
        }
        Log.i("thirdDetailImg", str);
        // Loaded with a null base URL, so the page has no base for resolving relative links.
        binding.webView.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
    }

    /**
     * Builds the spec list and, before the user picks anything, treats the first format of every
     * spec as the default choice.
     */
    public final void showSpecList(List<SpecListBean> specList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        specRecyclerView.setLayoutManager(layoutManager);
        specAdapter = new SpecAdapter(specRecyclerView, this, R.layout.recycle_goods_spec, specList);
        specRecyclerView.setAdapter(specAdapter);

        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer1 = new StringBuffer();
        for (SpecListBean spec : specList) {
            // Each spec's first format supplies both the id and the name, e.g. first formats 7
            // "Red" and 9 "L" give "7,9" and "Red,L".
            Log.i("dasdasdad", TextUtil.newBuilder("").append(spec.getFormat_list().get(0).getFormat_id()).toString());
            stringBuffer.append("," + spec.getFormat_list().get(0).getFormat_id());
            stringBuffer1.append("," + spec.getFormat_list().get(0).getFormat_name());
        }

        // With an empty spec list both buffers stay empty, so the selected text is left alone and
        // no format request is sent.
        if (!stringBuffer1.toString().equals(""))
            selectedSpecText.setText(stringBuffer1.toString().substring(1));
        if (!stringBuffer.toString().equals("")) {
            String choiceFormat = stringBuffer.toString().substring(1);
            Log.i("refresh", "------" + choiceFormat);
            //查询商品规格信息
            requestGoodsFormat(choiceFormat);
        }
    }

    // The names the helpers in app.third.goods.ui call the members above by.
    public static boolean isTaobaoLoggedIn(ThirdGoodDetailActivity activity) {
        // Each alias here only forwards to the matching member above, e.g. getUnitView returns
        // confirmButton and getStockTitleView returns specInfoText.
        return isTaobaoAuthorized(activity);
    }

    public static int setSpecType(ThirdGoodDetailActivity activity, int actionType) {
        return setActionType(activity, actionType);
    }

    public static void setSpecList(ThirdGoodDetailActivity activity, List specList) {
        bindSpecList(activity, specList);
    }

    public static void loadSpecs(ThirdGoodDetailActivity activity, GoodInfoBean good) {
        bindGoodInfo(activity, good);
    }

    public static int setSpecId(ThirdGoodDetailActivity activity, int formatId) {
        return setFormatId(activity, formatId);
    }

    public static TextView getUnitView(ThirdGoodDetailActivity activity) {
        return getConfirmButton(activity);
    }

    public static TextView getPriceView(ThirdGoodDetailActivity activity) {
        return getSpecPriceText(activity);
    }

    public static TextView getStockTitleView(ThirdGoodDetailActivity activity) {
        return getSpecInfoText(activity);
    }

    public static ImageView getThumbView(ThirdGoodDetailActivity activity) {
        return getSpecImage(activity);
    }

    public static void checkTaobaoUser(ThirdGoodDetailActivity activity) {
        startTaobaoCheck(activity);
    }

    public static void openActivity(ThirdGoodDetailActivity activity, Class target) {
        startPage(activity, target);
    }

    /**
     * Goods without specs: nothing can be chosen, so the spec dialog's confirm button is off.
     */
    public static void showNoSpec(ThirdGoodDetailActivity activity, boolean noSpec) {
        // The selected spec text is cleared together with the button state.
        activity.confirmButton.setEnabled(!noSpec);
        activity.selectedSpecText.setText("");
    }
}
