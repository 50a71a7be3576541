/*
 * Binds FirstTopMenuBean items to item_top_menu cells, showing menu_name and marking the TextView
 * selected from isSelect. A non-matching item fails the cast with ClassCastException.
 */
package app.home.ui

import android.widget.TextView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopMenuAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_top_menu,
    null
) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val firstTopMenuBean: FirstTopMenuBean =
            item as FirstTopMenuBean
        val tv = helper.getView(R.id.item_top_menu) as TextView
        tv.isSelected = firstTopMenuBean.isSelect()
        tv.text = firstTopMenuBean.menu_name
        // setTextSize takes scaled pixels, so the selected entry is drawn at 15sp and the others
        // at 13sp.
        if (firstTopMenuBean.isSelect()) {
            tv.textSize = 15f
        } else {
            tv.textSize = 13f
        }
    }
}
