package app.home.ui

import citic.cindustry.efuli.app.home.SearchCommodityActivity
import f.j.a.b.a.i_2
import f.j.a.b.e.d_2

/**
 * Forwards the refresh gesture from a() and the load-more gesture from b() to the activity.
 */
class RefreshListener2(private val activity: SearchCommodityActivity): d_2 {

    override fun a(refreshLayout: i_2) {
        SearchCommodityActivity.refresh(activity)
    }

    override fun b(refreshLayout: i_2) {
        SearchCommodityActivity.loadMore(activity)
    }
}
