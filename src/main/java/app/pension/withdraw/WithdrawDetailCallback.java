/*
 * Fills the withdraw screen's account and available-money views from a pension detail reply. The
 * account is masked so only its first and last characters show, and the amount is formatted by
 * PriceFormatter. Both views stay unchanged when the account is empty, and errors show their
 * message in a toast.
 */
package app.pension.withdraw;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import citic.cindustry.efuli.app.pension.bean.PensionDetailInfoBean;

import app.network.HttpCallback;
import app.ui.PriceFormatter;
import app.ui.toast.ToastUtil;

import okhttp3.Call;

import app.util2.TextUtil;

public class WithdrawDetailCallback implements HttpCallback {
    public final TextView accountText;
    public final TextView availableMoneyText;

    public WithdrawDetailCallback(TextView accountText, TextView availableMoneyText) {
        this.accountText = accountText;
        this.availableMoneyText = availableMoneyText;
    }

    @Override
    public void onSuccess(String response, String message) {
        final PensionDetailInfoBean bean = AppUtils.parseGsonObject(response, PensionDetailInfoBean.class);
        String num_v = bean.getPension_account();
        // The masking below needs at least one character; a one-character account comes out as
        // that character alone, because index 0 takes the first branch.
        if (!TextUtils.isEmpty(num_v) && num_v != "") {
            char min = num_v.charAt(0);
            char max = num_v.charAt(num_v.length() - 1);

            // Mask every character of the account except the first and the last.
            final StringBuffer str = new StringBuffer();
            // A 6-character account abcdef becomes a****f, and a 2-character account has nothing
            // masked.
            for (int i = 0; i < num_v.length(); i++) {
                if (i == 0) {
                    str.append(min);
                } else if (i == num_v.length() - 1) {
                    str.append(max);
                } else {
                    str.append("*");
                }
            }
            accountText.setText(str.toString());
            availableMoneyText.setText(PriceFormatter.buildPriceText(availableMoneyText.getContext(), TextUtil.newBuilder("").append(bean.getAvailable_money()).toString()));
        }
    }

    @Override
    public void onError(String originResponse, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call request, Exception e) {

    }
}
