/*
 * Hands the pull-to-refresh and load-more gestures of the smart refresh layout to
 * SearchCommodityActivity's static refresh and loadMore helpers; the RefreshLayout argument is
 * never read.
 */
package app.home.ui

import citic.cindustry.efuli.app.home.SearchCommodityActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Forwards the refresh gesture and the load-more gesture to the activity.
 */
class RefreshListener2(private val activity: SearchCommodityActivity): OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        SearchCommodityActivity.loadMore(activity)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        SearchCommodityActivity.refresh(activity)
    }
}
