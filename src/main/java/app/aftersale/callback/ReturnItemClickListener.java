/*
 * Opens the after-sale detail screen when a row in the return record list is tapped. The row's
 * return_id is passed as the "rg_id" extra.
 */
package app.aftersale.callback;

import android.content.Intent;
import android.view.View;

import citic.cindustry.efuli.app.user.aftersale.AfterSaleDetailActivity;
import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** 退货记录列表的条目点击事件 */
public class ReturnItemClickListener implements OnItemClickListener {
    public final ReturnActivity activity;

    public ReturnItemClickListener(ReturnActivity returnActivity) {
        this.activity = returnActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, AfterSaleDetailActivity.class);
        // The position indexes the activity's records list, which ReturnListCallback appends to,
        // so the adapter must show that list in the same order.
        intent.putExtra("rg_id", ReturnActivity.getRecords(this.activity).get(position).getReturn_id());
        activity.startActivity(intent);
    }
}
