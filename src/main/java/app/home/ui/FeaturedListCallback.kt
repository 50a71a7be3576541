/*
 * Passes the parsed featured-recommendation list straight to the fragment's featuredAdapter, which
 * is skipped when null, after logging the raw reply.
 */
package app.home.ui

import android.util.Log
import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.bean.FirstFeaturedListBean
import okhttp3.Call

//精优推荐标签网络请求回调
class FeaturedListCallback(private val fragment: HomeFragment) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {
        Log.i("featuredList","----$response")
        val parseList = AppUtils.parseList(response, FirstFeaturedListBean::class.java)
        fragment.featuredAdapter?.setList(parseList)
    }

    /**
     * Failure and error log the message and then call finishLoading on the fragment.
     */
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
