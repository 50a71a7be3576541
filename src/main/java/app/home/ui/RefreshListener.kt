/*
 * Drives HomeFragment's pull-to-refresh and load-more actions.
 */
package app.home.ui

import app.ui.toast.ToastUtil
import app.util.AppUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RefreshListener(private val fragment: HomeFragment) : OnRefreshLoadMoreListener {
    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // position holds the last page recorded by GoodsPageCallback. For example, page 4 with
        // position 4 closes load-more and shows a toast instead of sending a request.
        if (fragment.page==fragment.position){
            refreshLayout.finishLoadMore();
            ToastUtil.show("暂无更多数据",0)
        }else{
            fragment.loadNextPage()
        }
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Without a network the refresh is closed at once and a no-network dialog is shown, so the
        // spinner does not hang.
        if (AppUtils.isNetworkConnected(fragment.context)) {
            fragment.reloadHome()
        } else {
            refreshLayout.finishRefresh()
            AppUtils.showNoNetworkDialog(fragment.activity)
        }
    }
}
