/*
 * Binds a WeChat account, identified by the openId and unionId passed to start, to a phone number.
 * One button asks the server for an SMS code with type 3. The other posts the phone, the code and
 * both ids to the bind endpoint, and WxBindSuccessCallback gets that reply. requestUserInfo turns
 * a LoginBean's token into a user-info request. initView must create the countdown timer before
 * startCountDown is called, and onDestroy cancels it.
 */
package citic.cindustry.efuli.app.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.start.bean.LoginBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.login.callbacks.WxBindCountdownTimer;
import app.login.callbacks.WxBindLoginCallback;
import app.login.callbacks.WxBindRetryCallback;
import app.login.callbacks.WxBindSuccessCallback;
import app.network.ApiClient;
import app.ui.log.Logger2;
import app.ui.binding.DualInputBinding;
import app.ui.toast.ToastUtil;
import app.util2.TextUtil;

import java.util.HashMap;

public class WxBindActivity extends BaseActivity implements View.OnClickListener {
    public DualInputBinding binding;
    /**
     * Read from the intent in initView; the bind request refuses to run while this or unionId is
     * null.
     */
    public String openId;
    public String unionId;
    public CountDownTimer timer;

    /**
     * Both ids travel as extras, and initView reads them back under the same keys.
     */
    public static void start(Context context, String openId, String unionId) {
        Intent intent = new Intent(context, WxBindActivity.class);
        intent.putExtra("TAG_OPENID", openId);
        intent.putExtra("TAG_UNIONID", unionId);
        context.startActivity(intent);
    }

    /**
     * 验证码发送后开始倒计时，并禁用发送按钮
     */
    public static void startCountDown(WxBindActivity activity) {
        // Needs timer from initView, and onDestroy sets it to null. This only starts the timer,
        // blocks taps and greys the send button.
        activity.timer.start();
        activity.binding.registerButton.setClickable(false);
        activity.binding.registerButton.setNormalStrokeColor(activity.getResources().getColor(R.color.code_stroke_disabled));
        TextUtil.setColorFromResource(activity, R.color.code_text_disabled, activity.binding.registerButton);
    }

    /**
     * Alias with different capitalisation that calls the same method.
     */
    public static void startCountdown(WxBindActivity activity) {
        startCountDown(activity);
    }

    /**
     * Static forwarders take the activity as an argument and only read its binding or call
     * requestUserInfo.
     */
    public static DualInputBinding getBinding(WxBindActivity activity) {
        return activity.binding;
    }

    public static void loginWithBean(WxBindActivity activity, LoginBean bean) {
        activity.requestUserInfo(bean);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_bind);
        return binding;
    }

    @Override
    public void initView() {
        // 初始化倒计时：60秒
        timer = new WxBindCountdownTimer(this, 60000, 1000);
        Intent intent = getIntent();
        if (intent != null) {
            openId = intent.getStringExtra("TAG_OPENID");
            unionId = intent.getStringExtra("TAG_UNIONID");
        }

        binding.loginButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops pending ticks once the screen is gone.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 绑定成功后获取用户信息
     */
    public final void requestUserInfo(LoginBean bean) {
        // A null bean dismisses the loading dialog and shows the login-failed toast, with no
        // request. Otherwise the token goes into both the request and WxBindLoginCallback.
        if (bean == null) {
            dismissLoadingDialog();
            ToastUtil.showRes(R.string.login_failed);
            return;
        }
        String token = bean.getToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        ApiClient.getInstance().post2("https://api.mall-service.example/api/user/getUserInfo",
                params, new WxBindLoginCallback(this, token));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginButton: {
                String phone = TextUtil.getTrimmedText(binding.usernameInput);
                String code = TextUtil.getTrimmedText(binding.passwordInput);
                // Checks run in the order phone present, phone format, code present, ids present,
                // and the first failure returns. Missing ids are only logged, with no toast.
                if (phone.isEmpty()) {
                    ToastUtil.show("请填写手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtil.show("请填写正确的手机号", Toast.LENGTH_SHORT);
                    return;
                }

                if (code.isEmpty()) {
                    ToastUtil.show("请填验证码", Toast.LENGTH_SHORT);
                    return;
                }

                if (openId == null || unionId == null) {
                    Logger2.log("id is null");
                    return;
                }
                // The bind request carries the push id, phone, code, both WeChat ids and
                // login_type 2, the same login_type the LoginActivity requests use.
                String jgp = AppUtils.getPushRegistrationId(this);
                HashMap<String, String> params = new HashMap<>();
                params.put("jiguang", jgp);
                params.put("mobile", phone);
                params.put("code", code);
                params.put("openid", openId);
                params.put("unionid", unionId);
                params.put("login_type", "2");

                ApiClient.getInstance().post2("https://api.mall-service.example/api/user/wxBind",
                        params, new WxBindSuccessCallback(this));
                break;
            }
            case R.id.submit_button: {
                // Sending a code here has no slider check, unlike LoginActivity, and uses type 3
                // instead of 1. WxBindRetryCallback receives the reply with this activity.
                String phone2 = TextUtil.getTrimmedText(binding.usernameInput);
                if (phone2.isEmpty()) {
                    ToastUtil.show("请填写手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (!AppUtils.isPhoneNumber(phone2)) {
                    ToastUtil.show("请填写正确的手机号", Toast.LENGTH_SHORT);
                    return;
                }
                HashMap<String, String> params2 = TextUtil.newMapOfPairs("mobile", phone2, "platform", "2");
                params2.put("type", "3");
                ApiClient.getInstance().post2("https://api.mall-service.example/api/user/sendCode",
                        params2, new WxBindRetryCallback(this));
                break;
            }
        }
    }

}
