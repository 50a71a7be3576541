/*
 * Runs a three-level product category screen: a vertical menu list, a horizontal sub-category
 * strip and a goods list with pull-to-refresh and load-more. Loading is chained: initView posts
 * the menu request to TopMenuCallback, finishFirstMenuLoad requests the sub-category list once ids
 * is set, and finishThirdGridLoad resets paging and loads goods. The goods query is built from
 * shared fields (order, thirdTypeId, tagId, keyword, page), and categoryCode picks the endpoint.
 * The companion object exposes these fields and loaders as static functions that take the
 * activity.
 */
package citic.cindustry.efuli.app.home

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean
import citic.cindustry.efuli.app.home.bean.ThirdGridBean
import citic.cindustry.efuli.base.BaseActivity

import app.home.ui.GoodsIconAdapter
import app.home.ui.GoodsListCallback
import app.home.ui.ThirdGridAdapter
import app.home.ui.ThirdGridCallback
import app.home.ui.TopMenuAdapter
import app.home.ui.TopMenuCallback

import app.network.ApiClient

import app.ui.binding.RefreshListBinding2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import unnamed.CategoryItemClickListener
import unnamed.CategoryToolbarClickListener

/**
 * Implements the refresh layout's listener itself, so both pull-to-refresh and load-more end up in
 * loadGoods with an adjusted page.
 */
class NewCommodityCategoriesActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Assigned in createBinding and read by initView and loadGoods; lateinit throws if a view is
     * touched before createBinding has run.
     */
    lateinit var mBinding: RefreshListBinding2;
    var topMenuAdapter :TopMenuAdapter? = null;
    var thirdGridAdapter :ThirdGridAdapter? = null;
    var goodsIconAdapter:GoodsIconAdapter? = null;

    /**
     * Sent as the order request parameter; only changed from outside through setSortType.
     */
    var order = 0;
    /**
     * Sent as third_type_id; the default 0 goes out as the string "0".
     */
    var thirdTypeId = 0;
    var tagId = 0;
    var isLoading = false;
    var topMenus: MutableList<FirstTopMenuBean> =  ArrayList<FirstTopMenuBean>();
    var thirdGridItems: MutableList<ThirdGridBean.DataBean> =  ArrayList<ThirdGridBean.DataBean>();
    var goodsList: MutableList<AllGoodsListBean.DataBean> =  ArrayList<AllGoodsListBean.DataBean>();
    /**
     * Only set through setMenuParam or setCategoryId; loadThirdList reads it without a check, so
     * it needs one of them first, while finishFirstMenuLoad tests isInitialized.
     */
    lateinit var ids: String;
    /**
     * Read from the intent with -1 when the extra is absent, and exposed as selectedMenuId.
     */
    var menuId = -1;
    /**
     * One-based; a value of 1 makes loadGoods discard the current goods before requesting.
     */
    var page = 1;
    var keyword = "";
    /**
     * Empty until setTag; its "mili" prefix decides which goods endpoint loadGoods uses.
     */
    var categoryCode = "";

    override fun createBinding(savedInstanceState: Bundle?): ViewDataBinding {
        // Inflates the layout, sets it as the content view and keeps the typed binding for later
        // view access.
        mBinding = DataBindingUtil.setContentView<RefreshListBinding2>(this, R.layout.activity_new_commodity_categories);
        return mBinding;
    }

    override fun initView() {
        topMenuAdapter = TopMenuAdapter();
        // The three lists each get an adapter and a CategoryItemClickListener built with a
        // distinct integer (0, 1 or 2) and this activity.
        mBinding.tagList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.tagList.adapter = topMenuAdapter ;
        topMenuAdapter?.setOnItemClickListener(CategoryItemClickListener(0,this));

        thirdGridAdapter = ThirdGridAdapter();
        mBinding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.listView.adapter = thirdGridAdapter ;
        thirdGridAdapter?.setOnItemClickListener(CategoryItemClickListener(1,this));

        // Built over goodsList, the same list that loadGoods clears before calling
        // notifyDataSetChanged on this adapter.
        goodsIconAdapter = GoodsIconAdapter(R.layout.ui_goods_list_icon_item, goodsList);
        mBinding.gridView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.gridView.adapter = goodsIconAdapter ;
        goodsIconAdapter?.setOnItemClickListener(CategoryItemClickListener(2,this));

        // Each toolbar view gets its own CategoryToolbarClickListener, told apart only by the
        // integer from 0 to 6.
        mBinding.backIcon.setOnClickListener(CategoryToolbarClickListener(4,this));
        mBinding.dateText.setOnClickListener(CategoryToolbarClickListener(5,this));
        mBinding.iconView.setOnClickListener(CategoryToolbarClickListener(6,this));
        mBinding.priceText.setOnClickListener(CategoryToolbarClickListener(0,this));
        mBinding.hintText.setOnClickListener(CategoryToolbarClickListener(1,this));
        mBinding.titleText.setOnClickListener(CategoryToolbarClickListener(2,this));
        mBinding.countText.setOnClickListener(CategoryToolbarClickListener(3,this));

        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        intent.getStringExtra("typeName");
        // Defaults to -1 when the caller passed no menuId.
        menuId = intent.getIntExtra("menuId", -1);
        val params = HashMap<String, String>();
        // The menu request always sends type "2"; its result goes to TopMenuCallback with this
        // activity.
        params["type"]="2";
        ApiClient.getInstance().post2("https://api.mall.example/api/home/menuList", params, TopMenuCallback(this));

    }


    /**
     * Always asks for page 1 of the sub-category list for the current ids, with ThirdGridCallback
     * receiving the result.
     */
    fun loadThirdList(){
        val params = HashMap<String, String>();
        params["ids"] = ids;
        params["page"] = "1";
        ApiClient.getInstance().post2("https://api.mall.example/api/third/getThirdList", params, ThirdGridCallback(this));
    }

    fun loadGoods(){
        // The progress bar is shown here; nothing in loadGoods hides it again.
        mBinding.progressBar.visibility = View.VISIBLE;
        // Page 1 means a new query, so old results are dropped first; later pages are appended to
        // the same list.
        if (page == 1){
            goodsList.clear();
            goodsIconAdapter?.notifyDataSetChanged();
        }
        val params = HashMap<String, String>();
        params["third_type_id"] = thirdTypeId.toString();
        params["tag_id"] = tagId.toString();
        params["is_recommend"] = "";
        params["is_type_child"] = "1";
        params["keyword"] = keyword;
        params["order"] = order.toString();
        params["page"] = page.toString();
        // Fifteen goods per page; load-more asks for the next page of that size.
        params["limit"] = "15";
        // 分类编码以 mili 开头时请求 goods 列表，否则请求 third 列表
        val defaultUrl: String;

        // With the default empty categoryCode the test fails, so goods come from the third
        // endpoint until setTag stores a code starting with "mili".
        if (categoryCode.startsWith("mili")){
            defaultUrl = "https://api.mall.example/api/goods/goodsList";
        }else{
            defaultUrl = "https://api.mall.example/api/third/goodsList";
        }

        ApiClient.getInstance().post2(defaultUrl, params, GoodsListCallback(this));
    }

    /**
     * Advances before requesting, e.g. page 1 becomes 2, and because the page is no longer 1 the
     * existing goods stay in the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page=page+1;
        loadGoods();
    }

    /**
     * Resetting to 1 makes loadGoods clear the list and request from the start.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1;
        loadGoods();
    }

    // 回调（TopMenuCallback、ThirdGridCallback、GoodsListCallback）读取的成员
    val firstMenuList get() = topMenus
    /**
     * These getters return the live adapter and list objects, not copies.
     */
    val firstMenuListener get() = topMenuAdapter
    val selectedMenuId get() = menuId
    val thirdGridList get() = thirdGridItems
    val thirdGridListener get() = thirdGridAdapter
    val currentPage get() = page
    val goodsAdapter get() = goodsIconAdapter
    /**
     * Only read and written through the companion's setFilterShown and isFilterShown.
     */
    var filterShown = false

    fun getBinding() = mBinding

    /**
     * Both this and setCategoryId overwrite the same ids value read by loadThirdList.
     */
    fun setMenuParam(param: String) { ids = param }

    fun setCategoryId(id: String) { ids = id }

    fun setTypeId(id: Int) { thirdTypeId = id }

    // tag 以 mili 开头时商品来自商城，否则来自第三方
    fun setTag(tag: String) { categoryCode = tag }

    // 一级菜单加载完，按选中菜单的参数加载子级菜单
    fun finishFirstMenuLoad() {
        // Skips the sub-category request when no setter has stored ids yet, avoiding the lateinit
        // exception.
        if (this::ids.isInitialized) loadThirdList()
    }

    // 子级菜单加载完，加载首个子级菜单的商品
    fun finishThirdGridLoad() {
        // Forces a fresh first page so the list is cleared before the goods for the new
        // sub-category arrive.
        page = 1
        loadGoods()
    }

    // unnamed.CategoryItemClickListener / CategoryToolbarClickListener 以静态方式调用
    companion object {
        /**
         * Each function forwards to the given activity instance; setters only change fields and do
         * not trigger a reload.
         */
        @JvmStatic fun setPage(a: NewCommodityCategoriesActivity, page: Int) { a.page = page }
        @JvmStatic fun setSortType(a: NewCommodityCategoriesActivity, order: Int) { a.order = order }
        @JvmStatic fun setFilterShown(a: NewCommodityCategoriesActivity, shown: Boolean) { a.filterShown = shown }
        @JvmStatic fun isFilterShown(a: NewCommodityCategoriesActivity) = a.filterShown
        /**
         * Returns the activity's mutable goodsList typed as List, so callers see later changes to
         * it.
         */
        @JvmStatic fun getHomeListDatas(a: NewCommodityCategoriesActivity): List<AllGoodsListBean.DataBean> = a.goodsList
        @JvmStatic fun getLeftList(a: NewCommodityCategoriesActivity): List<FirstTopMenuBean> = a.topMenus
        @JvmStatic fun getLeftAdapter(a: NewCommodityCategoriesActivity) = a.topMenuAdapter
        @JvmStatic fun getRightList(a: NewCommodityCategoriesActivity): List<ThirdGridBean.DataBean> = a.thirdGridItems
        @JvmStatic fun getRightAdapter(a: NewCommodityCategoriesActivity) = a.thirdGridAdapter
        @JvmStatic fun getTagTypeId(a: NewCommodityCategoriesActivity) = a.thirdTypeId
        @JvmStatic fun setTypeId(a: NewCommodityCategoriesActivity, id: Int) { a.thirdTypeId = id }
        @JvmStatic fun setTagId(a: NewCommodityCategoriesActivity, id: Int) { a.tagId = id }
        @JvmStatic fun setTag(a: NewCommodityCategoriesActivity, tag: String) { a.categoryCode = tag }
        @JvmStatic fun getTag(a: NewCommodityCategoriesActivity) = a.categoryCode
        /**
         * Calls loadThirdList directly, so it needs ids to have been set first.
         */
        @JvmStatic fun loadRightList(a: NewCommodityCategoriesActivity) = a.loadThirdList()
        @JvmStatic fun loadGoods(a: NewCommodityCategoriesActivity) = a.loadGoods()
        @JvmStatic fun openActivity(a: NewCommodityCategoriesActivity, cls: Class<*>) = a.openActivity(cls)
    }

}
