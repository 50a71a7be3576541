/*
 * Second step of changing the phone number: the user enters a new number, requests a code for it
 * and submits both codes at once. The current number and a code passed by the caller arrive as
 * intent extras set by start. Sending a code can start a 60 second countdown through
 * startCountDown. Submitting posts the current and new numbers with their codes to the update
 * endpoint, whose response UpdateMobileCallback handles.
 */
package citic.cindustry.efuli.app.user.setting.safe;

import citic.cindustry.efuli.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.base.BaseActivity;

import app.network.ApiClient;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.ui.binding.EditFormBinding;
import modules.shop.main.ui.user.setting.safe.UpdateMobileCallback;
import modules.shop.main.ui.user.setting.safe.UpdatePhoneCountDownTimer;
import modules.shop.main.ui.user.setting.safe.UpdatePhoneSendCodeCallback;

import java.util.HashMap;

public class UpdatePhoneActivity extends BaseActivity implements View.OnClickListener {

    public EditFormBinding binding;
    /**
     * Current number from the PHONE_TAG extra; compared with the new number and sent as mobile.
     */
    public String phone;
    /**
     * Code from the CODE_TAG extra, sent unchanged as code next to the newly typed code.
     */
    public String code;
    public CountDownTimer countDownTimer;

    public static EditFormBinding getBinding(UpdatePhoneActivity activity) {
        return activity.binding;
    }

    // Starts the resend countdown and blocks the send button meanwhile.
    public static void startCountDown(UpdatePhoneActivity activity) {
        activity.countDownTimer.start();
        activity.binding.container.setClickable(false);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initView() {
        Intent data = getIntent();
        if (data != null) {
            // A missing extra leaves the matching field null.
            phone = data.getStringExtra("PHONE_TAG");
            code = data.getStringExtra("CODE_TAG");
        }
        // 60000 ms in 1000 ms ticks gives 60 ticks.
        countDownTimer = new UpdatePhoneCountDownTimer(this, 60000L, 1000L);
        binding.container.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_column: {
                // send verification code
                String newPhone = binding.codeInput.getText().toString();//新手机号码
                // The code is requested for the typed new number. Here it only has to be
                // non-empty; the format check happens on submit.
                if (!TextUtils.isEmpty(newPhone)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile", newPhone);
                    params.put("platform", "2");
                    params.put("type", "5");
                    ApiClient.getInstance().post2("https://api.mall.example/api/user/sendCode", params,
                            new UpdatePhoneSendCodeCallback(this));
                } else {
                    Logger2.log("mobile is empty");
                }
                break;
            }
            case R.id.relative_edit_form_action_button: {
                String formCode = binding.nameInput.getText().toString();//验证码
                String newPhone = binding.codeInput.getText().toString();//新手机号码
                // Checks run in order and show only the first failure: code, empty number, number
                // format, then sameness with the current number. Example: a well-formed new number
                // equal to phone stops at the last check and no request is sent.
                if (formCode.isEmpty()) {
                    ToastUtil.show("请输入验证码", Toast.LENGTH_SHORT);
                } else if (newPhone.isEmpty()) {
                    ToastUtil.show("请输入新手机号", Toast.LENGTH_SHORT);
                } else if (!AppUtils.isPhoneNumber(newPhone)) {
                    ToastUtil.show("请填写正确的手机号", Toast.LENGTH_SHORT);
                } else if (phone.equals(newPhone)) {
                    ToastUtil.show("修改失败，新的手机号与登录手机号一致", Toast.LENGTH_SHORT);
                } else {
                    // mobile and code carry the current number and its code from the extras;
                    // newmobile and newcode carry the values typed on this screen.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("code", code);
                    params.put("newmobile", newPhone);
                    params.put("newcode", formCode);
                    // The loading dialog appears only once every check has passed.
                    showLoadingDialog();
                    ApiClient.getInstance().post2("https://api.mall.example/api/user/updateMobile", params,
                            new UpdateMobileCallback(this));
                }
                break;
            }
        }
    }

    public static void start(Context context, String phone, String code) {
        // When ensureLoggedIn returns false nothing starts and no extras are set.
        if (!AppUtils.ensureLoggedIn()) {
            return;
        }
        Intent i = new Intent(context, UpdatePhoneActivity.class);
        i.putExtra("PHONE_TAG", phone);
        i.putExtra("CODE_TAG", code);
        context.startActivity(i);
    }
}
