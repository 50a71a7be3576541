package app.shippingaddress.list;

import android.view.View;

import f.c.a.a.a.f_2;

public class DeleteClickListener implements View.OnClickListener {
    public final f_2 holder;
    public final ShippingAddressAdapter adapter;

    public DeleteClickListener(ShippingAddressAdapter adapter, f_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Position is read at click time, so it reflects rows moved since this one was bound.
        ShippingAddressAdapter.getListener(adapter).onDelete(holder.getAdapterPosition());
    }
}
