/*
 * Handles taps on a goods cell in a type section and opens a detail screen chosen by the item's
 * tag. The item is found by position in bean.list, the list the grid was filled with.
 */
package app.home.ui

import android.content.Intent
import android.view.View
import citic.cindustry.efuli.app.detail.GoodDetailActivity
import citic.cindustry.efuli.app.home.bean.FirstTypeListBean
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class TypeItemClickListener(
    val adapter: TypeSectionAdapter,
    val bean: FirstTypeListBean
) : OnItemClickListener {
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only an exact tag match opens GoodDetailActivity. Any other tag, including one that
        // merely contains the string, goes to ThirdGoodDetailActivity with type_id passed as text.
        if ("mili" == bean.list[position].tag) {
            val intent = Intent(TypeSectionAdapter.getContext(adapter), GoodDetailActivity::class.java)
            intent.putExtra("goods_id", bean.list[position].goods_id)
            TypeSectionAdapter.getContext(adapter).startActivity(intent)
        } else {
            val intent = Intent(TypeSectionAdapter.getContext(adapter), ThirdGoodDetailActivity::class.java)
            intent.putExtra("goods_id", bean.list[position].goods_id)
            intent.putExtra("TAG_TYPE_ID", bean.list[position].type_id.toString())
            TypeSectionAdapter.getContext(adapter).startActivity(intent)
        }
    }
}
