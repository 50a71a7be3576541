/*
 * Opens whatever a tapped home banner points to: the banner library passes in the clicked item,
 * and its URL is routed from the fragment's activity.
 */
package app.adapter;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The cast holds because the banner adapter is built over the fragment's list of
        // BannerBean.ListBean items.
        BannerBean.ListBean item = (BannerBean.ListBean) data;

        String url = item.getUrl();
        AppUtils.routeByUrl(fragment.getActivity(), url);
    }
}
