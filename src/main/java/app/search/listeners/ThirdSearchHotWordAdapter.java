/*
 * Builds each tag view for ThirdSearchActivity's flow layout. It inflates the history item layout
 * against the activity's flowLayout with attachToRoot false, so the flow layout adds the view
 * itself.
 */
package app.search.listeners;

import android.view.View;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.search.ThirdSearchActivity;
import citic.cindustry.efuli.common.weiget.text.SuperTextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ThirdSearchHotWordAdapter extends TagAdapter<String> {

    public final ThirdSearchActivity activity;

    public ThirdSearchHotWordAdapter(ThirdSearchActivity activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        View view = ThirdSearchActivity.getInflater(activity).inflate(R.layout.item_history, ThirdSearchActivity.getBinding(activity).flowLayout, false);
        SuperTextView tagView = view.findViewById(R.id.tagView);
        // The label is read from the activity's search history at this position rather than from
        // the item argument, so that list must cover every position of the adapter's data.
        tagView.setText((CharSequence) ThirdSearchActivity.getSearchHistory(activity).get(position));
        return view;
    }

}
