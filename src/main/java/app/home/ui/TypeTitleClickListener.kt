/*
 * Opens the category screen for a type section when its name is tapped, passing the section id as
 * menuId and its title, which may be null, as typeName.
 */
package app.home.ui

import android.content.Intent
import android.view.View
import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity
import citic.cindustry.efuli.app.home.bean.FirstTypeListBean

class TypeTitleClickListener(
    val adapter: TypeSectionAdapter,
    val bean: FirstTypeListBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name: String? = bean.title
        val id: Int = bean.id
        TypeSectionAdapter.getContext(adapter).startActivity(
            Intent(TypeSectionAdapter.getContext(adapter), NewCommodityCategoriesActivity::class.java)
                .putExtra("menuId", id).putExtra("typeName", name)
        )
    }
}
