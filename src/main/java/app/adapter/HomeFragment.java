/*
 * Builds the home shopping screen as one goods list whose adapter carries five header views: a
 * banner carousel, a category grid, grouped service banners, recommended categories and a goods
 * heading. initView creates each list together with the adapter that holds it, then gives listener
 * and callback objects a reference to this fragment. Those classes reach the lists, adapters and
 * page counter through the static helpers here. loadHomeData sends five requests, and each
 * callback replaces or extends one list and stops the refresh indicators. The page counter is
 * shared by the load-more path, the refresh path and GoodsListCallback, which steps it back on
 * failure.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.BannerBean;
import citic.cindustry.efuli.app.home.bean.CategoryGoodsListBean;
import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.app.shop.bean.ShopGoodsListBean;
import citic.cindustry.efuli.app.user.message.MessageActivity;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.util2.TextUtil;

import app.base.BaseDataFragment;
import app.event.EventMessage;
import app.ui.binding.SearchRefreshBinding;
import app.home.ui.RoundedBannerAdapter;
import app.adapter.banner.BannerGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseDataFragment implements View.OnClickListener {

    /**
     * Assigned in createBinding, and read by initView and by every helper that touches the refresh
     * layout or the list view.
     */
    public SearchRefreshBinding binding;

    public LayoutInflater inflater;

    /**
     * Backs bannerAdapter. BannerItemsCallback clears and refills this same instance, so it must
     * stay the one the adapter was built with.
     */
    public List<BannerBean.ListBean> bannerList;

    public RoundedBannerAdapter bannerAdapter;

    /**
     * Backs the category grid. After a successful load, its last element is the appended extra
     * item.
     */
    public List<CategoryGoodsListBean> categoryList;

    public CategoryIconAdapter categoryAdapter;

    /**
     * Backs serviceAdapter, and BannerListCallback replaces its contents whole.
     */
    public List<BannerBean> bannerBeans;

    public BannerGroupAdapter serviceAdapter;

    /**
     * Backs goodsAdapter. It is cleared only by loadGoodsList on page 1 and otherwise grows one
     * page at a time.
     */
    public List<ShopGoodsListBean.DataBean> goodsList;

    public GoodsListAdapter goodsAdapter;

    /**
     * Backs recommendAdapter, and CategoryCallback replaces its contents.
     */
    public List<CategoryGoodsListBean> recommendList;

    public CategoryAdapter recommendAdapter;

    /**
     * 1-based number of the goods page last requested. loadNextPage raises it, resetAndLoad sets
     * it back to 1, and the goods callback lowers it on failure.
     */
    public int page = 1;

    /**
     * Every home callback calls this whatever the outcome. Ending both states covers a
     * pull-to-refresh or a load-more that is in progress.
     */
    public static void finishRefreshing(HomeFragment fragment) {
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
    }

    public static void openGoodDetailFrom(HomeFragment fragment, int goodsId) {
        fragment.openGoodDetail(goodsId);
    }

    /**
     * page is raised before the request; GoodsListCallback lowers it again if the request fails.
     */
    public static void loadNextPage(HomeFragment fragment) {
        fragment.page += 1;
        fragment.loadGoodsList();
    }

    /**
     * Setting page to 1 first makes loadGoodsList clear the feed before it requests.
     */
    public static void resetAndLoad(HomeFragment fragment) {
        fragment.page = 1;
        fragment.loadHomeData();
    }

    public static void startActivityOf(HomeFragment fragment, Class clazz) {
        fragment.openActivity(clazz);
    }

    /**
     * These accessors are how the listener and callback classes in this package read the
     * fragment's lists, adapters and binding.
     */
    public static RoundedBannerAdapter getBannerAdapter(HomeFragment fragment) {
        return fragment.bannerAdapter;
    }

    public static List getBannerList(HomeFragment fragment) {
        return fragment.bannerList;
    }


    public static List getBannerBeans(HomeFragment fragment) {
        return fragment.bannerBeans;
    }

    public static BannerGroupAdapter getServiceAdapter(HomeFragment fragment) {
        return fragment.serviceAdapter;
    }



    public static CategoryIconAdapter getCategoryAdapter(HomeFragment fragment) {
        return fragment.categoryAdapter;
    }

    public static List getCategoryList(HomeFragment fragment) {
        return fragment.categoryList;
    }






    public static GoodsListAdapter getGoodsAdapter(HomeFragment fragment) {
        return fragment.goodsAdapter;
    }

    public static List getGoodsList(HomeFragment fragment) {
        return fragment.goodsList;
    }

    public static SearchRefreshBinding getBinding(HomeFragment fragment) {
        return fragment.binding;
    }


    public static CategoryAdapter getRecommendAdapter(HomeFragment fragment) {
        return fragment.recommendAdapter;
    }

    public static List getRecommendList(HomeFragment fragment) {
        return fragment.recommendList;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_shop, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. While registered, notifyRequestUserInfo
        // receives events.
        EventBus.getDefault().register(this);
        inflater = LayoutInflater.from(getContext());

        goodsList = new ArrayList<>();
        // The goods list is the outer RecyclerView, and every other section is attached to its
        // adapter as a header.
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new GoodsListAdapter(R.layout.item_goods, goodsList);
        binding.listView.setAdapter(goodsAdapter);

        bannerList = new ArrayList<>();
        View topBannerView = inflater.inflate(R.layout.item_main_image, null);
        Banner banner = topBannerView.findViewById(R.id.banner);
        // Binds the banner to this fragment's lifecycle so its playback follows the fragment.
        banner.addBannerLifecycleObserver(this);
        bannerAdapter = new RoundedBannerAdapter(bannerList);
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerGalleryEffect(8, 10);

        // Headers are stacked in the order they are added, so the order of these calls fixes the
        // layout from the top down.
        goodsAdapter.addHeaderView(topBannerView);

        categoryList = new ArrayList<>();
        View categoryView = inflater.inflate(R.layout.include_search_recycler, null);
        RecyclerView headerRecyclerView = categoryView.findViewById(R.id.listView);
        headerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        categoryAdapter = new CategoryIconAdapter(R.layout.item_category_icon, categoryList);
        headerRecyclerView.setAdapter(categoryAdapter);

        goodsAdapter.addHeaderView(categoryView);

        bannerBeans = new ArrayList<>();
        View bannerView = inflater.inflate(R.layout.include_header_banners, null);
        RecyclerView bannerListView = bannerView.findViewById(R.id.header_banner_list);
        bannerListView.setLayoutManager(new LinearLayoutManager(getContext()));

        serviceAdapter = new BannerGroupAdapter(R.layout.item_banner, bannerBeans);
        bannerListView.setAdapter(serviceAdapter);
        goodsAdapter.addHeaderView(bannerView);

        recommendList = new ArrayList<>();
        View categoryRecommendedView = inflater.inflate(R.layout.include_search_recycler, null);
        RecyclerView categoryRecommendedList = categoryRecommendedView.findViewById(R.id.listView);
        categoryRecommendedList.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new CategoryAdapter(R.layout.item_homepage, recommendList);
        categoryRecommendedList.setAdapter(recommendAdapter);
        goodsAdapter.addHeaderView(categoryRecommendedView);

        View goodsHeader = inflater.inflate(R.layout.include_home_goods_header, null);
        goodsAdapter.addHeaderView(goodsHeader);

        // These three views route to onClick, which tells them apart by view id.
        binding.container.setOnClickListener(this);
        binding.searchBar.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);

        // Each listener keeps only the fragment and looks up lists and adapters when it is
        // invoked, so all adapters must already exist by this point.
        bannerAdapter.setOnBannerListener(new BannerClickListener(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new HomeRefreshListener(this));

        categoryAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        goodsAdapter.setOnItemClickListener(new RecommendGoodsClickListener(this));
        recommendAdapter.setOnItemChildClickListener(new CategoryChildClickListener(this));
        serviceAdapter.listener = new ServiceAdapterListener(this);


        // Data is requested only after every list and adapter exists, because the callbacks write
        // straight into them.
        loadHomeData();
        updateNoticeIcon();
    }

    @Override
    public void loadData() {
        // Posting waits until the list has been laid out. The runnable then scrolls to the top and
        // starts an automatic refresh.
        binding.listView.post(new ScrollToTopRunnable(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.searchBar) {
            openActivity(SearchActivity.class);
        } else if (id == R.id.container_frame) {
            // The message screen opens only when AppUtils.ensureLoggedIn returns true.
            if (AppUtils.ensureLoggedIn()) {
                openActivity(MessageActivity.class);
            }
        } else if (id == R.id.clearButton) {
            // The cart opens through CartClickListener only after AppUtils.requireVerifiedUser
            // accepts the user.
            AppUtils.requireVerifiedUser(getActivity(), new CartClickListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the EventBus.getDefault().register(this) call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the icon can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage message) {
        // Only the user-info refresh and logout tags update the icon, and any other tag is
        // ignored.
        if (message.tag.equals("NOTIFY_LOCAL_USER_INFO_REFRESH") || message.tag.equals("NOTIFY_LOGOUT_TAG")) {
            updateNoticeIcon();
        }
    }

    /**
     * Example: a notice_num of "3" parses to 3.0 and shows the unread icon. "0" shows the plain
     * icon, and so does being logged out.
     */
    public final void updateNoticeIcon() {
        if (!AppUtils.isLoggedIn()) {
            binding.backButton.setImageResource(R.drawable.message_svg);
        } else {
            String unreadCount = AppUtils.loadUser().getNotice_num();
            float unreadFloat = AppUtils.parseFloatSafe(unreadCount);
            if (unreadFloat > 0) {
                binding.backButton.setImageResource(R.drawable.message_message_svg);
            } else {
                binding.backButton.setImageResource(R.drawable.message_svg);
            }
        }
    }

    /**
     * The five requests are independent and their callbacks may finish in any order. Each one
     * stops the refresh indicators, so the first response to arrive ends them.
     */
    public final void loadHomeData() {
        // \u52A0\u8F7DBannerItem
        HashMap<String, String> params = TextUtil.newMapOfPairs("banner_type", "1", "position", "1");
        // The two banner requests differ in banner_type, position and limit. Type 1 at position 1
        // with five items feeds the carousel, and type 2 at position 5 with ten items feeds the
        // service groups.
        params.put("platform_type", "2");
        TextUtil.putTwoEntries(params, "page", "1", "limit", "5")
                .post2("https://api.mall.example/api/banner/getBannerList", params,  new BannerItemsCallback(this));
        // \u52A0\u8F7DBanner\u5217\u8868
        HashMap<String, String> bannerParams = new HashMap<>();
        bannerParams.put("banner_type", "2");
        bannerParams.put("position", "5");
        bannerParams.put("platform_type", "2");
        TextUtil.putTwoEntries(bannerParams, "page", "1", "limit", "10")
                .post2("https://api.mall.example/api/banner/getBannerList", bannerParams, new BannerListCallback(this));
        // \u52A0\u8F7DCategory-GridView
        HashMap<String, String> categoryParams = new HashMap<>();
        // This category request is answered by CategoryWithMoreCallback, which fills the grid.
        categoryParams.put("pid", "");
        categoryParams.put("level", "1,2,3");
        categoryParams.put("limit", "4");
        categoryParams.put("is_tree", "");
        categoryParams.put("is_recommend", "1");
        TextUtil.putTwoEntries(categoryParams, "is_goods", "", "goods_limit", "")
                .post2("https://api.mall.example/api/goods/goodsTypeList", categoryParams, new CategoryWithMoreCallback(this));
        // 加载Category-ListView
        HashMap<String, String> recommendParams = new HashMap<>();
        // With is_goods 1 and goods_limit 4, this request fills the recommended list through
        // CategoryCallback.
        recommendParams.put("is_recommend", "1");
        recommendParams.put("page", "1");
        TextUtil.putTwoEntries(recommendParams, "is_goods", "1", "goods_limit", "4")
                .post2("https://api.mall.example/api/goods/goodsTypeList",recommendParams,  new CategoryCallback(this));
        // 加载RecyclerView
        loadGoodsList();
    }
    public final void loadGoodsList() {
        // On page 1 the feed is emptied and redrawn before the request, so a refresh shows no
        // stale goods. Later pages keep the list, and GoodsListCallback appends to it.
        if (page == 1) {
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
        }

        HashMap<String, String> homeParams = TextUtil.newMapOfPairs("is_recommend", "1", "is_goods", "1");
        // Each page asks for ten goods.
        homeParams.put("goods_limit", "10");
        // The current page counter is added to the map under the key page, and the map is posted.
        TextUtil.putIntValue(page, homeParams, "page")
                .post2("https://api.mall.example/api/goods/goodsList", homeParams, new GoodsListCallback(this));
    }

    public final void openGoodDetail(int goodsId) {
        // The detail screen receives the id as an int extra under goods_id.
        Intent intent = new Intent(this.getContext(), GoodDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }

}
