/*
 * Form for entering the shipment details of a returned item. On start it posts the return id to
 * get the logistics companies, which fill a dropdown-style list. Choosing a company sets
 * trackingCode and trackingName and collapses the list. On submit the form is checked and then the
 * tracking data is posted. When the intent tag is "jd", an extra freight input is shown, becomes
 * required and is sent with the request.
 */
package citic.cindustry.efuli.app.user.aftersale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.LogisticsCompanyListBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.aftersale.adapter.LogisticsCompanyAdapter;
import shop.core.main.app.user.aftersale.AddTrackingCallback;
import shop.core.main.app.user.aftersale.LogisticsListCallback;
import app.network.ApiClient;
import app.ui.binding.SearchBindingBase;
import app.ui.toast.ToastUtil;
import app.util2.TextUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoldRemandActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    public List<LogisticsCompanyListBean> logisticsList = new ArrayList<>();
    public LogisticsCompanyAdapter adapter;
    /**
     * True while the company list is visible; onClick and onItemClick keep it in step with the
     * list's visibility.
     */
    public boolean expanded = false;
    /**
     * Stays null until a company is picked, and submit is refused until then.
     */
    public String trackingCode;
    public String logisticsTag,trackingName;
    public int returnId;
    public SearchBindingBase binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sold_remand);
        return binding;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.resultList.setLayoutManager(linearLayoutManager);


        adapter = new LogisticsCompanyAdapter(R.layout.view_logistics_company_item, logisticsList);
        binding.resultList.setAdapter(adapter);
        binding.submitButton.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);

        // item click listener
        adapter.setOnItemClickListener(this);

        // Defaults to -1 when the intent has no "return_id" extra; both the company request and
        // the submit send this value.
        returnId = getIntent().getIntExtra("return_id", -1);
        logisticsTag = getIntent().getStringExtra("tag");
        // For the "jd" tag, shows the freight input container and the clear icon that are
        // otherwise not shown.
        if ("jd".equals(logisticsTag)){
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.clearIcon.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> params = new HashMap<>();
        TextUtil.putIntValue(returnId, params, "return_id").post2("https://api.mall.example/api/aftermarket/getLogistics", params, new LogisticsListCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sold_cancel_text:
                // Each tap flips the list between VISIBLE and GONE, then flips the flag to match.
                if (!expanded) {
                    binding.resultList.setVisibility(View.VISIBLE);
                } else {
                    binding.resultList.setVisibility(View.GONE);
                }
                expanded = !expanded;
                break;
            case R.id.sold_submit_button:
                // Checks run in order: company chosen, then tracking number, then, for "jd" only,
                // freight. The first one that fails shows a toast and returns without sending
                // anything.
                if (TextUtils.isEmpty(trackingCode)) {
                    ToastUtil.show("请选择物流公司", 0);
                    return;
                }
                String trackingNumber = binding.hintInput.getText().toString();
                if (TextUtils.isEmpty(trackingNumber)) {
                    ToastUtil.show(getString(R.string.key_waybill_number_hint), 0);
                    return;
                }
                // The freight text is required only when the tag is "jd"; for other tags an empty
                // value is allowed and is not sent.
                String freight = binding.searchInput.getText().toString();
                if ("jd".equals(logisticsTag) && TextUtils.isEmpty(freight)){
                    ToastUtil.show("请输入快递费", 0);
                    return;
                }
                HashMap params = TextUtil.initAndCreateMap(this);
                params.put("return_id", String.valueOf(returnId));
                params.put("tracking_number", trackingNumber);
                params.put("tracking_code", trackingCode);
                // For "jd" the company name and the freight are also sent. The freight is read
                // from searchInput again, the same field checked above.
                if ("jd".equals(logisticsTag)){
                    params.put("tracking_name", trackingName);
                    params.put("tracking_price", binding.searchInput.getText().toString());
                }
                ApiClient.getInstance().post2("https://api.mall.example/api/aftermarket/addTracking", params, new AddTrackingCallback(this));
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Picking a company closes the list and resets the flag, so the next toggle tap opens it
        // again. The chosen name replaces the toggle's text.
        binding.resultList.setVisibility(View.GONE);
        expanded = false;
        trackingCode = logisticsList.get(position).getLgs_code();
        trackingName = logisticsList.get(position).getName();
        binding.cancelText.setText(logisticsList.get(position).getName());
    }

    /**
     * Returns the live list the adapter shows, as a raw List.
     */
    public static List getLogisticsList(SoldRemandActivity activity) {
        return activity.logisticsList;
    }

    public static LogisticsCompanyAdapter getAdapter(SoldRemandActivity activity) {
        return activity.adapter;
    }
}
