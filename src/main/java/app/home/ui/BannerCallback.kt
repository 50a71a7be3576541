/*
 * Fills HomeFragment's banner list from a banner reply and refreshes its adapter. Success, failure
 * and error all end with finishLoading, so the fragment's loading state closes whatever the
 * outcome.
 */
package app.home.ui

import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.bean.BannerBean
import okhttp3.Call

//轮播图网络请求回调
class BannerCallback(private val fragment: HomeFragment) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {

        val list = AppUtils.parseList(response, BannerBean::class.java)
        // Only the first parsed bean is read. An empty reply or a null first bean leaves the
        // banners already shown untouched.
        if (list.size > 0) {
            val bannerBean = list[0]
            if (bannerBean != null) {
                val bannerList = bannerBean.list
                // Clearing before adding replaces the old banners instead of appending to them.
                // Both the list and the adapter must already be set, because the !! calls throw
                // otherwise.
                fragment.bannerList!!.clear()
                fragment.bannerList!!.addAll(bannerList)
                fragment.bannerAdapter!!.notifyDataSetChanged()
            }
        }
        //结束加载
        fragment.finishLoading()
    }

    override fun onFailure(call: Call, e: Exception) {
        Logger2.log(6, e.message)
        //结束加载
        fragment.finishLoading()
    }

    override fun onError(response: String, errCode: Int, msg: String) {
        Logger2.log(6, msg)
        //结束加载
        fragment.finishLoading()
    }
}
