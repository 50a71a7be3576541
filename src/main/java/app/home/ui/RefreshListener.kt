package app.home.ui

import app.common.toast.ToastUtil
import app.util.AppUtils
import f.j.a.b.a.i_2
import f.j.a.b.e.d_2

class RefreshListener(private val fragment: HomeFragment) : d_2 {
    //加载更多
    override fun a(refreshLayout: i_2) {
        // position holds last_page from GoodsPageCallback. When they match, loading ends with a
        // toast and no request.
        if (fragment.page==fragment.position){
            refreshLayout.a();
            ToastUtil.show("暂无更多数据",0)
        }else{
            fragment.loadNextPage()
        }
    }

    //下拉刷新
    override fun b(refreshLayout: i_2) {
        if (AppUtils.isNetworkConnected(fragment.context)) {
            fragment.reloadHome()
        } else {
            // Without a network, the refresh ends at once and a dialog is shown.
            refreshLayout.b()
            AppUtils.showNoNetworkDialog(fragment.activity)
        }
    }
}
