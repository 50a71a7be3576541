/*
 * Toggles a row's check mark, then sets the select-all state from all rows and, outside edit mode,
 * recomputes the total. Before checking a row outside edit mode it refuses the tap if any checked
 * row has another check_tag; unchecking is always allowed, and in edit mode rows of any tag can be
 * picked for deletion.
 */
package app.core.main.feature.cart;

import android.view.View;

import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.cart.ShoppingCartActivity;
import citic.cindustry.efuli.app.shop.bean.ShopCartBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * Checks or unchecks a row. Outside edit mode a row can't join checked rows of another check_tag,
 * since such goods can't be ordered together.
 */
public class CartItemClickListener implements OnItemChildClickListener {
    public final ShoppingCartActivity activity;

    public CartItemClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ShopCartBean.DataBean> items = ShoppingCartActivity.getCartItems(activity);
        ShopCartBean.DataBean item = items.get(position);
        boolean editMode = ShoppingCartActivity.isEditMode(activity);
        // Example: rows with tag A are checked and the user taps an unchecked row with tag B: the
        // toast appears and nothing changes.
        if (!item.isCheck() && !editMode) {
            for (ShopCartBean.DataBean other : items) {
                if (other.isCheck() && !other.getCheck_tag().equals(item.getCheck_tag())) {
                    ToastUtil.show("此类商品不能与选中的商品同时下单", 1);
                    return;
                }
            }
        }
        // Reached for unchecking, for checking in edit mode, and for checking a row whose tag
        // matches every checked row.
        item.setCheck(!item.isCheck());
        adapter.notifyItemChanged(position);
        // ANDs the check marks of every row, so one unchecked row clears select-all.
        boolean allChecked = true;
        for (ShopCartBean.DataBean other : items) {
            allChecked &= other.isCheck();
        }
        // Called on every toggle so the select-all box follows the rows.
        ShoppingCartActivity.applySelectAll(activity, allChecked);
        // The total is left alone in edit mode, where checked rows are picked for deleting.
        if (!editMode) {
            ShoppingCartActivity.refreshTotalPrice(activity);
        }
    }
}
