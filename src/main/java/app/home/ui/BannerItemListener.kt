/*
 * Sends a tapped home banner's url to AppUtils.routeByUrl. Each item must be a
 * BannerBean.ListBean, or the cast throws.
 */
package app.home.ui

import app.util.AppUtils
import citic.cindustry.efuli.app.home.bean.BannerBean
import com.youth.banner.listener.OnBannerListener

//轮播图点击: 按url跳转
class BannerItemListener(private val fragment: HomeFragment) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any, position: Int) {
        val item = data as BannerBean.ListBean
        AppUtils.routeByUrl(fragment.activity, item.url)
    }
}
