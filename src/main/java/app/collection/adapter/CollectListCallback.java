/*
 * Handles the reply to a paged favourites request for MyCollectionActivity. On success, page 1
 * clears the list and sets the empty view, later pages append to it, and whichever refresh or
 * load-more indicator was running is finished. On failure or error, both indicators are finished,
 * the message is shown in a toast and the page counter steps back one.
 */
package app.collection.adapter;

import android.view.View;
import android.widget.Toast;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.CollectBean;
import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;

import java.util.List;

import okhttp3.Call;

public class CollectListCallback implements HttpCallback {

    public final MyCollectionActivity activity;

    public CollectListCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call call, Exception error) {
        activity.dismissLoadingDialog();
        MyCollectionActivity.getBinding(activity).refreshLayout.finishRefresh();
        MyCollectionActivity.getBinding(activity).refreshLayout.finishLoadMore();
        ToastUtil.show(error.getMessage(), Toast.LENGTH_LONG);
        // The page that failed is asked for again by the next load-more.
        activity.page = Math.max(1, activity.page - 1);
    }

    @Override
    public void onSuccess(String data, String msg) {
        // Clearing happens before parsing, so a page-1 reply replaces the list instead of adding
        // to it.
        if(MyCollectionActivity.getPage(activity) == 1) {
            MyCollectionActivity.getCollectList(activity).clear();
            MyCollectionActivity.getBinding(activity).refreshLayout.finishRefresh();
        } else {
            MyCollectionActivity.getBinding(activity).refreshLayout.finishLoadMore();
        }
        activity.dismissLoadingDialog();
        CollectBean collectBean = AppUtils.parseGsonObject(data, CollectBean.class);
        List<CollectBean.DataBean> dataList = collectBean.getData();
        if(MyCollectionActivity.getPage(activity) == 1)
        {
            // Only the first page decides the empty view, and an empty later page leaves it
            // unchanged.
            if(dataList == null || dataList.size() == 0)
            {
                MyCollectionActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            }
            else
            {
                MyCollectionActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
            }
        }


        // A null data list adds nothing, but the adapter is still refreshed and changeEditMode is
        // still called with false.
        if(dataList != null) {
            MyCollectionActivity.getCollectList(activity).addAll(dataList);
        }
        MyCollectionActivity.getAdapter(activity).notifyDataSetChanged();
        MyCollectionActivity.changeEditMode(activity, false);
    }

    @Override
    public void onError(String data, int code, String msg) {
        activity.dismissLoadingDialog();
        MyCollectionActivity.getBinding(activity).refreshLayout.finishRefresh();
        MyCollectionActivity.getBinding(activity).refreshLayout.finishLoadMore();
        ToastUtil.show(msg, Toast.LENGTH_LONG);
        // As in onFailure, the page goes back by one but never below 1, so a failed page 3 leaves
        // it at 2 and a failed page 1 stays at 1.
        activity.page = Math.max(1, activity.page - 1);
    }
}
