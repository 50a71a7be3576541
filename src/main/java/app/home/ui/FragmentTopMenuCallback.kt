/*
 * Replaces HomeFragment's top menu entries with the parsed reply and redraws the menu adapter.
 * Each of the three outcomes ends in finishLoading.
 */
package app.home.ui

import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean
import okhttp3.Call

class FragmentTopMenuCallback(private val fragment: HomeFragment) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {
       Logger2.log(4, "dasdsadasdas", "-----$response")
        val list = AppUtils.parseList(response, FirstTopMenuBean::class.java)
        // The list is cleared before the add, so a repeated reply replaces the menu rather than
        // doubling it. An empty reply leaves the menu empty.
        fragment.menuList!!.clear()
        fragment.menuList!!.addAll(list)
        fragment.menuAdapter!!.notifyDataSetChanged()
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
