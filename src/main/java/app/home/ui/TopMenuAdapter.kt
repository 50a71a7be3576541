package app.home.ui

import android.widget.TextView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean
import f.c.a.a.a.d_2
import f.c.a.a.a.f_2

/**
 * Every item must be a FirstTopMenuBean, or the cast throws ClassCastException.
 */
class TopMenuAdapter : d_2<Any, f_2>(
    R.layout.item_top_menu,
    null
) {
    override fun a(helper: f_2, item: Any) {
        val firstTopMenuBean: FirstTopMenuBean =
            item as FirstTopMenuBean
        val tv = helper.a(R.id.item_top_menu) as TextView
        tv.isSelected = firstTopMenuBean.isSelect()
        tv.text = firstTopMenuBean.menu_name
        // Selected entries use 15sp text, others 13sp.
        if (firstTopMenuBean.isSelect()) {
            tv.textSize = 15f
        } else {
            tv.textSize = 13f
        }
    }
}
