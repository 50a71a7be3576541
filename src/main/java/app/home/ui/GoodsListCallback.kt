/*
 * Receives one page of the goods list for NewCommodityCategoriesActivity. A reply for page 1
 * replaces the whole list, sets it on the adapter and toggles the empty-state layout. Any later
 * page is appended to the adapter with a range insert. In both cases the last_page field decides
 * whether the refresh layout is told there is no more data, and the progress bar is hidden at the
 * end. Failure and error show a toast, close the refresh or load-more state and step activity.page
 * back by one, never below 1.
 */
package app.home.ui

import android.view.View
import app.ui.log.Logger2
import app.ui.toast.ToastUtil
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import okhttp3.Call

/**
 * 商品列表网络请求回调
 */
class GoodsListCallback(private val activity: NewCommodityCategoriesActivity) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {
        val allGoodsListBean = AppUtils.parseGsonObject(response, AllGoodsListBean::class.java)
        val data = allGoodsListBean.data
        // currentPage selects the mode: 1 means a pull-to-refresh or first load, and anything else
        // means a load-more.
        if (activity.currentPage == 1) {
            activity.goodsList.clear()
            activity.goodsList.addAll(data)
            activity.goodsAdapter?.setList(activity.goodsList)//回调更新商品列表
            val lastPage = allGoodsListBean.last_page
            // When the page just loaded equals last_page, for example page 1 of a one-page result,
            // further load-more is disabled.
            if (lastPage==activity.currentPage) {//已加载到最后一页
                activity.mBinding.biRefres.finishRefreshWithNoMoreData()
            } else {//仍有数据可加载
                activity.mBinding.biRefres.finishRefresh() // 结束刷新
            }

            if (data.size == 0){ //无数据
                //显示空布局
                activity.mBinding.llState.visibility= View.VISIBLE
            }else{
                //隐藏空布局
                activity.mBinding.llState.visibility=View.GONE
            }
        } else {
            val goodsAdapter = activity.goodsAdapter

            // The adapter's data is goodsList itself, so adding this page to it appends it once.
            if (goodsAdapter!=null){
                val addGoodsList=data
                //为适配器添加数据
                goodsAdapter.data.addAll(addGoodsList)
                //插入起始位置：旧数据长度加头布局数量
                val old=goodsAdapter.data.size-addGoodsList.size+goodsAdapter.headerLayoutCount
                //增量更新
                goodsAdapter.notifyItemRangeInserted(old,addGoodsList.size)
                //数据长度和新增长度一样时
                //说明原来没有元素，直接全部更新
                if ((goodsAdapter.data?.size ?: 0)==addGoodsList.size){
                    // A full rebind runs when the adapter held nothing before this page.
                    goodsAdapter.notifyDataSetChanged()
                }
            }
            val lastPage = allGoodsListBean.last_page
            if (lastPage==activity.currentPage) {//已加载到最后一页
                activity.mBinding.biRefres.finishLoadMoreWithNoMoreData();
            } else {//仍有数据可加载
                activity.mBinding.biRefres.finishLoadMore(); //结束加载
            }
        }
        activity.mBinding.progressBar.visibility=View.GONE
    }

    override fun onFailure(call: Call, e: Exception) {
        activity.mBinding.progressBar.visibility=View.GONE
        ToastUtil.show("服务器开小差了...", 1)
        Logger2.log(6, e.message)
        if (activity.currentPage==1){
            activity.mBinding.biRefres.finishRefresh() // 结束刷新
        }else{
            activity.mBinding.biRefres.finishLoadMore(); //结束加载
        }
        // With page 3 this sets 2, and with page 1 it stays 1, so the failed page number is
        // requested again.
        activity.page = maxOf(1, activity.page - 1) // 失败的页在下次加载更多时重新请求
    }

    override fun onError(response: String, errCode: Int, msg: String) {
        ToastUtil.show(msg, 1)
        Logger2.log(6, msg)
        if (activity.currentPage==1){
            activity.mBinding.biRefres.finishRefresh() // 结束刷新
        }else{
            activity.mBinding.biRefres.finishLoadMore(); //结束加载
        }
        activity.mBinding.progressBar.visibility=View.GONE
        activity.page = maxOf(1, activity.page - 1)
    }
}
