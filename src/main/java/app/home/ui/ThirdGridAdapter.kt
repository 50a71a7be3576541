/*
 * Binds each item to an item_third_grid cell, showing its type_name and setting the TextView's
 * selected state from isSelect. Items are cast to ThirdGridBean.DataBean, so an item of any other
 * type throws ClassCastException.
 */
package app.home.ui

import android.widget.TextView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.ThirdGridBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThirdGridAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_third_grid,
    null
) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val firstTopMenuBean: ThirdGridBean.DataBean =
            item as ThirdGridBean.DataBean
        helper.setText(R.id.item_top_menu, firstTopMenuBean.type_name)
        val tv = helper.getView(R.id.item_top_menu) as TextView
        tv.isSelected = firstTopMenuBean.isSelect()
    }
}
