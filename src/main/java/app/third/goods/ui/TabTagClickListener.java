/*
 * Tapping a tab chip closes the tab dialog and switches the activity's view pager to the page at
 * the same position.
 */
package app.third.goods.ui;

import android.view.View;

import citic.cindustry.efuli.app.home.third.ThirdGoodsActivity;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TabTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final ThirdGoodsActivity activity;

    public TabTagClickListener(ThirdGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ThirdGoodsActivity.getDialog(activity).dismiss();
        // This relies on the chips and the pager pages following the same tab order.
        ThirdGoodsActivity.getBinding(activity).viewPager.setCurrentItem(position);
        return false;
    }
}
