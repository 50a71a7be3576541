/*
 * Binds each saved address row: the name with the phone number, the joined address text and the
 * default marker. Taps on delete, edit and set-default go to small listener classes. These look up
 * actionListener through getListener and pass the row position, so the screen that owns the
 * adapter handles all three actions.
 */
package app.shippingaddress.list;

import android.widget.ImageView;

import citic.cindustry.efuli.app.user.bean.AddressBean;

import citic.cindustry.efuli.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShippingAddressAdapter extends BaseQuickAdapter {
    /**
     * Each callback receives the adapter position of the tapped row. The owner has to set
     * actionListener before any tap, because the click listeners call it directly.
     */
    public interface AddressActionListener {
        void onDelete(int position);

        void onEdit(int position);

        void onSetDefault(int position);
    }

    public AddressActionListener actionListener;

    public ShippingAddressAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AddressBean.DataBean bean = (AddressBean.DataBean) item;
        ImageView ivDefault = helper.getView(R.id.iv_default);
        helper.setText(R.id.tv_name, bean.getConsignee() + " " + bean.getMobile_phone());
        // The address parts are joined with no separator, province through street, followed by the
        // detail line.
        helper.setText(R.id.tv_detail, bean.getProvince_name() + bean.getCity_name() + bean.getDistrict_name() + bean.getStreet_name() + bean.getAddress());
        // A default row shows the flag and divider through setGone(false). Other rows hide them
        // with setVisible(false), which keeps the space they take up.
        if (bean.getIs_default() == 1) {
            helper.setGone(R.id.iv_default_flag, false);
            helper.setGone(R.id.v, false);
            ivDefault.setImageResource(R.mipmap.icon_checked);
        } else {
            helper.setVisible(R.id.iv_default_flag, false);
            helper.setVisible(R.id.v, false);
            ivDefault.setImageResource(R.mipmap.icon_unchecked);
        }

        // New listeners are created on every bind, and each one reads the position only at tap
        // time.
        helper.getView(R.id.tv_delete).setOnClickListener(new DeleteClickListener(this, helper));
        helper.getView(R.id.tv_edit).setOnClickListener(new EditClickListener(this, helper));
        helper.getView(R.id.ll_default_action).setOnClickListener(new SetDefaultClickListener(this, helper));
    }

    public static AddressActionListener getListener(ShippingAddressAdapter adapter) {
        return adapter.actionListener;
    }
}
