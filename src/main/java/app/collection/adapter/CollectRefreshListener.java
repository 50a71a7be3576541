/*
 * An action callback that, when executed, runs MyCollectionActivity.performDelete on the activity
 * it was built with.
 */
package app.collection.adapter;

import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;

import app.ui.helper.ActionCallback;

public class CollectRefreshListener implements ActionCallback {

    public final MyCollectionActivity activity;

    public CollectRefreshListener(MyCollectionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void execute() {
        MyCollectionActivity.performDelete(activity);
    }
}
