/*
 * Routes a tap on an activity banner to the page named by that banner's URL, handing the activity
 * and the URL from the tapped ActivityBannerBean to AppUtils.routeByUrl.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.ActivityActivity;
import citic.cindustry.efuli.app.home.bean.ActivityBannerBean;

import com.youth.banner.listener.OnBannerListener;

import app.util.AppUtils;

public class ActivityBannerClickListener implements OnBannerListener {
    public final ActivityActivity activity;

    public ActivityBannerClickListener(ActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(Object o, int position) {
        ActivityBannerBean data = (ActivityBannerBean) o;
        String url = data.getUrl();
        AppUtils.routeByUrl(activity, url);

    }
}
