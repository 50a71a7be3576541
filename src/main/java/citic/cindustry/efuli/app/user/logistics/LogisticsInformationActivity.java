/*
 * Shows the goods and the tracking steps for either an order or an after-sales return. Goods
 * appear in a four-column grid and tracking steps in a vertical list, each adapter bound to a list
 * field of its own. The intent's "type" picks the path. A nonzero type uses the goods image and
 * return_id from the intent and queries the after-sales logistics endpoint through
 * LogisticsCallback. Type 0 queries getMail by orderId through LogisticsInfoCallback. The static
 * accessors hand the lists and adapters to those callbacks.
 */
package citic.cindustry.efuli.app.user.logistics;

import citic.cindustry.efuli.R;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import citic.cindustry.efuli.app.user.bean.LogisticsInfoBean;
import citic.cindustry.efuli.base.BaseActivity;

import core.client.shared.app.user.adapter.LogisticsGoodsAdapter;
import ui.logistics.LogisticsTrackAdapter;
import ui.logistics.LogisticsCallback;
import ui.logistics.LogisticsInfoCallback;
import app.ui.binding.ListTitleBinding;
import app.util2.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LogisticsInformationActivity extends BaseActivity {
    public ListTitleBinding binding;
    /**
     * mailList backs the tracking list adapter and goodsList backs the goods grid adapter. Both
     * start empty.
     */
    public List<LogisticsInfoBean.MailInfoBean.DataBean> mailList = new ArrayList<>();
    public LogisticsTrackAdapter mailAdapter;
    public List<LogisticsInfoBean.GoodsInfoBean> goodsList = new ArrayList<>();
    public int orderId, type;
    public LogisticsGoodsAdapter goodsAdapter;

    public static ListTitleBinding getBinding(LogisticsInformationActivity activity) {
        return activity.binding;
    }

    public static List<LogisticsInfoBean.MailInfoBean.DataBean> getMailList(LogisticsInformationActivity activity) {
        return activity.mailList;
    }

    public static LogisticsTrackAdapter getMailAdapter(LogisticsInformationActivity activity) {
        return activity.mailAdapter;
    }

    public static List<LogisticsInfoBean.GoodsInfoBean> getGoodsList(LogisticsInformationActivity activity) {
        return activity.goodsList;
    }

    public static LogisticsGoodsAdapter getGoodsAdapter(LogisticsInformationActivity activity) {
        return activity.goodsAdapter;
    }

    @Override
    public ViewDataBinding createBinding(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_information);
        return binding;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.listView.setLayoutManager(gridLayoutManager);
        goodsAdapter = new LogisticsGoodsAdapter(R.layout.item_logistics_goods, goodsList);
        binding.listView.setAdapter(goodsAdapter);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.sideList.setLayoutManager(recyclerViewLayoutManager);
        mailAdapter = new LogisticsTrackAdapter(R.layout.item_logistics_track, mailList);
        binding.sideList.setAdapter(mailAdapter);

        /** 0 for order; otherwise aftermarket */
        type = getIntent().getIntExtra("type", 0);
        // On the after-sales path, the goods grid is filled locally with a single bean that holds
        // only the image path from the intent, and the adapter is notified at once.
        if(type != 0) {
            String imagePath = getIntent().getStringExtra("goodsImg");
            LogisticsInfoBean.GoodsInfoBean goodsInfoBean = new LogisticsInfoBean.GoodsInfoBean();
            goodsInfoBean.setGoods_img(imagePath);
            goodsList.add(goodsInfoBean);
            goodsAdapter.notifyDataSetChanged();
            // return_id defaults to 1 when the intent lacks it. The request carries both return_id
            // and the type value.
            int returnId = getIntent().getIntExtra("return_id", 1);
            // The loading dialog is shown only on this path. The order path below posts without
            // it.
            showLoadingDialog();
            HashMap<String, String> logisticsMap = new HashMap<>();
            logisticsMap.put("return_id", String.valueOf(returnId));
            TextUtil.putIntValue(type, logisticsMap, "type")
                    .post2("https://api.portal.example/api/aftermarket/logisticsInfo", logisticsMap,
                            new LogisticsCallback(this));
        } else {
            // On the order path goodsList is left empty here, and orderId defaults to 0 when it is
            // missing from the intent.
            orderId = getIntent().getIntExtra("orderId", 0);
            HashMap<String, String> logisticsMap = new HashMap<>();
            TextUtil.putIntValue(orderId, logisticsMap, "order_id")
                    .post2("https://api.portal.example/api/address/getMail", logisticsMap,
                            new LogisticsInfoCallback(this));
        }

    }
}
