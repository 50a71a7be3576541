/*
 * Handles a tap on a banner image by finding that image's URL and routing to it through the
 * fragment's activity.
 */
package app.adapter.banner;

import android.view.View;

import app.adapter.HomeFragment;
import app.adapter.ServiceAdapterListener;

import app.util.AppUtils;

import citic.cindustry.efuli.app.home.bean.BannerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BannerItemClickListener implements OnItemClickListener {
    public final BannerGroupAdapter adapter;
    public final BaseViewHolder holder;

    public BannerItemClickListener(BannerGroupAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        // The group index is read at tap time, so it follows the group's current place in the
        // list. position is the image's index inside that group.
        int pos = this.holder.getAdapterPosition();
        if (BannerGroupAdapter.getListener(this.adapter) != null) {
            ServiceAdapterListener listener = (ServiceAdapterListener) BannerGroupAdapter.getListener(this.adapter);
            // The URL comes from the fragment's own banner list, not from this adapter's data, so
            // the two lists must be in the same order.
            String url = ((BannerBean.ListBean)
                    ((BannerBean) HomeFragment.getBannerBeans(listener.fragment).get(pos)).
                            getList().get(position)).getUrl();
            AppUtils.routeByUrl(listener.fragment.getActivity(), url);
        }
    }
}
