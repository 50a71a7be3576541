/*
 * Binds each featured section row: it sets the header and fills a nested four-column grid with the
 * section's goods. Each bind builds a fresh GoodsGridAdapter and a click listener tied to that
 * section's bean, so a recycled row never keeps the previous section's goods.
 */
package app.home.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.home.bean.FirstFeaturedListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeaturedSectionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.item_first_featured, null
) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must be FirstFeaturedListBean, or the cast throws ClassCastException.
        val bean = item as FirstFeaturedListBean
        helper.setText(R.id.tv_header, bean.title)
        val goods: List<FirstFeaturedListBean.DataBean> = bean.goods_list
        val recycler = helper.getView<RecyclerView>(R.id.recycler_home)
        val gridAdapter = GoodsGridAdapter()
        val layoutManager = GridLayoutManager(recycler.context, 4)
        recycler.layoutManager = layoutManager
        recycler.adapter = gridAdapter
        gridAdapter.setOnItemClickListener(FeaturedItemClickListener(this, bean))
        gridAdapter.setList(goods)
    }

    /**
     * Lets listener classes reach the adapter's context to start activities.
     */
    companion object {
        @JvmStatic
        fun getContext(adapter: FeaturedSectionAdapter): Context = adapter.context
    }
}
