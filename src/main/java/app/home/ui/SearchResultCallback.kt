/*
 * Receives the result of a goods search request and updates the search screen's list, paging state
 * and empty-state view. Page 1 replaces the list and later pages append to it. Failures and errors
 * roll the activity's page counter back, so the same page is requested again.
 */
package app.home.ui

import android.view.View
import app.network.HttpCallback
import app.ui.log.Logger2
import app.ui.toast.ToastUtil
import app.util.AppUtils
import citic.cindustry.efuli.app.home.SearchCommodityActivity
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import okhttp3.Call

class SearchResultCallback(val activity: SearchCommodityActivity): HttpCallback {
    override fun onSuccess(response: String, msg: String) {
        SearchCommodityActivity.hideLoading(activity)
        val bean = AppUtils.parseGsonObject(response, AllGoodsListBean::class.java)
        val data: List<AllGoodsListBean.DataBean> = bean.data

        // On page 1 the old results are cleared first, so a new search or refresh replaces the
        // list.
        if (SearchCommodityActivity.getCurrentPage(activity) == 1) {
            // Equal current and last pages mean there is nothing more to load, so the refresh ends
            // with load-more disabled.
            if (bean.current_page == bean.last_page) {
                activity.mBinding.refreshLayout.finishRefreshWithNoMoreData()
            }
            SearchCommodityActivity.getGoodsList(activity)?.clear()
        } else {
            if (bean.current_page == bean.last_page) {
                activity.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // The list, and the adapter below, must be non-null here, or the !! operators throw.
        SearchCommodityActivity.getGoodsList(activity)!!.addAll(data)

        val adapter = SearchCommodityActivity.getAdapter(activity)
        adapter!!.notifyDataSetChanged()

        if (SearchCommodityActivity.getCurrentPage(activity) == 1 && SearchCommodityActivity.getGoodsList(activity)!!.size == 0) {
            activity.mBinding.llState.visibility = View.VISIBLE
            activity.mBinding.tvStateText.text = "未查询到此类商品"
        } else {
            activity.mBinding.llState.visibility = View.GONE
        }
    }

    override fun onFailure(call: Call, e: Exception) {
        SearchCommodityActivity.hideLoading(activity)
        Logger2.log(6, e.message)
        activity.page = maxOf(1, activity.page - 1) // 失败的页在下次加载更多时重新请求
    }

    override fun onError(response: String, code: Int, msg: String) {
        SearchCommodityActivity.hideLoading(activity)
        Logger2.log(6, msg)
        ToastUtil.show(msg, 1)
        if (code == 3004) {
            activity.mBinding.llState.visibility = View.VISIBLE
        }
        // For example, if page 3 fails, page becomes 2; if page 1 fails, it stays 1.
        activity.page = maxOf(1, activity.page - 1)
    }
}
