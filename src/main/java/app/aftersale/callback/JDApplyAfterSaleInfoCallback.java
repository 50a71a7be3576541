/*
 * Fills the JD after-sale application form from the server's confirm-info reply. The JSON is
 * parsed into a bean whose info section supplies the goods image, name, price, spec and quantity.
 * The price is stored on the activity and shown formatted, and the quantity becomes both the
 * maximum return count and the starting value of the return-number field. The reason list replaces
 * the activity's after-sale type list, the type views are set per return type, and the ware-type
 * layout is hidden unless type 40 is offered.
 */
package app.aftersale.callback;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;
import citic.cindustry.efuli.app.user.bean.SaleAfterInfoConfirmBean;

import java.util.List;

import okhttp3.Call;

import app.network.HttpCallback;
import app.ui.PriceFormatter;
import app.ui.toast.ToastUtil;

/** 京东售后申请信息接口回调 */
public class JDApplyAfterSaleInfoCallback implements HttpCallback {
    public final JDApplyAfterSaleActivity activity;

    public JDApplyAfterSaleInfoCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void onSuccess(String data, String message) {
        SaleAfterInfoConfirmBean saleAfterInfoConfirmBean =
                AppUtils.parseGsonObject(data, SaleAfterInfoConfirmBean.class);

        SaleAfterInfoConfirmBean.InfoBean info = saleAfterInfoConfirmBean.getInfo();

        AppUtils.loadRoundedImage(info.getGoods_img(), JDApplyAfterSaleActivity.getBinding(this.activity).goodsImage, 10);

        JDApplyAfterSaleActivity.getBinding(this.activity).goodsName.setText(info.getGoods_name());

        JDApplyAfterSaleActivity.setReasonType(this.activity, info.getGoods_price());

        JDApplyAfterSaleActivity.setReturnPrice(this.activity, info.getGoods_price());
        JDApplyAfterSaleActivity.getBinding(this.activity).goodsPrice.setText(
                PriceFormatter.buildPriceText(this.activity, "" + info.getGoods_price()));
        JDApplyAfterSaleActivity.getBinding(this.activity).goodsFormat.setText(info.getFormat());
        JDApplyAfterSaleActivity.setMaxReturnNum(this.activity, info.getGoods_number());

        // The field starts at the maximum; for example, an order line with 3 items shows 3.
        JDApplyAfterSaleActivity.getBinding(this.activity).returnNumber.setText(
                "" + JDApplyAfterSaleActivity.getMaxReturnNum(this.activity));

        List<SaleAfterInfoConfirmBean.ReasonBean> reasonBeans =
                saleAfterInfoConfirmBean.getReason();
        // Clearing first keeps exactly one entry per server reason, even if this reply arrives
        // more than once.
        JDApplyAfterSaleActivity.getAfterSaleTypes(this.activity).clear();
        for (SaleAfterInfoConfirmBean.ReasonBean reasonBean : reasonBeans) {
            JDApplyAfterSaleActivity.getAfterSaleTypes(this.activity).add(reasonBean.getReason());
        }

        // Return types are matched to type views by index, so the view list must be at least as
        // long as return_type.
        for (int i = 0; i < saleAfterInfoConfirmBean.getReturn_type().size(); i++) {
            if (saleAfterInfoConfirmBean.getReturn_type().get(i) == 3) {
                ((TextView) JDApplyAfterSaleActivity.getTypeViews(this.activity).get(i))
                        .setText("");
            } else {
                ((TextView) JDApplyAfterSaleActivity.getTypeViews(this.activity).get(i))
                        .setText("");

            }
        }

        // 商品类型中不含 40 时隐藏对应布局
        boolean hasUnCheckAccessories = false;
        List<Integer> supportOptType = saleAfterInfoConfirmBean.getWare_type();
        for (Integer type : supportOptType) {
            // The flag only ever turns on, so a single 40 anywhere in ware_type keeps the layout
            // visible.
            if (type == 40) {
                hasUnCheckAccessories = true;
            }
        }
        // This method only hides the layout and never makes it visible again.
        if (!hasUnCheckAccessories) {
            JDApplyAfterSaleActivity.getBinding(this.activity).wareTypeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(String data, int code, String message) {
        // Server errors only show the message, and the form keeps whatever it already held.
        ToastUtil.showToast(message, 0);
    }

    @Override
    public void onFailure(Call call, Exception e) {

    }
}
