/*
 * Loads one page of home goods into HomeFragment. It stores last_page in fragment.position, which
 * RefreshListener compares with page to stop load-more. Page 1 clears the list first, and later
 * pages append to it. On failure or error, page steps back by one, never below 1, so the same page
 * is fetched next time.
 */
package app.home.ui

import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import okhttp3.Call

class GoodsPageCallback(private val fragment: HomeFragment) : HttpCallback {

    override fun onSuccess(response: String, msg: String) {
        Logger2.log(4, response)
        val allGoodsListBean = AppUtils.parseGsonObject(response, AllGoodsListBean::class.java)
        val lastPage = allGoodsListBean.last_page
        fragment.position = lastPage//记录末尾页数
        val goodsList = allGoodsListBean.data
        if (fragment.page==1){
            fragment.goodsList!!.clear()
        }
        fragment.goodsList!!.addAll(goodsList)
        fragment.goodsAdapter!!.notifyDataSetChanged()

        //结束加载
        fragment.finishLoading()
    }

    override fun onFailure(call: Call, e: Exception) {
        Logger2.log(4, e.message)
        //结束加载
        fragment.finishLoading()
        fragment.page = maxOf(1, fragment.page - 1) // 失败的页在下次加载更多时重新请求
    }

    override fun onError(response: String, errCode: Int, msg: String) {
        Logger2.log(4, msg)
        //结束加载
        fragment.finishLoading()
        fragment.page = maxOf(1, fragment.page - 1)
    }
}
