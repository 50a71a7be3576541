/*
 * Copies a tapped history tag into the search bar. The text is taken from the activity's search
 * history at the tapped position and set as the bar's content.
 */
package app.search.listeners;

import android.view.View;

import citic.cindustry.efuli.app.search.SearchActivity;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final SearchActivity activity;

    public SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        SearchActivity.getBinding(activity).searchBar.setContent((CharSequence) SearchActivity.getSearchHistory(activity).get(position));
        // Returning true reports the tap as handled.
        return true;
    }

}
