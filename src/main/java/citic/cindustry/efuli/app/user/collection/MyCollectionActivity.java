/*
 * Shows the user's collected goods as a paged vertical list with pull-to-refresh and load-more,
 * plus an edit mode for selecting entries and deleting them. initView binds the adapter to the
 * shared collectList and requests the first page. onRefresh and onLoadMore then adjust page before
 * calling loadCollectList, whose CollectListCallback receives this activity. The public static
 * accessors and actions give the separate listener and callback classes access to the list,
 * binding, adapter, page and edit or delete operations. The title bar's right button toggles edit
 * mode, which drives each item's show and select flags and the select-all icon.
 */
package citic.cindustry.efuli.app.user.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;
import citic.cindustry.efuli.app.user.bean.CollectBean;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.weiget.bar.TitleBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.ApiClient;
import app.ui.toast.ToastUtil;
import app.ui.binding.RefreshGridBinding;
import app.collection.adapter.CollectActivityListener;
import app.collection.adapter.CollectAdapter;
import app.collection.adapter.CollectItemClickListener;
import app.collection.adapter.CollectListCallback;
import app.collection.adapter.CollectRefreshListener;
import app.collection.adapter.CollectRequestCallback;

public class MyCollectionActivity extends BaseActivity implements OnRefreshLoadMoreListener, TitleBar.OnRightClickListener, View.OnClickListener {

    public RefreshGridBinding binding;
    public boolean editMode;
    public CollectAdapter adapter;
    /**
     * The adapter is built over this same list instance, so changes made to it in place appear
     * once the adapter is notified.
     */
    public List<CollectBean.DataBean> collectList = new ArrayList<>();
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and
     * loadCollectList sends it.
     */
    public int page = 1;

    /**
     * Static accessors and actions let the helper listener and callback classes, which hold this
     * activity, read or drive its state.
     */
    public static int getPage(MyCollectionActivity activity) {
        return activity.page;
    }

    public static List getCollectList(MyCollectionActivity activity) {
        return activity.collectList;
    }

    public static RefreshGridBinding getBinding(MyCollectionActivity activity) {
        return activity.binding;
    }

    public static CollectAdapter getAdapter(MyCollectionActivity activity) {
        return activity.adapter;
    }

    public static void performDelete(MyCollectionActivity activity) {
        activity.deleteSelected();
    }

    @Override
    public void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recordList.setLayoutManager(manager);
        // Passing collectList rather than a copy keeps the adapter and the callbacks working on
        // one list.
        adapter = new CollectAdapter(R.layout.item_collect, collectList);
        binding.recordList.setAdapter(adapter);

        showLoadingDialog();
        loadCollectList();

        binding.secondSection.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        adapter.setListener(new CollectActivityListener(this));
        adapter.setOnItemClickListener(new CollectItemClickListener(this));
    }

    /**
     * 删除选择的商品
     */
    public final void deleteSelected() {

        // Collects the ids of selected items as a comma-separated string; selected ids 12 and 40
        // give "12,40,".
        StringBuilder sb = new StringBuilder();
        boolean hasSelected = false;
        for (int i = 0; i < collectList.size(); i++) {
            CollectBean.DataBean bean = collectList.get(i);
            if (bean.isSelect()) {
                hasSelected = true;
                sb.append(bean.getCollect_id()).append(",");
            }
        }

        // With nothing selected the user gets a toast and no request is sent; this also guarantees
        // sb is non-empty before the trailing comma is trimmed.
        if (!hasSelected) {
            ToastUtil.show("请选择要删除的商品", Toast.LENGTH_SHORT);
            return;
        }

        // Drops the trailing comma, so "12,40," becomes "12,40".
        sb.delete(sb.length() - 1, sb.length());

        showLoadingDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("collect_id", sb.toString());
        // The delete result is handled by CollectRequestCallback, which is given this activity.
        ApiClient.getInstance().post2("https://api.mall.example/api/goods/delCollectGoods", param, new CollectRequestCallback(this));
    }

    /**
     * 请求收藏列表
     */
    public final void loadCollectList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        ApiClient.getInstance().post2("https://api.mall.example/api/goods/collectList", param, new CollectListCallback(this));
    }

    public static void changeEditMode(MyCollectionActivity activity, boolean edit) {
        activity.setEditMode(edit);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // initView dereferences binding, so the binding and its listeners must be set up here
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        binding.pullRefresh.setOnRefreshLoadMoreListener(this);
        binding.titleBar.setOnRightClickListener(this);
        return binding;
    }

    /**
     * 设置全选状态
     */
    public static void setAllSelected(MyCollectionActivity activity, boolean selected) {
        // Keeps the flag and the select-all icon in step, the same pair that onClick toggles.
        activity.allSelected = selected;
        activity.binding.avatarImage.setImageResource(selected ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
    }

    @Override
    public void onRightClick() {
        if (!editMode) {
            setEditMode(true);
        } else {
            setEditMode(false);
        }
    }

    /**
     * 设置编辑模式
     *
     * @param edit true编辑
     */
    public final void setEditMode(boolean edit) {
        // Entering edit mode shows each item's selector and clears earlier selections, so a delete
        // acts only on items picked in this session.
        if (edit) {
            editMode = true;
            binding.titleBar.setRightText(getString(R.string.collection_done));
            binding.firstSection.setVisibility(View.VISIBLE);
            for (CollectBean.DataBean coupon : collectList) {
                coupon.setShow(true);
                coupon.setSelect(false);
            }
        } else {
            binding.titleBar.setRightText(getString(R.string.collection_edit));
            editMode = false;
            // Leaving edit mode also resets select-all and its icon, so the next edit session
            // starts unselected.
            allSelected = false;
            binding.avatarImage.setImageResource(R.mipmap.icon_unchecked);
            binding.firstSection.setVisibility(View.GONE);
            for (CollectBean.DataBean coupon : collectList) {
                coupon.setShow(false);
                coupon.setSelect(false);
            }
        }
        // One full refresh after every item's flags have changed.
        adapter.notifyDataSetChanged();
    }

    public boolean allSelected = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_layout:
                // With an empty list, select-all and delete clicks are ignored.
                if (collectList.size() == 0) {
                    return;
                }
                allSelected = !allSelected;
                binding.avatarImage.setImageResource(allSelected ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
                // The adapter applies the new select-all state to the items.
                adapter.setSelect(allSelected);
                break;
            case R.id.action_button:
                if (collectList.size() == 0) {
                    return;
                }
                // Deletion waits for the user to confirm; the dialog gets a CollectRefreshListener
                // holding this activity.
                AppUtils.showMessageDialog(this, "确定删除所选商品?", new CollectRefreshListener(this));
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        showLoadingDialog();
        loadCollectList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        showLoadingDialog();
        loadCollectList();
    }

    /**
     * 打开商品详情，第三方商品打开第三方详情页
     */
    public static void openGoodDetail(MyCollectionActivity activity, int position) {
        // A third_type_id of 0 opens GoodDetailActivity; any other value opens
        // ThirdGoodDetailActivity and passes the id as a string, so 5 becomes TAG_TYPE_ID "5".
        if (activity.collectList.get(position).getThird_type_id() == 0) {
            Intent intent = new Intent(activity, GoodDetailActivity.class);
            intent.putExtra("goods_id", activity.collectList.get(position).getGoods_id());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ThirdGoodDetailActivity.class);
            intent.putExtra("goods_id", activity.collectList.get(position).getGoods_id());
            intent.putExtra("TAG_TYPE_ID", String.valueOf(activity.collectList.get(position).getThird_type_id()));
            activity.startActivity(intent);
        }
    }

}
