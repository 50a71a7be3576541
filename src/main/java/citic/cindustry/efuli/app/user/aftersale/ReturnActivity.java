/*
 * Lists after-sale records ten at a time, with pull-to-refresh and load-more. onRefresh clears the
 * list and resets the page to 1, and onLoadMore advances the page; both then call loadList. Row
 * buttons either open a confirm dialog or start the detail or logistics screen for that row's
 * return id. When a dialog is confirmed, its listener is given this activity and the row position.
 * cancelReturn and confirmReceipt post a return id to the server.
 */
package citic.cindustry.efuli.app.user.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.SaleAfterRecordListBean;
import citic.cindustry.efuli.app.user.logistics.LogisticsInformationActivity;
import citic.cindustry.efuli.base.BaseActivity;

import app.aftersale.adapter.SaleAfterRecordAdapter;
import shop.core.main.app.user.aftersale.CancelReturnCallback;
import shop.core.main.app.user.aftersale.CancelReturnConfirmListener;
import shop.core.main.app.user.aftersale.ConfirmReceiptListener;
import app.aftersale.callback.ReturnItemClickListener;
import app.aftersale.callback.ReturnListCallback;
import app.aftersale.callback.ReturnRefreshCallback;
import app.network.ApiClient;
import app.ui.binding.ListTitleBinding2;
import app.util2.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnActivity extends BaseActivity implements OnRefreshLoadMoreListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    /**
     * Created with the instance so it already exists when the adapter is built around it in
     * initView. The adapter shows this list, so it must be changed in place.
     */
    public ArrayList<SaleAfterRecordListBean.DataBean> records = new ArrayList<>();
    public SaleAfterRecordAdapter adapter;
    /**
     * 1-based page number sent with every list request.
     */
    public int page = 1;
    public ListTitleBinding2 binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return);
        return binding;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SaleAfterRecordAdapter(R.layout.view_sale_after_record_item, records);
        binding.listView.setAdapter(adapter);
        // item child click listener
        adapter.setOnItemChildClickListener(this);
        // item click listener
        adapter.setOnItemClickListener(new ReturnItemClickListener(this));
        loadList();
    }

    public final void loadList() {
        HashMap params = TextUtil.initAndCreateMap(this);
        // The request carries the page and a fixed limit of 10. For example, page 2 asks for the
        // second batch of ten.
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));
        ApiClient.getInstance().post2("https://api.mall.example/api/aftermarket/getAfterList", params, new ReturnListCallback(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent, so loadList sends the new value.
        page++;
        loadList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before the reload removes old rows at once. Resetting the page to
        // 1 makes the reload start from the first batch.
        records.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadList();
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        // Dispatches on which child view inside the row was tapped.
        switch (view.getId()) {
            case R.id.btn_caozuo:
                // Nothing is sent here; the request happens only if the user confirms, through a
                // listener that knows the row position.
                AppUtils.showConfirmCancelDialog(this, "确定取消?", "确定", "取消", new CancelReturnConfirmListener(this, position));
                break;
            case R.id.tv_tgfw:
                Intent i = new Intent(this, AfterSaleDetailActivity.class);
                // The detail screen receives the row's return id under the key "rg_id".
                i.putExtra("rg_id", records.get(position).getReturn_id());
                startActivity(i);
                break;
            case R.id.tv_canzhao:
                i = new Intent(this, LogisticsInformationActivity.class);
                i.putExtra("return_id", records.get(position).getReturn_id());
                // The logistics screen gets type 2 when the record's return status is 4 and type 1
                // otherwise. For example, status 4 gives 2 and status 3 gives 1.
                i.putExtra("type", records.get(position).getReturn_status() == 4 ? 2 : 1);
                startActivity(i);
                break;
            case R.id.ll_base:
                AppUtils.showConfirmCancelDialog(this, "是否确认收货?", "确定", "取消", new ConfirmReceiptListener(this, position));
                break;
        }
    }

    /**
     * Posts the return id under "return_id" to the cancel endpoint, and the response is handled by
     * a CancelReturnCallback built around the activity.
     */
    public static void cancelReturn(ReturnActivity activity, int returnId) {
        HashMap map = TextUtil.initAndCreateMap(activity);
        TextUtil.putIntValue(returnId, map, "return_id").post2("https://api.mall.example/api/aftermarket/cancelAfter", map, new CancelReturnCallback(activity));
    }

    /**
     * Same shape as cancelReturn, but posts to the receive-goods endpoint and uses a
     * ReturnRefreshCallback.
     */
    public static void confirmReceipt(ReturnActivity activity, int returnId) {
        HashMap map = TextUtil.initAndCreateMap(activity);
        TextUtil.putIntValue(returnId, map, "return_id").post2("https://api.mall.example/api/aftermarket/receiveGoods", map, new ReturnRefreshCallback(activity));
    }

    public static SaleAfterRecordAdapter getAdapter(ReturnActivity activity) {
        return activity.adapter;
    }

    public static ArrayList<SaleAfterRecordListBean.DataBean> getRecords(ReturnActivity activity) {
        return activity.records;
    }

    public static ListTitleBinding2 getBinding(ReturnActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the page most recently requested.
     */
    public static int getPage(ReturnActivity activity) {
        return activity.page;
    }
}
