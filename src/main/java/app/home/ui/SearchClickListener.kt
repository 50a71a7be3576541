/*
 * A click on the search entry opens SearchCommodityActivity through the fragment's openActivity
 * helper.
 */
package app.home.ui

import android.view.View
import citic.cindustry.efuli.app.home.SearchCommodityActivity

class SearchClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        //跳转到搜索页
        fragment.openActivity(SearchCommodityActivity::class.java)
    }
}
