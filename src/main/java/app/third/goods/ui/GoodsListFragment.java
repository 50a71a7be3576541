/*
 * Shows a paged list of goods for one category, filtered by an optional search key and sorted by a
 * chosen order. loadGoods sends the current page, and GoodsListCallback appends each reply into
 * goodsList, which the adapter displays. GoodsRefreshListener drives refresh and load-more, while
 * sort taps and search-key events reset page to 1 first. The static helpers give those package
 * classes access to the binding, adapter, list and page moves.
 */
package app.third.goods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.event.EventMessage;
import app.home.ui.GoodsAdapter;
import app.network.ApiClient;
import app.ui.binding.StateRefreshBinding2;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One-based page sent to the server. loadGoods clears the list whenever it is 1, and the
     * callbacks lower it by one after a failed request.
     */
    public int page = 1;
    public int order = 0;
    public String typeId;
    public String thirdTypeId;
    public String searchKey;
    public String icon;
    public String brandName;
    public String emptyHint = "";

    public StateRefreshBinding2 binding;
    public ArrayList<AllGoodsListBean.DataBean> goodsList;
    public GoodsAdapter adapter;
    /**
     * Sort chosen by the header taps. 0 is the starting value; 1, 2 and 3 are set by the
     * first_frame, fourth_frame and third_frame ids.
     */
    public int sortType = 0;
    /**
     * Flipped on every price tap before loading, so the first price tap after start sends order 4.
     */
    public boolean priceAscending = true;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroyView, so search-key events reach the
        // fragment only while its view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        this.goodsList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new GoodsAdapter(R.layout.item_goods, goodsList);
        adapter.mode = 1;
        adapter.imageUrl = this.icon;
        adapter.emptyText = this.emptyHint;
        // The 15 dp item margin is applied only when setEmptyHint was not called before this
        // point.
        if ("".equals(adapter.emptyText)) {
            adapter.itemMargin = AppUtils.dp2px(APP.appContext, 15.0F);
        }
        binding.recyclerView.setAdapter(adapter);
        binding.frameBottom.setOnClickListener(this);
        binding.frameMiddle.setOnClickListener(this);
        binding.frameTop.setOnClickListener(this);
        adapter.setOnItemClickListener(new GoodsItemClickListener(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new GoodsRefreshListener(this));
        loadGoods(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            thirdTypeId = getArguments().getString("TAG_THIRD_TYPE_ID");
            typeId = getArguments().getString("TAG_TYPE_ID");
            icon = getArguments().getString("TAG_ICON");
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefreshTitle(EventMessage event) {
        if (event.key.equals("TAG_SEARCH_KEY")) {
            searchKey = event.getValue();
            this.page = 1;
            loadGoods(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_third_category, container, false);
        return binding;
    }

    public final void loadGoods(boolean isShowProgress) {
        // Page 1 means a fresh list, so earlier results are dropped before the request instead of
        // being appended to.
        if (this.page == 1) {
            this.goodsList.clear();
            adapter.notifyDataSetChanged();
        }
        // Example: sortType 3 gives order 4 when priceAscending is false and order 3 when it is
        // true. Any sortType outside 0–3 keeps the previous order.
        switch (sortType) {
            case 0:
                order = 0;
                break;
            case 1:
                order = 1;
                break;
            case 2:
                order = 2;
                break;
            case 3:
                //价格
                if (priceAscending)
                    order = 3;
                else
                    order = 4;
                break;
        }
        // Sort, search and initial loads pass true; refresh and load-more pass false and leave the
        // state layout alone.
        if (isShowProgress)
            binding.stateLayout.showContent();
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("third_type_id", String.valueOf(thirdTypeId));
        map2.put("type_id", String.valueOf(typeId));
        map2.put("is_recommend", "");
        map2.put("is_type_child", "1");
        map2.put("keyword", searchKey);
        map2.put("order", String.valueOf(order));
        map2.put("page", String.valueOf(this.page));
        map2.put("limit", "15");
        ApiClient.getInstance().post2("https://api.mall.example/api/third/goodsList", map2, new GoodsListCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each sort tap resets page to 1, turns the chosen header text red and the other two
            // gray, and reloads.
            case R.id.fourth_frame:
                sortType = 2;
                page = 1;
                binding.actionText.setTextColor(getResources().getColor(R.color.gray_333));
                binding.titleText.setTextColor(getResources().getColor(R.color.home_text_red));
                binding.subtitleText.setTextColor(getResources().getColor(R.color.gray_333));
                loadGoods(true);
                break;
            case R.id.leftContainer:
                closeActivity();
                break;
            case R.id.first_frame:
                sortType = 1;
                page = 1;
                binding.actionText.setTextColor(getResources().getColor(R.color.home_text_red));
                binding.titleText.setTextColor(getResources().getColor(R.color.gray_333));
                binding.subtitleText.setTextColor(getResources().getColor(R.color.gray_333));
                loadGoods(true);
                break;
            case R.id.third_frame:
                sortType = 3;
                page = 1;
                // Example: priceAscending goes from true to false, so jiage_x is shown and
                // loadGoods sends order 4.
                priceAscending = !priceAscending;
                if (priceAscending)
                    binding.icon.setImageResource(R.mipmap.jiage_s);
                else
                    binding.icon.setImageResource(R.mipmap.jiage_x);
                binding.actionText.setTextColor(getResources().getColor(R.color.gray_333));
                binding.titleText.setTextColor(getResources().getColor(R.color.gray_333));
                binding.subtitleText.setTextColor(getResources().getColor(R.color.home_text_red));
                loadGoods(true);
                break;
        }
    }

    public String getBrandName() {
        return brandName;
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Sends the goods id and thirdTypeId to the detail screen; note that thirdTypeId travels under
     * the TAG_TYPE_ID key.
     */
    public final void openGoodsDetail(int goods_id) {
        Intent intent = new Intent(getContext(), ThirdGoodDetailActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("TAG_TYPE_ID", thirdTypeId);
        startActivity(intent);
    }

    /**
     * Stops both spinners because the callbacks cannot tell whether a refresh or a load-more
     * started the request.
     */
    public static void finishRefresh(GoodsListFragment fragment) {
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
    }

    public static StateRefreshBinding2 getBinding(GoodsListFragment fragment) {
        return fragment.binding;
    }

    public static void openDetail(GoodsListFragment fragment, int goods_id) {
        fragment.openGoodsDetail(goods_id);
    }

    public static GoodsAdapter getAdapter(GoodsListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Load-more: advances the page without the state layout call, so the new items are appended.
     */
    public static void loadNextPage(GoodsListFragment fragment) {
        fragment.page++;
        fragment.loadGoods(false);
    }

    /**
     * Refresh: goes back to page 1, which makes loadGoods clear the list.
     */
    public static void reloadFirstPage(GoodsListFragment fragment) {
        fragment.page = 1;
        fragment.loadGoods(false);
    }

    /**
     * Returns the fragment's own list rather than a copy, so the callback's appends are what the
     * adapter shows.
     */
    public static ArrayList getGoodsList(GoodsListFragment fragment) {
        return fragment.goodsList;
    }
}
