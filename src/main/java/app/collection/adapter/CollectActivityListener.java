/*
 * Holds a MyCollectionActivity so adapter callbacks can reach it; CollectCheckListener casts the
 * adapter's listener to this type to update the select-all state.
 */
package app.collection.adapter;

import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;

public class CollectActivityListener implements CollectAdapter.CollectAdapterListener{

    public final MyCollectionActivity activity;

    public CollectActivityListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
}
