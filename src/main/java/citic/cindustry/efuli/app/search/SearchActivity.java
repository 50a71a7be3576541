/*
 * Searches goods by keyword and keeps a saved history shown as tags. The history list is loaded
 * from stored JSON, shown through SearchHotWordAdapter, and written back as JSON whenever a new
 * keyword is added. A search reads the search bar, switches between history and results, and posts
 * a paged goods request whose reply goes to SearchResultCallback; refresh and load more re-read
 * the bar and change the page. The listeners and callbacks built in initView receive the activity
 * and can reach its state through the static methods at the end.
 */
package citic.cindustry.efuli.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.search.listeners.SearchClearHistoryListener;
import app.search.listeners.SearchGoodsClickListener;
import app.search.listeners.SearchHotWordAdapter;
import app.search.listeners.SearchRefreshListener;
import app.search.listeners.SearchResultCallback;
import app.search.listeners.SearchTagClickListener;
import app.search.listeners.SearchBarListener;

import app.adapter.GoodsListAdapter;
import app.network.ApiClient;
import app.ui.binding.SearchBinding2;
import app.util2.TextUtil;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    public SearchBinding2 binding;
    public LayoutInflater layoutInflater;
    /**
     * Search history, shared by reference with historyAdapter, so adding to it and calling
     * notifyDataChanged updates the tags.
     */
    public List<String> searchList;
    public TagAdapter<String> historyAdapter;
    /**
     * Page of goods to request; performSearch and reloadFirstPage reset it to 1, loadNextPage
     * advances it.
     */
    public int page = 1;
    /**
     * Backing list handed to goodsAdapter as the same instance.
     */
    public ArrayList<ShopGoodsListBean.DataBean> goods;
    public GoodsListAdapter goodsAdapter;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        return binding;
    }

    @Override
    public void initView() {
        layoutInflater = LayoutInflater.from(this);
        // History is stored as a JSON list of strings; parseList turns it back into a list.
        searchList = AppUtils.parseList(AppUtils.loadHistory(), String.class);
        historyAdapter = new SearchHotWordAdapter(this, searchList);
        binding.tagLayout.setAdapter(historyAdapter);
        binding.tagLayout.setOnTagClickListener(new SearchTagClickListener(this));
        goods = new ArrayList<>();
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        goodsAdapter = new GoodsListAdapter(R.layout.item_goods, goods);
        binding.goodsList.setAdapter(goodsAdapter);
        binding.backView.setOnClickListener(this);
        binding.clearHistoryView.setOnClickListener(this);
        binding.searchView.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new SearchRefreshListener(this));
        goodsAdapter.setOnItemClickListener(new SearchGoodsClickListener(this));
        // Every edit to the bar goes to SearchBarListener, which holds this activity.
        binding.searchBar.setOnTextChangeListener(new SearchBarListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftContainer:
                finish();
                break;
            case R.id.clear_history_view:
                AppUtils.showConfirmCancelDialog(this, "确定删除历史搜索么", "确定", "取消", new SearchClearHistoryListener(this));
                break;
            case R.id.search_view:
                // finishLoading is the method in this class that dismisses this dialog.
                showLoadingDialog();
                performSearch();
                break;
        }
    }

    public final void performSearch() {
        // A new search always starts from page 1.
        page = 1;
        final String content = binding.searchBar.getContent();
        // An empty keyword shows the history and hides the results; any other keyword does the
        // reverse.
        binding.historyLayout.setVisibility(content.isEmpty() ? View.VISIBLE : View.GONE);
        binding.goodsList.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
        // Only a non-empty keyword not yet in the history is added, so repeated searches for one
        // word store it once; the whole list is then saved as JSON.
        if (!searchList.contains(content) && !content.isEmpty()) {
            searchList.add(content);
            historyAdapter.notifyDataChanged();
            AppUtils.saveHistory(AppUtils.toJson(searchList));
        }
        // The request is sent even when the keyword is empty.
        requestGoods(content);
    }

    public final void requestGoods(String keyword) {
        // is_recommend and order are sent empty and the page size is fixed at 15; e.g. after one
        // loadNextPage from a fresh search the request asks for page 2 with limit 15.
        final HashMap<String, String> params = TextUtil.newMapOfPairs("is_recommend", "", "keyword", keyword);
        params.put("order", "");
        params.put("page", String.valueOf(page));
        params.put("limit", "15");
        ApiClient.getInstance().post2("https://backend.example/api/goods/goodsList", params, new SearchResultCallback(this));
    }

    public final void openGoodDetail(int id) {
        final Intent intent = new Intent(this, GoodDetailActivity.class);
        // The detail screen receives the id as an int extra under goods_id.
        intent.putExtra("goods_id", id);
        startActivity(intent);
    }

    // Stops both refresh indicators and hides the loading dialog.
    public static void finishLoading(SearchActivity activity) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.dismissLoadingDialog();
    }

    public static void loadNextPage(SearchActivity activity) {
        // Reads the bar content again, so if the text changed since the last search the next page
        // is fetched for the new text; history and visibility are left as they are.
        activity.page++;
        activity.requestGoods(activity.binding.searchBar.getContent());
    }

    public static void reloadFirstPage(SearchActivity activity) {
        // Unlike performSearch, this skips the history update and the visibility switch.
        activity.page = 1;
        activity.requestGoods(activity.binding.searchBar.getContent());
    }

    /**
     * Called by the search bar after every edit: once the keyword is cleared, the history comes back
     * in place of the results, as performSearch shows it for an empty keyword.
     */
    public static void onSearchTextChanged(SearchActivity activity) {
        if (activity.binding.searchBar.getContent().isEmpty()) {
            activity.binding.historyLayout.setVisibility(View.VISIBLE);
            activity.binding.goodsList.setVisibility(View.GONE);
        }
    }

    // 供监听器和回调访问的方法
    public static SearchBinding2 getBinding(SearchActivity activity) {
        return activity.binding;
    }

    public static LayoutInflater getInflater(SearchActivity activity) {
        return activity.layoutInflater;
    }

    public static List<String> getSearchHistory(SearchActivity activity) {
        return activity.searchList;
    }

    public static TagAdapter<String> getHistoryAdapter(SearchActivity activity) {
        return activity.historyAdapter;
    }

    public static int getPage(SearchActivity activity) {
        return activity.page;
    }

    public static ArrayList<ShopGoodsListBean.DataBean> getGoods(SearchActivity activity) {
        return activity.goods;
    }

    public static GoodsListAdapter getGoodsAdapter(SearchActivity activity) {
        return activity.goodsAdapter;
    }
}
