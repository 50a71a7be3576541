package app.third.goods.adapter;

import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.detail.bean.SpecListBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import java.util.HashMap;
import java.util.List;

/**
 * The spec chooser of the third-party detail: the mall detail's, with the chosen ids and names under
 * the names this screen reads.
 */
public class SpecAdapter extends shop.mobile.client.ui.detail.SpecAdapter {
    public final HashMap<String, String> specsMap;
    public final HashMap<String, String> specsNameMap;

    public SpecAdapter(RecyclerView recyclerView, ThirdGoodDetailActivity activity, int layoutResId, List<SpecListBean> list) {
        super(recyclerView, activity, layoutResId, list);
        specsMap = selectedIds;
        specsNameMap = selectedNames;
    }
}
