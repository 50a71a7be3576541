/*
 * Renders each tab as a text chip in the activity's tag flow layout, labelled with the tab's type
 * name.
 */
package app.third.goods.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.bean.ThirdTabBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodsActivity;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class TabFlowAdapter extends com.zhy.view.flowlayout.TagAdapter {
    public final ThirdGoodsActivity activity;

    public TabFlowAdapter(ThirdGoodsActivity activity, List tabList) {
        super(tabList);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object object) {
        ThirdTabBean tabBean = (ThirdTabBean) object;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated against the tag layout with attach set to false, so it gets layout params from
        // that parent without being added to it.
        View itemLayout = inflater.inflate(R.layout.item_flow_third_good, ThirdGoodsActivity.getTagLayout(activity), false);
        TextView textView = itemLayout.findViewById(R.id.text1);
        textView.setText(tabBean.getType_name());
        // Returns the inner text view rather than the inflated root.
        return textView;
    }
}
