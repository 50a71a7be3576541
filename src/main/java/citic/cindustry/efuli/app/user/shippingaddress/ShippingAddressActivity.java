/*
 * Shows the user's shipping addresses in a paged list that can be refreshed or extended. Each time
 * the screen resumes, the list reloads from the first page. Each row can open an editor, be
 * deleted after confirmation, or be made the default. When the screen was opened without a user
 * id, tapping a row hands that address back to the caller instead. Requests pass this activity to
 * callback objects, and static accessors expose the binding, page, list and adapter to code that
 * holds the activity.
 */
package citic.cindustry.efuli.app.user.shippingaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.AddressBean;
import citic.cindustry.efuli.app.user.shippingaddress.add.AddShippingAddressActivity;
import citic.cindustry.efuli.base.BaseActivity;

import com.google.gson.Gson;

import app.shippingaddress.list.AddressListCallback;
import app.shippingaddress.list.DeleteAddressAction;
import app.shippingaddress.list.SetDefaultCallback;
import app.shippingaddress.list.ShippingAddressAdapter;
import app.ui.binding.BaseRecyclerRefreshBinding;
import app.util2.TextUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址
 *
 */
public class ShippingAddressActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, ShippingAddressAdapter.AddressActionListener {

    /**
     * Assigned in createBinding; initView and onResume use it, so it must be set before either
     * runs.
     */
    public BaseRecyclerRefreshBinding binding;

    /**
     * Handed to the adapter in initView; positions from adapter callbacks index into this list.
     */
    public List<AddressBean.DataBean> addressList = new ArrayList<>();

    public ShippingAddressAdapter adapter;

    /**
     * page starts at 1 and changes only in the refresh and load-more handlers; userId comes from
     * the intent extra and is 0 when the extra is absent.
     */
    public int page = 1, userId;

    public static BaseRecyclerRefreshBinding getBinding(ShippingAddressActivity activity) {
        return activity.binding;
    }

    public static int getPage(ShippingAddressActivity activity) {
        return activity.page;
    }

    public static List<AddressBean.DataBean> getAddressList(ShippingAddressActivity activity) {
        return activity.addressList;
    }

    public static ShippingAddressAdapter getAdapter(ShippingAddressActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onClick(View v) {
        // Opens the add screen in create mode: only userId is forwarded, with no address_id.
        if (v.getId() == R.id.textView) {
            Intent intent = new Intent(this, AddShippingAddressActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, which sets page to 1, so the list reloads after returning
        // from the add or edit screen.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_address);
        return binding;
    }

    @Override
    public void initView() {
        // Defaults to 0 when no extra is given, and 0 switches row taps into pick-and-return mode.
        userId = getIntent().getIntExtra("userId", 0);
        binding.textView.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ShippingAddressAdapter(R.layout.item_shipping_addresslist, addressList);
        adapter.actionListener = this;
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    public final void loadAddressList() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the current page to the address-list endpoint; AddressListCallback receives this
        // activity to handle the response.
        TextUtil.putIntValue(page, params, "page").post2("https://api.shop.example/api/address/getAddressList", params, new AddressListCallback(this));
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Restarts at the first page on a pull-to-refresh.
        page = 1;
        loadAddressList();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;
        loadAddressList();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only in pick mode (userId 0) does a tap serialize the row to JSON, return it under
        // "data" with RESULT_OK and close. Otherwise the tap does nothing.
        if (userId == 0) {
            AddressBean.DataBean dataBean = addressList.get(position);
            Gson gson = new Gson();
            String addressInfo = gson.toJson(dataBean);
            Intent intent = new Intent();
            intent.putExtra("data", addressInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onEdit(int position) {
        // Passes address_id and the row as JSON; the add screen treats any address_id other than
        // -1 as edit mode and prefills from the JSON.
        int id = addressList.get(position).getAddress_id();
        AddressBean.DataBean dataBean = addressList.get(position);
        Gson gson = new Gson();
        String addressInfo = gson.toJson(dataBean);
        Intent intent = new Intent(ShippingAddressActivity.this, AddShippingAddressActivity.class);
        intent.putExtra("address_id", id);
        intent.putExtra("addressInfo", addressInfo);
        startActivity(intent);
    }

    @Override
    public void onDelete(int position) {
        // Deletion happens only if confirmed; DeleteAddressAction receives the row position.
        AppUtils.showConfirmCancelDialog(ShippingAddressActivity.this, this.getString(R.string.youSureDelete), this.getString(R.string.ok), "取消", new DeleteAddressAction(ShippingAddressActivity.this, position));
    }

    @Override
    public void onSetDefault(int position) {
        // Uses the row's address_id; SetDefaultCallback gets the position so the response can be
        // tied to that row.
        int id = addressList.get(position).getAddress_id();
        HashMap<String, String> params = new HashMap<>();
        TextUtil.putIntValue(id, params, "address_id").post2("https://api.shop.example/api/address/updateDefaultAddress", params, new SetDefaultCallback(this, position));
    }
}
