/*
 * Toggles one favourite's selected flag when its selection area is tapped. If the adapter has a
 * listener, it then checks whether every item is now selected and passes the result to the
 * activity's select-all state. The whole list is refreshed afterwards so the tapped checkbox shows
 * its new image.
 */
package app.collection.adapter;

import android.view.View;

import citic.cindustry.efuli.app.user.bean.CollectBean;
import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;

public class CollectCheckListener implements View.OnClickListener{

    public final CollectAdapter adapter;
    public final CollectBean.DataBean bean;

    public CollectCheckListener(CollectAdapter adapter, CollectBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.setSelect(!bean.isSelect());
        if(CollectAdapter.getListener(adapter) != null) {
            CollectAdapter.CollectAdapterListener listener = CollectAdapter
                    .getListener(adapter);

            boolean isAll = true;
            // The scan stops at the first unselected item, and an empty list leaves isAll true.
            for (Object item : adapter.getData()) {
                CollectBean.DataBean bean = (CollectBean.DataBean) item;
                if(!bean.isSelect()) {
                    isAll = false;
                    break;
                }
            }
            // The listener is cast to CollectActivityListener, so any other listener type set on
            // the adapter throws ClassCastException here.
            MyCollectionActivity.setAllSelected(((CollectActivityListener) listener).activity, isAll);
        }

        adapter.notifyDataSetChanged();
    }
}
