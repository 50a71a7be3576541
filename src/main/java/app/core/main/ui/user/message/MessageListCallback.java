package app.core.main.ui.user.message;

import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.MessageListBean;
import citic.cindustry.efuli.app.user.message.MessageActivity;

import java.util.List;

import okhttp3.Call;

/**
 * One page of notices (the data is an array, 10 a page). Page 1 replaces the list and marks all
 * notices read; a page with fewer than 10 entries is the last.
 */
public class MessageListCallback implements HttpCallback {
    public final MessageActivity activity;

    public MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String message) {
        List<MessageListBean> items = AppUtils.parseList(data, MessageListBean.class);
        if (activity.page == 1) {
            activity.messages.clear();
            activity.binding.refreshLayout.finishRefresh();
            activity.changeNoticeStatus();
        } else {
            activity.binding.refreshLayout.finishLoadMore();
        }
        activity.messages.addAll(items);
        activity.adapter.notifyDataSetChanged();
        activity.binding.refreshLayout.setNoMoreData(items.size() < 10);
    }

    @Override
    public void onError(String data, int code, String message) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        ToastUtil.show(message, Toast.LENGTH_SHORT);
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }
}
