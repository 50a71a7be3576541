/*
 * Binds one featured goods cell: a cover image, an optional corner tag icon and two prices.
 */
package app.home.ui

import android.view.View
import android.widget.ImageView
import app.util.AppUtils
import app.util2.TextUtil
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.FirstFeaturedListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsGridAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_type_content, null
) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val goods = item as FirstFeaturedListBean.DataBean
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val ivTag = helper.getView<ImageView>(R.id.iv_tag)
        AppUtils.loadImage(goods.goods_img, ivCover)
        // Visibility is set in both branches because cells are recycled; GONE also removes the
        // icon's space when third_icon is empty.
        if (goods.third_icon != "") {
            ivTag.visibility = View.VISIBLE
            AppUtils.loadHttpImage(goods.third_icon, ivTag)
        } else {
            ivTag.visibility = View.GONE
        }

        helper.setText(R.id.tv_distance, TextUtil.newBuilder("").append(goods.goods_price).toString())
        // Concatenating with an empty string turns the price into text, whatever its type, before
        // it reaches setText.
        helper.setText(R.id.tv_aged_price, "" + goods.aged_price)
    }
}
