package app.home.ui

import android.widget.TextView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.ThirdGridBean
import f.c.a.a.a.d_2
import f.c.a.a.a.f_2

/**
 * Every item must be a ThirdGridBean.DataBean, or the cast throws ClassCastException.
 */
class ThirdGridAdapter : d_2<Any, f_2>(
    R.layout.item_third_grid,
    null
) {
    override fun a(helper: f_2, item: Any) {
        val firstTopMenuBean: ThirdGridBean.DataBean =
            item as ThirdGridBean.DataBean
        helper.a(R.id.item_top_menu, firstTopMenuBean.type_name)
        val tv = helper.a(R.id.item_top_menu) as TextView
        tv.isSelected = firstTopMenuBean.isSelect()
    }
}
