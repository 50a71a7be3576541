/*
 * Holds the home fragment for the service banner adapter, which gets an instance through its
 * listener field in initView.
 */
package app.adapter;

import app.adapter.banner.BannerGroupAdapter;

public class ServiceAdapterListener implements BannerGroupAdapter.BannerListener {

    public final HomeFragment fragment;

    public ServiceAdapterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

}
