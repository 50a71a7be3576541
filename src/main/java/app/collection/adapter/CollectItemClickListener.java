/*
 * Opens the goods detail for a tapped favourite by passing only the row position to
 * MyCollectionActivity.openGoodDetail; the adapter and view arguments are not used.
 */
package app.collection.adapter;

import android.view.View;

import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CollectItemClickListener implements OnItemClickListener {

    public final MyCollectionActivity activity;

    public CollectItemClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyCollectionActivity.openGoodDetail(activity, position);
    }
}
