/*
 * First step of changing the bound phone number: the user proves control of the current number
 * with a verification code. The number comes from the stored user; the send click requests a code,
 * and the submit click posts the typed code to the verify endpoint. The static helpers let the
 * callback classes read the binding and number and start the 60 second resend countdown. The
 * screen listens on EventBus and closes itself when a NOTIFY_FINISH message arrives.
 */
package citic.cindustry.efuli.app.user.setting.safe;

import citic.cindustry.efuli.R;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.base.BaseActivity;

import app.event.EventMessage;
import app.network.ApiClient;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.ui.binding.EditButtonBinding;
import modules.shop.main.ui.user.setting.safe.PreUpdatePhoneCountDownTimer;
import modules.shop.main.ui.user.setting.safe.SendCodeCallback;
import modules.shop.main.ui.user.setting.safe.VerifyCodeCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreUpdatePhoneActivity extends BaseActivity implements View.OnClickListener {

    public EditButtonBinding binding;
    /**
     * Read from the stored user in initView; both requests send this number, never one typed by
     * the user.
     */
    public String mobile;
    /**
     * Set in initView and nulled in onDestroy; startCountDown calls start on it directly and
     * relies on it being set.
     */
    public CountDownTimer countDownTimer;

    public static EditButtonBinding getBinding(PreUpdatePhoneActivity activity) {
        return activity.binding;
    }

    public static String getMobile(PreUpdatePhoneActivity activity) {
        return activity.mobile;
    }

    // Starts the resend countdown and blocks the send button meanwhile.
    public static void startCountDown(PreUpdatePhoneActivity activity) {
        activity.countDownTimer.start();
        activity.binding.bottomBar.setClickable(false);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_update_phone);
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering to this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            // Cancelling stops further ticks from reaching the views of the destroyed screen.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // 60000 ms in 1000 ms ticks gives 60 ticks before the countdown finishes.
        countDownTimer = new PreUpdatePhoneCountDownTimer(this, 60000L, 1000L);
        binding.bottomBar.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        mobile = AppUtils.loadUser().getMobile();
        // Only a masked form of the number is displayed.
        binding.countText.setText(AppUtils.maskPhone(mobile));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyFinish(EventMessage eventMessage) {
        // Other message types on the shared bus are ignored.
        if (eventMessage.message.equals("NOTIFY_FINISH")) {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_column: {
                // send verification code
                if (!TextUtils.isEmpty(mobile)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile", mobile);
                    // platform and type are fixed strings; the password screen sends the same
                    // request shape with a different type.
                    params.put("platform", "2");
                    params.put("type", "5");
                    ApiClient.getInstance().post2("https://api.mall.example/api/user/sendCode", params,
                            new SendCodeCallback(this));
                } else {
                    Logger2.log("mobile is empty");
                }
                break;
            }
            case R.id.sb_button: {
                // submit
                String code = binding.inputText.getText().toString();
                // An empty code is stopped locally. The input is not trimmed, so a code made only
                // of spaces passes this check.
                if (code.isEmpty()) {
                    ToastUtil.show("请输入验证码", Toast.LENGTH_SHORT);
                } else {
                    showLoadingDialog();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", code);
                    params.put("mobile", mobile);
                    ApiClient.getInstance().post2("https://api.mall.example/api/user/verifyCode", params,
                            new VerifyCodeCallback(this, code));
                }
                break;
            }
        }
    }


}
