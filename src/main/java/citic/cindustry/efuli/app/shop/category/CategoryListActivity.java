/*
 * Shows a vertical, paged list of goods for one category, filtered by an optional keyword and
 * sorted by the selected tab. startCategoryList launches it with the category id; initView reads
 * that id, wires the adapter, click handlers and a refresh listener, then loads page 1. loadGoods
 * posts page, order and filters to the goods list endpoint and hands the reply to
 * CategoryDataCallback, while the static helpers let that callback and the listeners reach goods,
 * adapter and binding and drive paging. Page, sort and keyword live in public fields that every
 * request reads.
 */
package citic.cindustry.efuli.app.shop.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.ui.binding.SearchStateBinding;
import app.adapter.category.CategoryDataCallback;
import app.adapter.category.CategoryItemClickListener;
import app.adapter.category.CategoryRefreshListener;
import app.home.ui.GoodsAdapter;
import app.network.ApiClient;
import app.util2.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 1-based page index; page 1 makes loadGoods empty the list before requesting.
     */
    public int page = 1;
    public int typeId;
    public SearchStateBinding binding;
    public GoodsAdapter adapter;
    public ArrayList<AllGoodsListBean.DataBean> goods;
    /**
     * Request order value, derived in loadGoods from sortType and ascending.
     */
    public int order = 0;
    public int sortType = 0;
    /**
     * Starts true, but the price tab flips it before its first load, so the first price sort is
     * descending (order 4).
     */
    public boolean ascending = true;
    public String keyword = "";  // 搜索关键字

    // 供监听器访问的方法
    public static ArrayList getGoods(CategoryListActivity activity) {
        return activity.goods;
    }

    /**
     * Increments page before loading, so the request asks for the next page and the current list
     * is not cleared.
     */
    public static void loadMore(CategoryListActivity activity) {
        activity.page++;
        activity.loadGoods(false);
    }

    /**
     * Resetting to 1 makes loadGoods clear goods and refresh the adapter before the request.
     */
    public static void refresh(CategoryListActivity activity) {
        activity.page = 1;
        activity.loadGoods(false);
    }

    /**
     * Ends both the pull-to-refresh and load-more indicators, since the same helper serves either
     * path, and hides the state overlay.
     */
    public static void finishLoading(CategoryListActivity activity) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.binding.stateLayout.hideState();
    }

    public static GoodsAdapter getAdapter(CategoryListActivity activity) {
        return activity.adapter;
    }

    public static SearchStateBinding getBinding(CategoryListActivity activity) {
        return activity.binding;
    }

    public static void showGoodDetail(CategoryListActivity activity, int goodId) {
        activity.openGoodDetail(goodId);
    }

    /**
     * Extra keys must match those read in initView; without the id extra, typeId falls back to 0.
     */
    public static void startCategoryList(Context context, int typeId, String typeName) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra("CATEGORY_LIST_ACTIVITY_TYPE_ID_TAG", typeId);
        intent.putExtra("CATEGORY_LIST_ACTIVITY_TYPE_NAME_TAG", typeName);
        context.startActivity(intent);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        return binding;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            typeId = intent.getIntExtra("CATEGORY_LIST_ACTIVITY_TYPE_ID_TAG", 0);
            String typeName = intent.getStringExtra("CATEGORY_LIST_ACTIVITY_TYPE_NAME_TAG");
        }

        // goods is the list object handed to the adapter, so loadGoods clears it in place rather
        // than replacing it.
        goods = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GoodsAdapter(R.layout.item_goods, goods);
        binding.recyclerView.setAdapter(adapter);

        binding.relativeLayout.setOnClickListener(this);
        binding.secondFrame.setOnClickListener(this);
        binding.fourthFrame.setOnClickListener(this);
        binding.thirdFrame.setOnClickListener(this);
        binding.firstFrame.setOnClickListener(this);
        adapter.setOnItemClickListener(new CategoryItemClickListener(this));


        binding.refreshLayout.setOnRefreshLoadMoreListener(new CategoryRefreshListener(this));
        loadGoods(true);
    }

    // 请求数据
    public final void loadGoods(boolean showBar) {
        // On page 1 the old results are dropped at once and the adapter told, so a new sort or
        // search does not show stale rows while waiting.
        if (page == 1) {
            goods.clear();
            adapter.notifyDataSetChanged();
        }
        // Example: sortType 3 with ascending false gives order 4; sortType 0 leaves order at its
        // last value, 0 initially.
        switch (sortType) {
            case 1:
                order = 1;
                break;
            case 2:
                order = 2;
                break;
            case 3:
                if (ascending) {
                    order = 3;
                } else {
                    order = 4;
                }
                break;
        }
        if (showBar) {
            binding.stateLayout.showContent();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", String.valueOf(typeId));
        params.put("is_recommend", "");
        params.put("is_type_child", "1");//是否加载子分类商品
        params.put("keyword", keyword);
        params.put("order", String.valueOf(order));
        params.put("page", String.valueOf(page));
        // Page size is fixed at 15 per request.
        params.put("limit", "15");
        ApiClient.getInstance().post2("https://api.mall.example/api/goods/goodsList", params, new CategoryDataCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionLayout:
                finish();
                break;
            case R.id.fourth_frame:
                // Search takes the bar text as keyword and restarts from page 1; sortType and
                // order stay as they were.
                keyword = binding.searchBar.getContent();
                page = 1;
                loadGoods(true);
                break;
            case R.id.first_frame:
                // Each sort tab sets sortType, resets to page 1 and recolours the three labels
                // before loading.
                sortType = 1;
                page = 1;
                TextUtil.setColorFromResource(this, R.color.text_selected, binding.thirdText);
                TextUtil.setColorFromResource(this, R.color.tab_text_dark, binding.firstText);
                binding.secondText.setTextColor(getResources().getColor(R.color.tab_text_dark));
                loadGoods(true);
                break;
            case R.id.rightContainer:
                sortType = 2;
                page = 1;
                TextUtil.setColorFromResource(this, R.color.tab_text_dark, binding.thirdText);
                TextUtil.setColorFromResource(this, R.color.text_selected, binding.firstText);
                binding.secondText.setTextColor(getResources().getColor(R.color.tab_text_dark));
                loadGoods(true);
                break;
            case R.id.third_frame:
                sortType = 3;
                page = 1;
                TextUtil.setColorFromResource(this, R.color.tab_text_dark, binding.thirdText);
                TextUtil.setColorFromResource(this, R.color.tab_text_dark, binding.firstText);
                binding.secondText.setTextColor(getResources().getColor(R.color.text_selected));

                // ascending flips on every tap of this tab, so taps alternate between descending
                // (order 4, desc icon) and ascending (order 3, asc icon).
                ascending = !ascending;
                if (ascending) {
                    binding.imageView.setImageResource(R.mipmap.image_price_asc);
                } else {
                    binding.imageView.setImageResource(R.mipmap.image_price_desc);
                }
                loadGoods(true);
                break;
        }
    }

    public final void openGoodDetail(int goodId) {
        // Passes the id as the goods_id extra to the detail screen.
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("goods_id", goodId);
        startActivity(intent);
    }
}
