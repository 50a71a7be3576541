/*
 * Opens a product detail screen when a row of the search results list is tapped. It reads the
 * tapped row's bean from the activity's list at the adapter position and opens GoodDetailActivity
 * when the tag is exactly "mili". Any other tag opens ThirdGoodDetailActivity, which also gets the
 * third_type_id as a string.
 */
package app.home.ui

import citic.cindustry.efuli.app.home.SearchCommodityActivity
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import citic.cindustry.efuli.app.detail.GoodDetailActivity
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class GoodsItemClickListener(private val activity: SearchCommodityActivity): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val goodsId: Int = (SearchCommodityActivity.getMHomeListDatas(activity)!![position] as AllGoodsListBean.DataBean).goods_id
        // The tag must equal "mili" exactly here, while HomeFragment.openGoodsDetail accepts any
        // tag that contains "mili".
        if ((SearchCommodityActivity.getMHomeListDatas(activity)!![position] as AllGoodsListBean.DataBean).tag == "mili") {
            val intent1 =
                    Intent(activity, GoodDetailActivity::class.java)
            intent1.putExtra("goods_id", goodsId)
            activity.startActivity(intent1)
        } else {
            val intent2 =
                    Intent(activity, ThirdGoodDetailActivity::class.java)
            intent2.putExtra("goods_id", goodsId)
            intent2.putExtra(
                    "TAG_TYPE_ID",
                    (SearchCommodityActivity.getMHomeListDatas(activity)!![position] as AllGoodsListBean.DataBean).third_type_id.toString()
            )
            activity.startActivity(intent2)
        }
    }
}
