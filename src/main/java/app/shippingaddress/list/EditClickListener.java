/*
 * Forwards a tap on a row's edit button to the adapter's action listener, passing the holder's
 * adapter position as read when the tap happens.
 */
package app.shippingaddress.list;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EditClickListener implements View.OnClickListener {
    public final ShippingAddressAdapter adapter;
    public final BaseViewHolder holder;

    public EditClickListener(ShippingAddressAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ShippingAddressAdapter.getListener(adapter).onEdit(holder.getAdapterPosition());
    }
}
