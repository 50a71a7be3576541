/*
 * Rebuilds the activity's first-level menu from the reply and marks the entry whose menu_id equals
 * selectedMenuId as selected. The category id is taken from that entry's params. After updating
 * the adapter it calls finishFirstMenuLoad; failure and error only log.
 */
package app.home.ui

import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean
import okhttp3.Call

/**
 * 一级标签网络请求回调
 */
class TopMenuCallback(private val activity: NewCommodityCategoriesActivity) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {
        Logger2.log(4, "dasdsadasdas", "-----$response")
        val fromJsonToList = AppUtils.parseList(response, FirstTopMenuBean::class.java)
        activity.firstMenuList!!.clear()
        for (item in fromJsonToList) {
            if (item.menu_id == activity.selectedMenuId) { //选中当前菜单
                item.select = true
                // For params "category=12" the split gives ["category", "12"] and 12 is set. A
                // params value with no = makes split[1] throw.
                val split = item.params.split("=") //参数形如 key=value，取等号后的值
                activity.setCategoryId(split[1])
            }
            activity.firstMenuList.add(item)
        }
        //更新适配器数据
        activity.firstMenuListener?.setList(activity.firstMenuList)
        //标记一级列表请求成功
        activity.finishFirstMenuLoad()
    }

    override fun onFailure(call: Call, e: Exception) {
        Logger2.log(6, e.message)
    }

    override fun onError(response: String, errCode: Int, msg: String) {
        Logger2.log(6, msg)
    }
}
