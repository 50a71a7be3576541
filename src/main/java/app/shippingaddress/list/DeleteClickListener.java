/*
 * Forwards a tap on a row's delete button to the adapter's action listener. The holder's adapter
 * position is read at tap time rather than at bind time.
 */
package app.shippingaddress.list;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DeleteClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final ShippingAddressAdapter adapter;

    public DeleteClickListener(ShippingAddressAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ShippingAddressAdapter.getListener(adapter).onDelete(holder.getAdapterPosition());
    }
}
