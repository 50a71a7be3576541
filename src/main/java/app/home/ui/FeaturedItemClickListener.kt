/*
 * Handles taps on a goods cell inside a featured section and opens a detail screen for that item.
 * The item is found by position in the section bean captured at bind time, its tag picks the
 * screen, and the context comes from the owning section adapter.
 */
package app.home.ui

import android.content.Intent
import android.view.View
import citic.cindustry.efuli.app.detail.GoodDetailActivity
import citic.cindustry.efuli.app.home.bean.FirstFeaturedListBean
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class FeaturedItemClickListener(
    val adapter: FeaturedSectionAdapter,
    val bean: FirstFeaturedListBean
) : OnItemClickListener {
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes bean.goods_list, the list the grid was filled with, so the two must
        // stay in step.
        val tag: String = bean.goods_list[position].tag
        // Any tag that contains the substring opens GoodDetailActivity, not only an exact match.
        if (tag.contains("mili")) {
            val intent = Intent(FeaturedSectionAdapter.getContext(adapter), GoodDetailActivity::class.java)
            intent.putExtra("goods_id", bean.goods_list[position].goods_id)
            FeaturedSectionAdapter.getContext(adapter).startActivity(intent)
        } else {
            val intent = Intent(FeaturedSectionAdapter.getContext(adapter), ThirdGoodDetailActivity::class.java)
            intent.putExtra("goods_id", bean.goods_list[position].goods_id)
            // Only this branch passes the type id, converted to text.
            intent.putExtra("TAG_TYPE_ID", bean.goods_list[position].third_type_id.toString())
            FeaturedSectionAdapter.getContext(adapter).startActivity(intent)
        }
    }

}
