/*
 * Glide target that receives a loaded tag icon and sets a grid cell's title to the goods name
 * combined with that icon. Before writing, it checks that the cell still shows the same goods,
 * because the row may have been rebound while the image loaded.
 */
package app.home.ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.util.AppUtils
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.APP
import citic.cindustry.efuli.app.home.bean.FirstTypeListBean
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TagIconTarget(
    val bean: FirstTypeListBean.DataBean,
    val helper: BaseViewHolder
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // 本行已绑定其他商品时不写
        if (helper.getView<TextView>(R.id.tv_title).tag !== bean) return
        // 将 Drawable 转换成 Bitmap
        val bitmap = AppUtils.drawableToBitmap(resource)
        // 生成 SpannableString
        val spannableString = AppUtils.buildIconText(APP.appContext, bean.goods_name, bitmap)

        helper.setText(R.id.tv_title, spannableString)

    }

    /**
     * Nothing is released here, and the title keeps its last text.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // 清理资源时调用
    }
}
