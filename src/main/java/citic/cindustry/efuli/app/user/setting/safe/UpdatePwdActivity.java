/*
 * Resets the login password using a verification code sent to the stored phone number. The send
 * click requests a code, and startCountDown lets the callback start the 60 second countdown. The
 * save click validates the code, the new password and its confirmation, then posts the number, the
 * code and an MD5 hex digest of the new password, handled by UpdatePwdCallback. start opens the
 * screen only when ensureLoggedIn passes.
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
import app.ui.binding.DualFieldFormBinding;
import modules.shop.main.ui.user.setting.safe.UpdatePwdCallback;
import modules.shop.main.ui.user.setting.safe.UpdatePwdCountDownTimer;
import modules.shop.main.ui.user.setting.safe.UpdatePwdSendCodeCallback;

import java.security.MessageDigest;
import java.util.HashMap;

public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {

    public DualFieldFormBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Loaded from the stored user in initView; used for the masked display and for both requests.
     */
    public String mobile;

    public static DualFieldFormBinding getBinding(UpdatePwdActivity activity) {
        return activity.binding;
    }

    // Starts the resend countdown and blocks the send button meanwhile.
    public static void startCountDown(UpdatePwdActivity activity) {
        activity.countDownTimer.start();
        activity.binding.formContainer.setClickable(false);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_pwd);
        return binding;
    }

    @Override
    public void initView() {
        mobile = AppUtils.loadUser().getMobile();
        binding.errorText.setText(AppUtils.maskPhone(mobile));
        // 60000 ms in 1000 ms ticks gives 60 ticks.
        countDownTimer = new UpdatePwdCountDownTimer(this, 60000L, 1000L);
        binding.saveButton.setOnClickListener(this);
        binding.formContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_column:
                // send verification code
                if (!TextUtils.isEmpty(mobile)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile", mobile);
                    params.put("platform", "2");
                    // Same request shape as the phone screens, but with type "2" instead of "5".
                    params.put("type", "2");
                    ApiClient.getInstance().post2("https://api.mall.example/api/user/sendCode", params,
                            new UpdatePwdSendCodeCallback(this));
                } else {
                    Logger2.log("mobile is empty");
                }
                break;
            case R.id.primaryButton:
                // All three fields are trimmed, so surrounding spaces never count toward length or
                // matching.
                String formCode = binding.firstInput.getText().toString().trim();//验证码
                String newPwd = binding.thirdInput.getText().toString().trim();//新密码
                String confirmPwd = binding.secondInput.getText().toString().trim();//再次填写密码
                // Requires 6 to 16 ASCII letters or digits and rejects input made only of digits
                // or only of letters: abc123 passes, while 123456, abcdef and any 17-character
                // input fail.
                boolean isCorrect =
                        newPwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
                // Checks run in order and report only the first failure. A password under 6
                // characters gets the same message from the length check before the pattern is
                // tried.
                if (formCode.isEmpty()) {
                    ToastUtil.show("请填写验证码", Toast.LENGTH_SHORT);
                } else if (newPwd.isEmpty()) {
                    ToastUtil.show("请填写新密码", Toast.LENGTH_SHORT);
                } else if (newPwd.length() < 6) {
                    ToastUtil.show("密码为字母数字组合，至少6位", Toast.LENGTH_SHORT);
                } else if (!isCorrect) {
                    ToastUtil.show("密码为字母数字组合，至少6位", Toast.LENGTH_SHORT);
                } else if (confirmPwd.isEmpty()) {
                    ToastUtil.show("请再次填写密码", Toast.LENGTH_SHORT);
                } else if (!confirmPwd.equals(newPwd)) {
                    ToastUtil.show("两次密码输入不一致", Toast.LENGTH_SHORT);
                } else {
                    // Reached only after validation; with no stored number nothing is sent and no
                    // loading dialog appears.
                    if (mobile == null) {
                        Logger2.log("phone is null");
                        return;
                    }
                    showLoadingDialog();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", mobile);
                    map.put("code", formCode);
                    // the password is sent as its lowercase hex MD5
                    String pwdMd5 = "";
                    try {
                        MessageDigest md = MessageDigest.getInstance("MD5");
                        // Each char is cast to one byte. The pattern above admits only ASCII
                        // letters and digits, so the cast loses nothing.
                        char[] charArray = newPwd.toCharArray();
                        byte[] byteArray = new byte[charArray.length];
                        for (int i = 0; i < charArray.length; i++) {
                            byteArray[i] = (byte) charArray[i];
                        }
                        byte[] md5Bytes = md.digest(byteArray);
                        StringBuffer hexValue = new StringBuffer();
                        // Builds lowercase hex. val masks the signed byte into 0 to 255, and
                        // values under 16 get a leading zero so every byte becomes two digits.
                        // Example: byte -1 gives 255, written ff; byte 10 gives a, written 0a; the
                        // 16 digest bytes make 32 characters.
                        for (int i = 0; i < md5Bytes.length; i++) {
                            int val = ((int) md5Bytes[i]) & 0xff;
                            if (val < 16) {
                                hexValue.append("0");
                            }
                            hexValue.append(Integer.toHexString(val));
                        }
                        pwdMd5 = hexValue.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    map.put("pwd", pwdMd5);
                    ApiClient.getInstance().post2("https://api.mall.example/api/user/updatePwd", map,
                            new UpdatePwdCallback(this));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops ticks from reaching the views after the screen is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        // When the user is not logged in, no screen opens.
        if (AppUtils.ensureLoggedIn()) {
            context.startActivity(new Intent(context, UpdatePwdActivity.class));
        }
    }
}
