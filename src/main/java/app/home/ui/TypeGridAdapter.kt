/*
 * Binds one goods cell in a two-column type grid: a cover, two formatted prices and a title that
 * may carry a tag icon. When an icon URL is present, the plain name shows first, and TagIconTarget
 * later swaps in the name with the icon.
 */
package app.home.ui

import android.widget.ImageView
import android.widget.TextView
import app.ui.PriceFormatter
import app.util.AppUtils
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.APP
import citic.cindustry.efuli.app.home.bean.FirstTypeListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TypeGridAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_type_grid, null
) {

    // 标签图标大小
    val itemSize = 36

    override fun convert(helper: BaseViewHolder, item: Any) {
        val goods = item as FirstTypeListBean.DataBean

        val ivCover = helper.getView<ImageView>(R.id.iv_goods_img)
        AppUtils.loadImage(goods.goods_img, ivCover)

        helper.setText(
            R.id.tv_type_price,
            PriceFormatter.format(context, "" + goods.goods_price)
        )
        helper.setText(R.id.tv_price_aged, PriceFormatter.format(context, "" + goods.aged_price))

        helper.getView<TextView>(R.id.tv_title).tag = goods // 图标回调据此核对本行当前的商品
        // Glide's override takes pixels, so the icon is decoded at itemSize by itemSize, 36 by 36.
        // Loading with the application context means the request is not tied to this screen's
        // lifecycle.
        if (goods.tag_icon != "") {
            helper.setText(R.id.tv_title, goods.goods_name) // 图标加载前(或失败时)显示普通文本
            // 加载商品名称图标并设置到 tvTitle
            Glide.with(APP.appContext).load(goods.tag_icon).centerCrop()
                .override(itemSize, itemSize)
                .into(TagIconTarget(goods, helper))
        } else {
            helper.setText(R.id.tv_title, goods.goods_name)// 使用普通文本
        }

    }
}
