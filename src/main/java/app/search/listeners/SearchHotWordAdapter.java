/*
 * Builds each tag view for the search screen's flow layout. It inflates the history item layout
 * against the activity's flowLayout with attachToRoot false, so the layout params come from the
 * parent and the flow layout adds the view itself.
 */
package app.search.listeners;

import android.view.View;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.common.weiget.text.SuperTextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotWordAdapter extends TagAdapter<String> {

    public final SearchActivity activity;

    public SearchHotWordAdapter(SearchActivity activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        View view = SearchActivity.getInflater(activity).inflate(R.layout.item_history, SearchActivity.getBinding(activity).flowLayout, false);
        SuperTextView tagView = view.findViewById(R.id.tagView);
        // The text comes from the activity's search history at this position, not from the item
        // argument. That list must therefore be at least as long as the adapter's data.
        tagView.setText((CharSequence) SearchActivity.getSearchHistory(activity).get(position));
        return view;
    }

}
