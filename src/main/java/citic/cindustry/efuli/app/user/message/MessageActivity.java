/*
 * Shows the user's notices as a paged list with pull-to-refresh and load-more. A tap on a notice
 * opens another screen chosen by the notice's type. The page held in `page` is requested from the
 * notice-list endpoint on every resume, refresh, load-more, and on a matching EventBus event. The
 * response goes to `MessageListCallback`, which is given this activity. `initView` registers the
 * activity on EventBus and reads `binding`, so `createBinding` must have run first; `onDestroy`
 * unregisters it.
 */
package citic.cindustry.efuli.app.user.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.pension.withdraw.WithdrawActivity;
import citic.cindustry.efuli.app.user.bean.MessageListBean;
import citic.cindustry.efuli.app.user.coupon.MyCouponActivity;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;
import citic.cindustry.efuli.app.user.send.HairRingActivity;
import citic.cindustry.efuli.base.BaseActivity;

import app.core.main.ui.user.message.ChangeNoticeCallback;
import app.network.ApiClient;

import app.core.main.ui.user.message.MessageAdapter;
import app.core.main.ui.user.message.MessageListCallback;
import app.event.EventMessage;
import app.ui.binding.RefreshListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知
 */
public class MessageActivity extends BaseActivity implements OnItemClickListener, OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Set in createBinding and used by initView to reach the RecyclerView and the refresh layout.
     */
    public RefreshListBinding binding;

    /**
     * Backs the adapter, and onItemClick looks up the tapped notice in it by adapter position.
     */
    public List<MessageListBean> messages = new ArrayList<>();
    public MessageAdapter adapter;
    /**
     * Starts at 1, is reset to 1 by a pull-to-refresh and grows by one per load-more. onResume
     * reloads the current value rather than page 1, so after two load-mores it asks for page 3.
     */
    public int page = 1;//当前页

    /**
     * Delivered on the main thread. Only the exact string MESSAGE_ACTIVITY_NOTIFY_REFRESH triggers
     * a reload; any other event message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  notifyRefresh(EventMessage eventMessage){
        if (eventMessage.message.equals("MESSAGE_ACTIVITY_NOTIFY_REFRESH")){
           loadNotices();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs when returning from a screen opened by onItemClick, so the list is reloaded
        // each time the user comes back.
        loadNotices();
    }
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(R.layout.item_message, messages);
        binding.recyclerView.setAdapter(adapter);
        // One listener covers both gestures because this class implements
        // OnRefreshLoadMoreListener.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this);

    }

    /**
     * Sends the page number and a fixed page size of 10, both as strings.
     */
    public final void loadNotices() {
        String url = "https://api.shop.example/api/notice/getNoticeList";
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        // Handling the reply is left to the callback, which receives this activity.
        ApiClient.getInstance().post2(url, params, new MessageListCallback(this));
    }

    /**
     * Posts with an empty parameter map and hands the reply to ChangeNoticeCallback.
     */
    public final void changeNoticeStatus() {
        String url = "https://api.shop.example/api/notice/changeStatus";
        HashMap<String, String> params = new HashMap<>();
        ApiClient.getInstance().post2(url, params, new ChangeNoticeCallback(this));
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        return binding;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadNotices();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The notice type alone picks the destination. For MyOrderActivity, the "type" extra
        // becomes the order tab index, so types 2, 4 and 6 open tab 2, type 3 opens tab 3 and type
        // 5 opens tab 0.
        int type = messages.get(position).getMsg_type();
        switch (type) {
            case 1:
                startActivity(new Intent(MessageActivity.this, MyCouponActivity.class));
                break;
            case 2:
                startActivity(new Intent(MessageActivity.this, MyOrderActivity.class).putExtra("type", 2));

                break;
            case 3:
                startActivity(new Intent(MessageActivity.this, MyOrderActivity.class).putExtra("type", 3));
                break;
            case 4:
                startActivity(new Intent(MessageActivity.this, MyOrderActivity.class).putExtra("type", 2));

                break;
            case 5:
                startActivity(new Intent(MessageActivity.this, MyOrderActivity.class).putExtra("type", 0));
                break;
            case 6:
                startActivity(new Intent(MessageActivity.this, MyOrderActivity.class).putExtra("type", 2));

                break;
            case 7:
                startActivity(new Intent(MessageActivity.this, HomeActivity.class).putExtra("type", 1));
                // Only type 7 finishes this screen after opening the home screen; every other case
                // leaves it on the back stack.
                finish();
                break;
            case 8:
                startActivity(new Intent(MessageActivity.this, WithdrawActivity.class));
                break;
            case 9:
                startActivity(new Intent(MessageActivity.this, WithdrawActivity.class));
                break;
            case 10: //发圈
                startActivity(new Intent(MessageActivity.this, HairRingActivity.class));
                break;
            default:
                // Unknown types open nothing and are only logged.
                Log.i("messageType", "-----" + type);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments first, so the request asks for the page after the last one loaded.
        page++;
        loadNotices();
    }
}
