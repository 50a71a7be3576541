/*
 * Hands the parsed feature-tag list to the fragment's carefulAdapter, which is skipped when null,
 * after logging the raw reply.
 */
package app.home.ui

import android.util.Log
import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.bean.FirstTypeListBean
import okhttp3.Call

//特色标签网络请求回调
class TypeListCallback(private val fragment: HomeFragment) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {
        Log.i("typeList","----$response")
        val parseList = AppUtils.parseList(response, FirstTypeListBean::class.java)
        fragment.carefulAdapter?.setList(parseList)
    }

    /**
     * Failure and error log the message and then close the fragment's loading state with
     * finishLoading.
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
