/*
 * Shows the user's feedback entries in a refresh-only list and opens a screen for adding new
 * feedback. userId comes from the launching intent, defaulting to 0, and is sent with the list
 * request and passed on to AddFeedbackActivity. Loading starts through autoRefresh, which leads to
 * onRefresh and then loadFeedbackList. The activity registers with EventBus in initView and
 * unregisters in onDestroy, and a matching event message triggers a reload.
 */
package citic.cindustry.efuli.app.user.feedback;

import citic.cindustry.efuli.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.user.bean.FeedbackListBean;
import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.event.EventMessage;
import app.network.ApiClient;
import app.ui.binding.ListBindingBase;
import app.ui.feedback.FeedbackAdapter;
import app.ui.feedback.FeedbackCallback;
import app.ui.feedback.FeedbackItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseActivity implements TitleBar.OnRightClickListener, OnRefreshListener {

    public ListBindingBase binding;
    public int userId;
    public FeedbackAdapter adapter;
    public List<FeedbackListBean> feedbackList = new ArrayList<>();

    public static ListBindingBase getBinding(FeedbackActivity activity) {
        return activity.binding;
    }

    public static FeedbackAdapter getAdapter(FeedbackActivity activity) {
        return activity.adapter;
    }

    @Override
    public void initView() {
        // Registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to this finished activity.
        EventBus.getDefault().register(this);
        // Without the extra, userId is 0 and that value is sent to the server as is.
        userId = getIntent().getIntExtra("userId", 0);
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, because the list request sends no page number.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.titleBar.setOnRightClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new FeedbackAdapter(this, R.layout.item_feedback, feedbackList);
        binding.recyclerView.setAdapter(adapter);

        // The first load goes through the same onRefresh path as a user pull, so the refresh
        // indicator is shown and handled in one place.
        binding.refreshLayout.autoRefresh();

        adapter.setOnItemClickListener(new FeedbackItemClickListener(this));
    }

    /**
     * 查询意见反馈列表
     */
    public final void loadFeedbackList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", String.valueOf(userId));
        // FeedbackCallback gets this activity and reaches the binding and adapter through the
        // static getters.
        ApiClient.getInstance().post2("https://api.mall.example/api/advise/getAdviseList", param, new FeedbackCallback(this));
    }

    /**
     * Delivered on the main thread, so the handler can start requests that end in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage message) {
        // Only this action string triggers a reload; any other EventMessage is ignored.
        if (message.action.equals("FEED_BACK_ACTIVITY_NOTIFY_REFRESH")) {
            loadFeedbackList();
        }
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        return binding;
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(this, AddFeedbackActivity.class);
        // The same user id is forwarded so the new entry belongs to the list shown here.
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFeedbackList();
    }
}
