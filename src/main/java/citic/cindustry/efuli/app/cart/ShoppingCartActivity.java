/*
 * Shows the user's shopping cart as a paged list with pull-to-refresh and load-more, and lets the
 * user change quantities, select items, check out or delete. createBinding sets the layout, then
 * initView builds the list, its adapter and the listener objects, and loadCartList posts the
 * current page; each server reply goes to a callback object built with this activity. The static
 * helpers read and change the state those objects share with the activity: cartItems, page,
 * allChecked, editMode, the binding and the adapter. EventBus registration in initView is paired
 * with unregistration in onDestroy, and two subscribers reload the list when certain tags are
 * broadcast.
 */
package citic.cindustry.efuli.app.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventMessage;
import app.network.ApiClient;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.ui.binding.HomeContentBindingBase;
import app.core.main.feature.cart.AddCartCallback;
import app.core.main.feature.cart.CartAdapter;
import app.core.main.feature.cart.CartItemChildClickListener;
import app.core.main.feature.cart.CartItemClickListener;
import app.core.main.feature.cart.CartListCallback;
import app.core.main.feature.cart.CartRefreshListener;
import app.core.main.feature.cart.CheckCartCallback;
import app.core.main.feature.cart.DeleteCartCallback;
import app.core.main.feature.cart.DeleteConfirmListener;
import app.core.main.feature.cart.EditToggleListener;
import app.core.main.feature.cart.ReduceCartCallback;

import androidx.databinding.DataBindingUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.util2.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Assigned in createBinding, so every method that touches views depends on createBinding
     * having run before initView.
     */
    public HomeContentBindingBase binding;
    /**
     * Tracks the select-all icon state; updateSelectAll and applySelectAll set the flag and the
     * icon together.
     */
    public boolean allChecked = false;
    /**
     * One-based page number sent to the server; the value 1 also tells loadCartList to clear the
     * list before requesting.
     */
    public int page = 1;
    /**
     * The same list instance is handed to the adapter in initView, so in-place changes followed by
     * notifyDataSetChanged update the screen; assigning a new list here would leave the adapter
     * showing the old one.
     */
    public List<ShopCartBean.DataBean> cartItems;
    public CartAdapter adapter;
    /**
     * When true, the select-all toggle skips the check-tag grouping and the price update, and
     * applyEditMode swaps the bottom buttons.
     */
    public boolean editMode = false;

    public static boolean isEditMode(ShoppingCartActivity activity) {
        return activity.editMode;
    }

    public static List getCartItems(ShoppingCartActivity activity) {
        return activity.cartItems;
    }

    public static void applySelectAll(ShoppingCartActivity activity, boolean show) {
        activity.allChecked = show;
        activity.binding.imageView.setImageResource(show ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
    }

    /**
     * Ends both the refresh and the load-more animations, because one listener drives both, and
     * hides the state overlay.
     */
    public static void finishLoading(ShoppingCartActivity activity) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.binding.stateLayout.hideState();
    }

    /**
     * Keeps the select-all icon from staying checked once the list has become empty.
     */
    public static void resetSelectAllIfEmpty(ShoppingCartActivity activity) {
        if (activity.cartItems.size() == 0 && activity.allChecked) {
            activity.updateSelectAll(false);
        }
    }

    public static void requestDelete(ShoppingCartActivity activity) {
        activity.deleteSelected();
    }

    public static CartAdapter getAdapter(ShoppingCartActivity activity) {
        return activity.adapter;
    }

    public static HomeContentBindingBase getBinding(ShoppingCartActivity activity) {
        return activity.binding;
    }

    public static void refreshTotalPrice(ShoppingCartActivity activity) {
        activity.updateTotalPrice();
    }

    /**
     * Page is incremented first, so loadCartList sees a page above 1 and keeps the items already
     * loaded.
     */
    public static void loadNextPage(ShoppingCartActivity activity) {
        activity.page++;
        activity.loadCartList(false);
    }

    /**
     * Returns the value it stored so a caller can set and use the flag in one expression.
     */
    public static boolean setEditMode(ShoppingCartActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    public static void requestReduceCart(ShoppingCartActivity activity, String tag, int index, int id, int formatId) {
        activity.reduceCart(tag, index, id, formatId);
    }

    public static void requestAddCart(ShoppingCartActivity activity, String tag, int index, int id, int formatId) {
        activity.addCart(tag, index, id, formatId);
    }

    /**
     * Clears the list and the icon at once and restarts at page 1 without switching the state
     * layout to content.
     */
    public static void reloadFirstPage(ShoppingCartActivity activity) {
        activity.cartItems.clear();
        activity.binding.imageView.setImageResource(R.mipmap.icon_unchecked);
        activity.page = 1;
        activity.loadCartList(false);
    }

    /**
     * Edit mode hides the checkout button and the top layout and shows the primary button; leaving
     * it restores them, and the adapter call gets 1 or 0 to match the flag.
     */
    public static void applyEditMode(ShoppingCartActivity activity, boolean editMode) {
        if (editMode) {
            activity.adapter.e(1);
            activity.binding.titleBar.setRightText("完成");
            activity.binding.secondaryButton.setVisibility(View.GONE);
            activity.binding.topLayout.setVisibility(View.GONE);
            activity.binding.primaryButton.setVisibility(View.VISIBLE);
        } else {
            activity.adapter.e(0);
            activity.binding.titleBar.setRightText("编辑");
            activity.binding.secondaryButton.setVisibility(View.VISIBLE);
            activity.binding.topLayout.setVisibility(View.VISIBLE);
            activity.binding.primaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart);
        return binding;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the subscriber methods only receive
        // events while the screen exists.
        EventBus.getDefault().register(this);
        cartItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CartAdapter(R.layout.item_cart, cartItems);
        binding.recyclerView.setAdapter(adapter);
        binding.bottomLayout.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.titleBar.setOnRightClickListener(new EditToggleListener(this));
        adapter.setOnItemChildClickListener(new CartItemClickListener(this));
        adapter.I = new CartItemChildClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new CartRefreshListener(this));
        // First load passes true so the state layout is switched to its content view.
        loadCartList(true);
    }

    /**
     * The loading dialog is shown on every call; showProgress only decides whether the state
     * layout shows its content first.
     */
    public final void loadCartList(boolean showProgress) {
        if (showProgress) {
            binding.stateLayout.showContent();
        }
        showLoadingDialog();
        // Pages above 1 are load-more requests, so existing items are kept.
        if (page == 1) {
            cartItems.clear();//第一页才清理，不是第一页表示加载更多，
            adapter.notifyDataSetChanged();
        }
        HashMap<String, String> map = new HashMap<>();
        // The page goes out as a string parameter and the reply is handled by CartListCallback.
        TextUtil.putIntValue(page, map, "page").post2("https://api.store.example/api/cart/cartList", map, new CartListCallback(this));
    }

    /**
     * Sends a quantity of -1 to the same add endpoint that addCart uses; a zero goods id or format
     * id only logs and sends nothing.
     */
    public final void reduceCart(String tag, int index, int id, int formatId) {
        if (id == 0 || formatId == 0) {
            Logger2.log("ID is empty");
            return;
        }
        HashMap map = TextUtil.initAndCreateMap(this);
        map.put("goods_id", String.valueOf(id));
        map.put("format_id", String.valueOf(formatId));
        map.put("num", String.valueOf(-1));
        // Items whose tag does not contain "mili" also send third_type_id, read from cartItems at
        // index, so index must be valid for those items.
        if (!tag.contains("mili")) {
            map.put("third_type_id", String.valueOf(cartItems.get(index).getThird_type_id()));
        }
        ApiClient.getInstance().post2("https://api.store.example/api/cart/addCart", map, new ReduceCartCallback(this, index));
    }

    /**
     * Same request as reduceCart but with a quantity of +1; the reply goes to AddCartCallback with
     * the item's index.
     */
    public final void addCart(String tag, int index, int id, int formatId) {
        if (id == 0 || formatId == 0) {
            Logger2.log("ID is empty");
            return;
        }
        HashMap map = TextUtil.initAndCreateMap(this);
        map.put("goods_id", String.valueOf(id));
        map.put("format_id", String.valueOf(formatId));
        map.put("num", String.valueOf(1));
        if (!tag.contains("mili")) {
            map.put("third_type_id", String.valueOf(cartItems.get(index).getThird_type_id()));
        }
        ApiClient.getInstance().post2("https://api.store.example/api/cart/addCart", map, new AddCartCallback(this, index));
    }

    /**
     * Sums quantity times unit price over checked items only and shows the formatted total in
     * titleText.
     */
    public final void updateTotalPrice() {
        float price = 0.00f;
        for (int i = 0; i < cartItems.size(); i++) {
            ShopCartBean.DataBean item = cartItems.get(i);
            if (item.isCheck()) {
                // A discount price of -1 selects the format price string; otherwise the discount
                // number is turned into text, e.g. a discount of 12.5 with 2 items adds 25.0.
                String priceStr = item.getDiscount_price() == -1 ? item.getFormat_price() : item.getDiscount_price() + "";

                int goodsCount = item.getGoods_number();
                float priceFloat = 0.00f;
                // A price that will not parse counts as 0 for that item, and the other items are
                // still summed.
                try {
                    priceFloat = Float.parseFloat(priceStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                price += goodsCount * priceFloat;
            }
        }
        String formatPrice = AppUtils.formatPrice(price);
        binding.titleText.setText(formatPrice);
    }

    public final void updateSelectAll(boolean show) {
        this.allChecked = show;
        binding.imageView.setImageResource(show ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles select-all; an empty list returns without changing the flag.
            case R.id.bottom_layout:
                if (cartItems.size() == 0) return;
                allChecked = !allChecked;
                // Outside edit mode, selecting all checks only items whose check tag equals the
                // first item's; e.g. tags A, A, B leave item 2 unchecked and show a toast.
                if (!editMode) {
                    if (allChecked) {
                        cartItems.get(0).setCheck(true);
                        boolean differentTag = false;
                        for (int j = 0; j < cartItems.size(); j++) {
                            if (j != 0) {
                                if (!cartItems.get(j).getCheck_tag().equals(cartItems.get(0).getCheck_tag())) {
                                    differentTag = true;
                                    cartItems.get(j).setCheck(false);
                                } else {
                                    cartItems.get(j).setCheck(true);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Returns early so the loop below, which would check every item, is
                        // skipped; the flag stays true and the icon is set by updateSelectAll.
                        if (differentTag) {
                            ToastUtil.show("此类商品不能与选中的商品同时下单", 1);
                            updateTotalPrice();
                            updateSelectAll(allChecked);
                            return;
                        }
                    }
                }
                // Reached when deselecting, when in edit mode, or when all check tags match; every
                // item then gets the new flag.
                binding.imageView.setImageResource(allChecked ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
                for (ShopCartBean.DataBean item : adapter.getData()) {
                    item.setCheck(allChecked);
                }
                adapter.notifyDataSetChanged();
                // The total is left alone in edit mode.
                if (!editMode) updateTotalPrice();
                break;
            // Checkout: builds a JSON array of checked items with goods id, format id, amount and
            // tag.
            case R.id.secondary_button: {
                JSONArray goodsArray = new JSONArray();
                boolean existsSelectedItems = false;
                for (int i = 0; i < cartItems.size(); i++) {
                    ShopCartBean.DataBean item = cartItems.get(i);
                    if (item.isCheck()) {
                        JSONObject goods = new JSONObject();
                        int goodsId = item.getGoods_id();
                        int formatId = item.getFormat_id();
                        int goodsCount = item.getGoods_number();
                        try {
                            goods.put("goods_id", goodsId);
                            goods.put("format_id", formatId);
                            goods.put("amount", goodsCount);
                            goods.put("tag", item.getTag());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        goodsArray.put(goods);
                        existsSelectedItems = true;
                    }
                }
                // With nothing checked only a toast is shown and no request is sent.
                if (!existsSelectedItems) {
                    ToastUtil.show("请选择要结算的商品", 0);
                } else {
                    // The JSON array goes to CheckCartCallback for use after the reply, while the
                    // request itself sends only the cart ids.
                    String goodsJson = goodsArray.toString();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < cartItems.size(); i++) {
                        ShopCartBean.DataBean item = cartItems.get(i);
                        if (item.isCheck()) {
                            sb.append(item.getCart_id());
                            sb.append(",");
                        }
                    }
                    // At least one id was appended here, so the buffer is never empty; e.g. cart
                    // ids 7 and 9 give "7,9," and then "7,9".
                    sb.delete(sb.length() - 1, sb.length());//删除最后一个逗号
                    showLoadingDialog();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("cart_id", sb.toString());
                    ApiClient.getInstance().post2("https://api.store.example/api/cart/checkCart", map, new CheckCartCallback(this, goodsJson));
                }
                break;
            }
            // Counts checked items and asks for confirmation; the confirm action is handled by
            // DeleteConfirmListener.
            case R.id.action_button: {
                if (cartItems.size() == 0) return;
                int selectedCount = 0;
                for (ShopCartBean.DataBean item : cartItems) {
                    if (item.isCheck()) {
                        selectedCount++;
                    }
                }
                if (selectedCount == 0) {
                    ToastUtil.show("请选择要删除的商品", 1);
                    return;
                }
                AppUtils.showMessageDialog(this, "确定删除所选商品?", new DeleteConfirmListener(this));
                break;
            }
        }
    }

    /**
     * Scans the list again at the time of deletion and posts the checked cart ids joined by
     * commas.
     */
    public final void deleteSelected() {
        StringBuilder sb = new StringBuilder();
        boolean existsSelectedItems = false;
        for (int i = 0; i < cartItems.size(); i++) {
            ShopCartBean.DataBean item = cartItems.get(i);
            if (item.isCheck()) {
                sb.append(item.getCart_id());
                sb.append(",");
                existsSelectedItems = true;
            }
        }
        if (!existsSelectedItems) {
            ToastUtil.show("请选择要删除的商品", 0);
            return;
        }
        // The guard above ensures at least one id and a trailing comma to remove.
        sb.delete(sb.length() - 1, sb.length());//删除最后一个逗号
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_id", sb.toString());
        ApiClient.getInstance().post2("https://api.store.example/api/cart/delCart", map, new DeleteCartCallback(this));
    }

    /**
     * Starts the cart screen with no extras.
     */
    public static void launch(Context context) {
        // No screen is started when AppUtils.ensureLoggedIn() returns false.
        if (!AppUtils.ensureLoggedIn()) return;
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestCartData(EventMessage eventMessage) {
        String tag = eventMessage.tag;
        // Reloads from page 1; loadCartList clears the list only when page is 1.
        if (tag.equals("SHOPPING_CART_ACTIVITY_NOTIFY_REFRESH_TAG")) {
            page = 1;
            loadCartList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage eventMessage) {
        String tag = eventMessage.tag;
        if (tag.equals("NOTIFY_LOCAL_USER_INFO_REFRESH")) {
            loadCartList(true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
