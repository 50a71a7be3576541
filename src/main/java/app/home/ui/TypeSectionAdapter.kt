/*
 * Binds each type section row: the header text, a nested two-column goods grid and a clickable
 * name that opens the category screen. Every bind makes a new grid adapter and new listeners
 * carrying this row's bean, so recycled rows act on their current section.
 */
package app.home.ui

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.FirstTypeListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TypeSectionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_type_section, null
) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must be FirstTypeListBean, or the cast throws.
        val bean = item as FirstTypeListBean
        helper.setText(R.id.tv_header, bean.title)
        val recycler = helper.getView<RecyclerView>(R.id.recycler_home)
        val gridAdapter = TypeGridAdapter()
        val goods: List<FirstTypeListBean.DataBean> = bean.list
        val layoutManager = GridLayoutManager(recycler.context, 2)
        recycler.layoutManager = layoutManager
        recycler.adapter = gridAdapter
        gridAdapter.setList(goods)
        gridAdapter.setOnItemClickListener(TypeItemClickListener(this, bean))
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.setOnClickListener(TypeTitleClickListener(this, bean))
    }

    /**
     * Gives listener classes the adapter's context for starting activities.
     */
    companion object {
        @JvmStatic
        fun getContext(adapter: TypeSectionAdapter): Context = adapter.context
    }
}
