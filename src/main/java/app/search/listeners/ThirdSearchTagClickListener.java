/*
 * Copies a tapped history tag into ThirdSearchActivity's search bar. The text comes from the
 * activity's search history at the tapped position.
 */
package app.search.listeners;

import android.view.View;

import citic.cindustry.efuli.app.search.ThirdSearchActivity;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ThirdSearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final ThirdSearchActivity activity;

    public ThirdSearchTagClickListener(ThirdSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ThirdSearchActivity.getBinding(activity).searchBar.setContent((CharSequence) ThirdSearchActivity.getSearchHistory(activity).get(position));
        // Returning true reports the tap as handled, and the bar's new content is the only effect.
        return true;
    }

}
