/*
 * Runs a keyword goods search whose results page through a pull-to-refresh list. The sort bar's
 * click handler sets sortMode and resets to page 1, and loadGoods turns sortMode (plus the price
 * direction) into the order parameter before posting keyword, order, page and limit to the search
 * endpoint. Refresh and load-more change page and call loadGoods, which clears the list only on
 * page 1, and finishLoading stops both refresh indicators. The companion object gives the callback
 * and listener classes static access to this state.
 */
package citic.cindustry.efuli.app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import citic.cindustry.efuli.base.BaseActivity

import app.home.ui.GoodsAdapter2
import app.home.ui.GoodsItemClickListener
import app.home.ui.RefreshListener2
import app.home.ui.SearchEditorActionListener
import app.home.ui.SearchResultCallback

import app.network.ApiClient

import app.ui.binding.EditListBinding

import app.ui.toast.ToastUtil

import app.util2.TextUtil

/**
 * Handles the sort-bar clicks itself; the other listeners are separate classes given this
 * activity.
 */
class SearchCommodityActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created in initView; later code dereferences it with !!, so initView must have run first.
     */
    var goodsList: ArrayList<AllGoodsListBean.DataBean>? = null;
    var  sortMode=0             // 当前选中的排序按钮：1、2 或 3（价格）
    var  order=1                // 请求参数 order，价格排序时升序为 3、降序为 4
    /**
     * Starts true, but the price tab flips it before loading, so the first price tap sorts
     * descending (order 4) and the second ascending (order 3).
     */
    var  priceAscending=true;
    var keyword= ""
    var page = 1;
    var goodsAdapter: GoodsAdapter2? = null
    lateinit var mBinding: EditListBinding
    override fun initView() {
        goodsList = ArrayList<AllGoodsListBean.DataBean>();
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is built over goodsList, which loadGoods clears on page 1 before notifying
        // this adapter.
        goodsAdapter =  GoodsAdapter2(R.layout.ui_goods_list_item, goodsList)
        mBinding.recyclerView.adapter = goodsAdapter
        // Five frames share this activity's onClick, which dispatches on the view id.
        mBinding.relativeLayout.setOnClickListener(this)
        mBinding.secondFrame.setOnClickListener(this)
        mBinding.fourthFrame.setOnClickListener(this)
        mBinding.thirdFrame.setOnClickListener(this)
        mBinding.firstFrame.setOnClickListener(this)
        goodsAdapter!!.setOnItemClickListener(GoodsItemClickListener(this))
        // Refresh, load-more and keyboard search actions are delegated to helper classes holding
        // this activity.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(RefreshListener2(this))
        mBinding.editText.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun createBinding(savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_commodity);
        return mBinding;
    }

    override fun onClick(v: View?) {
        // Ids not listed below fall through and do nothing.
        when(v!!.id){
            R.id.actionLayout->{
                keyword = mBinding.editText.text.toString();
                // An empty field shows a toast and sends no request; otherwise the search restarts
                // from page 1.
                if (TextUtils.isEmpty(keyword)){
                    ToastUtil.showToast("", Toast.LENGTH_LONG);
                }else{
                    page = 1;
                    loadGoods(true);
                }
            }
            // Closes the screen and returns without loading anything.
            R.id.fourth_frame -> {
                this.finish()
                return
            }
            // Sort 1 highlights the first tab, dims the price tab and reloads from page 1 so the
            // list is cleared.
            R.id.first_frame -> {
                sortMode = 1
                page = 1
                TextUtil.setColorFromResource(this, R.color.color_333333,mBinding.thirdText)
                TextUtil.setColorFromResource(this, R.color.tab_color,mBinding.firstText)
                mBinding.secondText.setTextColor( resources.getColor(R.color.tab_color))
                this.loadGoods(true)
            }
            // Sort 2 highlights the price label and dims the first tab before reloading from page
            // 1.
            R.id.rightContainer -> {
                sortMode = 2
                page = 1
                TextUtil.setColorFromResource(this, R.color.tab_color,mBinding.thirdText)
                TextUtil.setColorFromResource(this, R.color.color_333333,mBinding.firstText)
                mBinding.secondText.setTextColor( resources.getColor(R.color.tab_color))
                this.loadGoods(true)
            }
            // Each tap reverses the price direction and swaps the arrow image to match before
            // reloading.
            R.id.third_frame -> {
                sortMode = 3 //价格排序
                page = 1
                priceAscending = !priceAscending
                if (priceAscending) {//升序
                    mBinding.imageView.setImageResource(R.mipmap.image_price_asc)
                } else {//降序
                    mBinding.imageView.setImageResource(R.mipmap.image_price_desc)
                }
                TextUtil.setColorFromResource(this, R.color.tab_color,mBinding.thirdText)
                TextUtil.setColorFromResource(this, R.color.tab_color,mBinding.firstText)
                mBinding.secondText.setTextColor( resources.getColor(R.color.color_333333))
                this.loadGoods(true)
            }
        }
    }

    /**
     * Maps sortMode to order: 1 to 1, 2 to 2, 3 to 3 or 4 by priceAscending; the initial 0 matches
     * no branch, so order stays at its last value, 1 at start.
     */
    fun loadGoods(flag: Boolean) {
        if (page == 1) {
            goodsList!!.clear()
            goodsAdapter!!.notifyDataSetChanged()
        }
        when (sortMode) {
            1 -> order = 1
            2 -> order = 2
            3 -> order = if (priceAscending) 3 else 4
        }
        val params = HashMap<String, String>();
        params["keyword"] = keyword;
        params["order"] = order.toString();
        params["page"] = page.toString();
        params["limit"] = "15";
        // Results are handled by SearchResultCallback with this activity.
        ApiClient.getInstance().post2("https://api.mall.example/api/goods/goodsAllList", params, SearchResultCallback(this));
    }

    /**
     * Increments before loading, so page 1 becomes 2 and the current results are kept and
     * extended.
     */
    fun loadMore() {
        page++
        loadGoods(false)
    }

    /**
     * Starting again at page 1 makes loadGoods clear the list first.
     */
    fun refresh() {
        page = 1
        loadGoods(false)
    }

    /**
     * Ends both the refresh and the load-more animation, so one call works for either gesture.
     */
    fun finishLoading() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    // 回调和监听器（SearchResultCallback 等）以静态方式调用
    companion object {
        /**
         * Static wrappers that forward to the given activity; getGoodsList and getMHomeListDatas
         * return the same list.
         */
        @JvmStatic fun hideLoading(a: SearchCommodityActivity) = a.finishLoading()
        @JvmStatic fun getCurrentPage(a: SearchCommodityActivity) = a.page
        @JvmStatic fun getGoodsList(a: SearchCommodityActivity) = a.goodsList
        @JvmStatic fun getMHomeListDatas(a: SearchCommodityActivity) = a.goodsList
        @JvmStatic fun getAdapter(a: SearchCommodityActivity) = a.goodsAdapter
        @JvmStatic fun setKeyword(a: SearchCommodityActivity, keyword: String) { a.keyword = keyword }
        @JvmStatic fun setPage(a: SearchCommodityActivity, page: Int) { a.page = page }
        /**
         * Sets sortMode only; order is derived from it at the next loadGoods.
         */
        @JvmStatic fun setType(a: SearchCommodityActivity, sortMode: Int) { a.sortMode = sortMode }
        @JvmStatic fun requestGoods(a: SearchCommodityActivity, flag: Boolean) = a.loadGoods(flag)
        @JvmStatic fun refresh(a: SearchCommodityActivity) = a.refresh()
        @JvmStatic fun loadMore(a: SearchCommodityActivity) = a.loadMore()
    }

}
