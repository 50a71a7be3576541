/*
 * Shows the goods of one order for an after-sale request. initView reads the order id from the
 * launching intent, builds the list and posts the id to the after-sale goods endpoint.
 * bindSaleInfo then writes the title, the status line and the goods into the screen. The same
 * goodsList instance is shared with the adapter, so rows change by clearing and refilling that
 * list, never by replacing it. A pull-to-refresh and a "refreshSaleInfo" event on the default
 * EventBus both re-run the same load. The static helpers take the activity as an argument and work
 * on its public fields from outside the instance.
 */
package citic.cindustry.efuli.app.user.aftersale;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.OrderSaleAfterInfoBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.aftersale.adapter.OrderGoodsAdapter;
import app.aftersale.callback.OrderSaleAfterApplyCallback;
import app.aftersale.callback.OrderSaleAfterChildClickListener;
import app.aftersale.callback.OrderSaleAfterInfoCallback;
import app.aftersale.callback.OrderSaleAfterItemClickListener;
import app.ui.binding.RefreshPageBaseBinding;
import app.util2.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderSaleAfterActivity extends BaseActivity implements OnRefreshListener {
    public ArrayList<OrderSaleAfterInfoBean.GoodsListBean> goodsList;
    public OrderGoodsAdapter adapter;
    public int orderId;
    public String tag;
    public RefreshPageBaseBinding binding;

    /**
     * Receives every String posted on the default EventBus once initView has registered this
     * activity. Only "refreshSaleInfo" triggers a reload; any other string is ignored.
     */
    @Subscribe
    public void refresh(String code) {
        if ("refreshSaleInfo".equals(code)) {
            loadSaleInfo();
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // The binding is kept in a field because initView and the static helpers reach the list,
        // refresh layout and text views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_sale_after);
        return binding;
    }

    @Override
    public void initView() {
        // register for refresh events
        EventBus.getDefault().register(this);
        // Falls back to 0 when the intent has no "order_id" extra, and that 0 is then sent as the
        // order id.
        orderId = getIntent().getIntExtra("order_id", 0);
        goodsList = new ArrayList<>();
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is given goodsList itself, so the clear and addAll in bindSaleInfo show up
        // once notifyDataSetChanged is called.
        adapter = new OrderGoodsAdapter(R.layout.view_order_goods_aftersale, goodsList);

        binding.listView.setAdapter(adapter);

        // Paging is off: each refresh requests and rebinds the whole goods list for the order.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        // item click listener
        adapter.setOnItemClickListener(new OrderSaleAfterItemClickListener(this));

        // item child click listener
        adapter.setOnItemChildClickListener(new OrderSaleAfterChildClickListener(this));

        loadSaleInfo();
    }

    public final void loadSaleInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Only the order id is sent, under "order_id". The response goes to an
        // OrderSaleAfterInfoCallback built around this activity.
        TextUtil.putIntValue(orderId, map, "order_id").post2("https://api.mall.example/api/aftermarket/orderGoodsAfterList", map, new OrderSaleAfterInfoCallback(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadSaleInfo();
    }

    /**
     * Expects a parsed response bean. The title becomes two lines: the creation time, then the
     * order-number label followed by the order number. The tag is kept so getTag can return it
     * later.
     */
    public static void bindSaleInfo(OrderSaleAfterActivity activity, OrderSaleAfterInfoBean bean) {
        String keyFull = activity.getString(R.string.key_order_sn_full);

        activity.binding.titleText.setText(bean.getCreate_time() + "\n" + keyFull + bean.getOrder_sn());

        activity.tag = bean.getTag();

        // Maps order status 1 to 6 to a fixed string each; for example, 3 gives
        // text_order_shipped. Any other value hits default and leaves the subtitle showing
        // whatever was set before.
        switch (bean.getOrder_status()) {
            case 1:
                activity.binding.subtitleText.setText(activity.getString(R.string.text_si_can_cancel));
                break;
            case 2:
                activity.binding.subtitleText.setText(activity.getString(R.string.text_order_not_ship));
                break;
            case 3:
                activity.binding.subtitleText.setText(activity.getString(R.string.text_order_shipped));
                break;
            case 4:
                activity.binding.subtitleText.setText(activity.getString(R.string.key_trade_closed));
                break;
            case 5:
                activity.binding.subtitleText.setText(activity.getString(R.string.key_my_order_waiting_for_receive));
                break;
            case 6:
                activity.binding.subtitleText.setText(activity.getString(R.string.text_order_status_completed));
                break;
            default:
                break;
        }

        // Clears and refills the adapter's own list instead of assigning a new one, so the adapter
        // keeps its reference. addAll needs getGoods_list to return a non-null list.
        activity.goodsList.clear();
        List<OrderSaleAfterInfoBean.GoodsListBean> newList = bean.getGoods_list();
        activity.goodsList.addAll(newList);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Builds the parameter map from initAndCreateMap and adds the goods line id as "og_id". The id
     * is also handed to the callback, so the response can be matched to the row that was checked.
     */
    public static void checkAfterSale(OrderSaleAfterActivity activity, int ogId) {
        HashMap map = TextUtil.initAndCreateMap(activity);
        TextUtil.putIntValue(ogId, map, "og_id").post2("https://api.mall.example/api/aftermarket/checkAfter", map, new OrderSaleAfterApplyCallback(activity, ogId));
    }

    /**
     * These accessors return the live fields, not copies, so changes made through them affect what
     * the screen shows.
     */
    public static String getTag(OrderSaleAfterActivity activity) {
        return activity.tag;
    }

    public static ArrayList<OrderSaleAfterInfoBean.GoodsListBean> getGoodsList(OrderSaleAfterActivity activity) {
        return activity.goodsList;
    }

    public static RefreshPageBaseBinding getBinding(OrderSaleAfterActivity activity) {
        return activity.binding;
    }
}
