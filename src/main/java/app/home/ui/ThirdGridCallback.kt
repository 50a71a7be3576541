/*
 * Fills NewCommodityCategoriesActivity's third-level grid from the reply, marks the first entry as
 * selected and hands the list to the adapter. The first entry's type_id, tag_id and tag become the
 * activity's current filter. Then finishThirdGridLoad records that this request finished. Failure
 * and error only log.
 */
package app.home.ui

import app.ui.log.Logger2
import app.network.HttpCallback
import app.util.AppUtils
import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity
import citic.cindustry.efuli.app.home.bean.ThirdGridBean
import okhttp3.Call

//子级菜单网络请求回调
class ThirdGridCallback(private val activity: NewCommodityCategoriesActivity) : HttpCallback {
    override fun onSuccess(response: String, msg: String) {
        Logger2.log(4, "dasdsadasdas", "-----$response")
        val thirdGridBean = AppUtils.parseGsonObject(response, ThirdGridBean::class.java)
        val dataBeans = thirdGridBean.data
        activity.thirdGridList.clear()
        var index=0
        for (item in dataBeans) {
            if (index==0){//首个默认选中
                item.setSelect(true)
            }
            activity.thirdGridList.add(item)
            index++
        }
        //更新适配器数据
        activity.thirdGridListener?.setList(activity.thirdGridList)
        //【设置关键参数】
        if (dataBeans.isNotEmpty()) {
            activity.setTypeId(dataBeans[0].type_id)
            activity.tagId = dataBeans[0].tag_id
            activity.setTag(dataBeans[0].tag)
        }
        //标记三级列表请求成功
        activity.finishThirdGridLoad();
    }

    override fun onFailure(call: Call, e: Exception) {
        Logger2.log(6, e.message)
    }

    override fun onError(response: String, errCode: Int, msg: String) {
        Logger2.log(6, msg)
    }
}
