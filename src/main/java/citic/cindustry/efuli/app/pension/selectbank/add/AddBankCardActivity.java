/*
 * Adds a bank card through a form: one button requests a verification code for the entered phone
 * number, the other submits the code and card number. Both paths trim the inputs, validate them
 * and stop at the first failed check with a short toast, before any request is sent. A
 * CountDownTimer is made in initView and cancelled in onDestroy; the static getters let code
 * holding the activity, such as the callbacks built with it, reach the binding and the timer.
 */
package citic.cindustry.efuli.app.pension.selectbank.add;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

import app.pension.bankcard.add.AddCardCallback;
import app.pension.bankcard.add.CardCodeCountdown;
import app.pension.bankcard.add.SendCodeCallback;

import app.network.ApiClient;
import app.ui.binding.FormBinding;
import app.util2.TextUtil;

import app.ui.toast.ToastUtil;

import java.util.HashMap;

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {
    public FormBinding binding;
    /**
     * Created in initView but not started there; onDestroy cancels it and sets it to null.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initView() {
        // Relies on binding already being set by createBinding, since the next lines use it; the
        // countdown is given 60000 ms and 1000 ms.
        countDownTimer = new CardCodeCountdown(this, 60000L, 1000L);
        binding.titleText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_card);
        return binding;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                // The phone number is read from codeInput, the code from remarkInput and the card
                // number from nameInput; the checks below follow this mapping.
                final String phone = TextUtil.getTrimmedText(binding.codeInput);
                final String code = TextUtil.getTrimmedText(binding.remarkInput);
                final String bankcard = TextUtil.getTrimmedText(binding.nameInput);
                // Checks run in the order phone present, phone valid, code present, card present;
                // e.g. an empty phone shows its toast and returns even when the other fields are
                // empty too.
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtil.showToast("请填写正确的手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码", Toast.LENGTH_SHORT);
                    return;
                }
                if (bankcard.isEmpty()) {
                    ToastUtil.showToast("请输入银行卡号", Toast.LENGTH_SHORT);
                    return;
                }
                // The loading dialog is shown just before the request and is not dismissed in this
                // method.
                showLoadingDialog();
                final HashMap<String, String> params = new HashMap<>();
                // Only code and card_no go into the request.
                params.put("code", code);
                params.put("card_no", bankcard);
                ApiClient.getInstance().post2("https://backend.example/api/bankcard/addBankCard", params, new AddCardCallback(this));
                break;
            case R.id.title_text:
                // Reads the same field as the submit path, so both paths use one phone number.
                final String mobile = TextUtil.getTrimmedText(binding.codeInput);
                if (mobile.isEmpty()) {
                    ToastUtil.showToast("请填写手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (!AppUtils.isPhoneNumber(mobile)) {
                    ToastUtil.showToast("请填写正确的手机号", Toast.LENGTH_SHORT);
                    return;
                }
                // The map starts with mobile and platform, then type is added; the values are sent
                // as written here.
                final HashMap<String, String> map = TextUtil.newMapOfPairs("mobile", mobile, "platform", "2");
                map.put("type", "4");
                ApiClient.getInstance().post2("https://backend.example/api/user/sendCode", map, new SendCodeCallback(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the activity is gone; the field is then set to null
        // so the check skips it on any later call.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static FormBinding getBinding(AddBankCardActivity activity) {
        return activity.binding;
    }

    /**
     * Returns null once onDestroy has run.
     */
    public static CountDownTimer getCountDownTimer(AddBankCardActivity activity) {
        return activity.countDownTimer;
    }

}
