/*
 * Completes one goods-page request for GoodsListFragment. Every outcome stops both the refresh and
 * load-more spinners. A success appends the parsed page to the fragment's shared list and picks
 * the empty or content state. A failure or error lowers the page counter.
 */
package app.third.goods.ui;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;

import java.util.List;

import okhttp3.Call;

public class GoodsListCallback implements HttpCallback {
    public final GoodsListFragment fragment;

    public GoodsListCallback(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        GoodsListFragment.finishRefresh(fragment);
        GoodsListFragment.getBinding(fragment).stateLayout.hideState();
        Logger2.logMessage(e.getMessage());
        // The page that failed is asked for again by the next load-more.
        fragment.page = Math.max(1, fragment.page - 1);
    }

    @Override
    public void onSuccess(String data, String msg) {
        GoodsListFragment.finishRefresh(fragment);
        // Items are only ever appended. The first page starts from an empty list only because
        // loadGoods clears the list when page is 1.
        AllGoodsListBean goodsListBean = AppUtils.parseGsonObject(data, AllGoodsListBean.class);
        List<AllGoodsListBean.DataBean> dataBeans = goodsListBean.getData();
        GoodsListFragment.getGoodsList(fragment).addAll(dataBeans);
        GoodsListFragment.getAdapter(fragment).notifyDataSetChanged();
        // This check covers the whole list, not just this page, so an empty later page keeps the
        // content state.
        if (GoodsListFragment.getGoodsList(fragment).size() == 0) {
            GoodsListFragment.getBinding(fragment).stateLayout.setStateText(R.string.state_tip_no_content);
            GoodsListFragment.getBinding(fragment).stateLayout.setState(1);
        } else {
            GoodsListFragment.getBinding(fragment).stateLayout.setState(0);
        }
    }

    @Override
    public void onError(String url, int code, String msg) {
        GoodsListFragment.finishRefresh(fragment);
        GoodsListFragment.getBinding(fragment).stateLayout.hideState();
        Logger2.logMessage(msg);
        // Same rollback as a failure. For example, page 3 fails and becomes 2, and the next
        // load-more asks for 3 again; page 1 stays at 1.
        fragment.page = Math.max(1, fragment.page - 1);
    }
}
