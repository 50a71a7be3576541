/*
 * Runs the login screen. The user picks code or password login, passes a slider check and accepts
 * the agreement, and onClick then posts the matching request with a callback object that receives
 * this activity. A WeChat path runs alongside it: the shared WeChatAuthHelper sends the auth
 * request, and an EventBus "WX_LOGIN" message carries a code. That code is exchanged for a token,
 * and requestWxUserInfo and wxLogin issue the follow-up requests. loginType, slideVerified and
 * agreementAccepted are the state the submit button reads. initView must run before any click or
 * countdown, and onDestroy undoes its EventBus registration and its timer.
 */
package citic.cindustry.efuli.app.start;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.start.bean.LoginBean;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.webView.ErBiwActivity;

import app.login.callbacks.LoginCallback;
import app.login.callbacks.LoginCountdownTimer;
import app.login.callbacks.LoginRequestCallback;
import app.login.callbacks.LoginRetryCallback;
import app.login.callbacks.LoginSliderListener;
import app.login.callbacks.LoginSuccessCallback;
import app.login.callbacks.WxBindCallback;
import app.login.callbacks.WxInfoCallback;
import app.login.callbacks.WxTokenCallback;
import app.ui.helper.WeChatAuthHelper;
import app.network.ApiClient;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util2.TextUtil;
import app.ui.binding.SeekBarFormBinding;
import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.security.MessageDigest;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in createBinding; every view access in this class reads it, so nothing here may run
     * before the content view is created.
     */
    public SeekBarFormBinding binding;

    // 当前登录类型：0=验证码登录 1=密码登录
    public int loginType = 0;
    // 滑块验证是否通过
    public boolean slideVerified = false;
    // 协议是否同意
    public boolean agreementAccepted = false;
    // 倒计时定时器（60秒）
    public CountDownTimer countDownTimer;
    // 微信授权管理器
    public WeChatAuthHelper loginManager;

    /**
     * Reopens login from outside any activity through the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TOP removes the screens above an existing
     * LoginActivity in its task, and the TYPE_TOKEN_LOSE extra marks this kind of launch.
     */
    public static void openOnTokenLose() {
        Intent intent = new Intent(APP.appContext, LoginActivity.class);
        intent.putExtra("TYPE_TOKEN_LOSE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        APP.appContext.startActivity(intent);
    }

    /**
     * 验证码发送后开始倒计时，并禁用发送按钮
     */
    public static void startCountDown(LoginActivity activity) {
        // Needs countDownTimer from initView, and onDestroy sets it to null. This only starts the
        // timer, blocks taps and greys the button; nothing in this method re-enables it.
        activity.countDownTimer.start();
        activity.binding.getCodeButton.setClickable(false);
        activity.binding.getCodeButton.setNormalStrokeColor(activity.getResources().getColor(R.color.code_stroke_disabled));
        TextUtil.setColorFromResource(activity, R.color.code_text_disabled, activity.binding.getCodeButton);
    }

    /**
     * Alias with different capitalisation that runs the same steps.
     */
    public static void startCountdown(LoginActivity activity) {
        startCountDown(activity);
    }

    /**
     * These static forwarders take the activity as an argument and only read its field or call the
     * matching instance method. Objects holding an activity reference can reach it through them.
     */
    public static SeekBarFormBinding getBinding(LoginActivity activity) {
        return activity.binding;
    }

    public static void setSlideVerified(LoginActivity activity, boolean slideVerified) {
        activity.slideVerified = slideVerified;
    }

    public static void loginWithBean(LoginActivity activity, LoginBean bean) {
        activity.requestUserInfo(bean);
    }

    /**
     * Passes the token-exchange results unchanged to requestWxUserInfo.
     */
    public static void fetchWxUserInfo(LoginActivity activity, String accessToken, String openId, String unionId) {
        activity.requestWxUserInfo(accessToken, openId, unionId);
    }

    public static void wxLogin(LoginActivity activity, String openId, String unionId, String avatar, String nickName) {
        activity.wxLogin(openId, unionId, avatar, nickName);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // Inflates the layout and keeps the typed binding; BaseActivity receives the same object
        // as the return value.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        return binding;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null)
            intent.getBooleanExtra("TYPE_TOKEN_LOSE", false);

        // setFlags replaces the paint's flags with the underline flag so the title text draws
        // underlined.
        binding.titleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 注册事件总线
        EventBus.getDefault().register(this);
        // 初始化微信授权管理器
        if (WeChatAuthHelper.instance == null) {
            // Lazily creates one shared helper; later LoginActivity instances reuse it rather than
            // making their own.
            WeChatAuthHelper.instance = new WeChatAuthHelper();
        }
        loginManager = WeChatAuthHelper.instance;

        // 倒计时60秒，每秒更新
        countDownTimer = new LoginCountdownTimer(this, 60000, 1000);

        // 注册所有点击事件
        binding.formLayout.setOnClickListener(this);
        binding.leftFrame.setOnClickListener(this);
        binding.rightImage.setOnClickListener(this);
        binding.centerFrame.setOnClickListener(this);
        binding.rightFrame.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // 滑块验证回调
        binding.seekBar.setOnCheckComplete(new LoginSliderListener(this));
    }

    @Override
    public void onDestroy() {
        // super runs first; the unregister that follows pairs with the single register in
        // initView, so EventBus stops delivering to this instance.
        super.onDestroy();
        // 取消事件总线注册
        EventBus.getDefault().unregister(this);
        // 停止倒计时
        if (countDownTimer != null) {
            // Cancelling stops pending ticks once the screen is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 监听通知关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyFinish(EventMessage eventMessage) {
        // Every EventMessage reaches both subscribers, and each acts only on its own type string;
        // this one closes the screen.
        if (eventMessage.type.equals("LOGIN_ACTIVITY_NOTIFY_FINISH")) {
            finish();
        }
    }

    /**
     * 监听微信授权回调，用授权码换取 access_token
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage eventMessage) {
        // Exchanges the WeChat authorization code at the OAuth access_token endpoint. The request
        // carries the app id, the app secret, the code and grant_type authorization_code, and
        // WxTokenCallback gets the reply along with this activity.
        if (eventMessage.type.equals("WX_LOGIN")) {
            String code = eventMessage.getCode();
            // The dialog opened here stays up across the following requests; the null branch of
            // requestUserInfo is one place that dismisses it.
            showLoadingDialog();

            String wxAppSecret = APP.wxAppSecret;
            HashMap<String, String> params = new HashMap<>();
            params.put("appid", APP.wxAppId);
            params.put("secret", wxAppSecret);
            params.put("code", code);
            params.put("grant_type", "authorization_code");
            ApiClient.getInstance().get2("https://api.weixin.qq.com/sns/oauth2/access_token",
                    params, new WxTokenCallback(LoginActivity.this));
        }
    }

    /**
     * 登录成功后获取用户信息
     */
    public final void requestUserInfo(LoginBean bean) {
        // A null bean ends the flow: the dialog is dismissed and a login-failed toast is shown,
        // and no request is made.
        if (bean == null) {
            dismissLoadingDialog();
            ToastUtil.showRes(R.string.login_failed);
            return;
        }
        String token = bean.getToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The token goes both into the request and into LoginSuccessCallback, so the callback
        // holds it alongside the user-info reply.
        ApiClient.getInstance().post2("https://api.mall-service.example/api/user/getUserInfo",
                params, new LoginSuccessCallback(LoginActivity.this, token));
    }

    /**
     * 微信授权成功后获取微信用户信息
     */
    public final void requestWxUserInfo(String accessToken, String openId, String unionId) {
        // Sends only access_token and openid. unionId is not part of the request, but it travels
        // with WxInfoCallback so both ids reach the callback.
        HashMap<String, String> params = TextUtil.newMapOfPairs("access_token", accessToken, "openid", openId);
        ApiClient.getInstance().get2("https://api.weixin.qq.com/sns/userinfo",
                params, new WxInfoCallback(LoginActivity.this, openId, unionId));
    }


    /**
     * 微信登录
     */
    public final void wxLogin(String openId, String unionId, String avatar, String nickName) {
        HashMap<String, String> params = new HashMap<>();
        // The push registration id goes under the jiguang key, as in the other login requests;
        // login_type is 2 in every login request in this file.
        params.put("jiguang", AppUtils.getPushRegistrationId(this));
        params.put("openid", openId);
        params.put("unionid", unionId);
        params.put("avatar", avatar);
        params.put("nickname", nickName);
        params.put("login_type", "2");

        // WxBindCallback keeps openId and unionId, the same two values WxBindActivity.start
        // accepts.
        ApiClient.getInstance().post2("https://api.mall-service.example/api/user/wxLogin",
                params, new WxBindCallback(LoginActivity.this, openId, unionId));
    }


    /**
     * 点击事件（统一处理）
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 切换协议同意状态
            case R.id.etText2:
                // XOR with true flips the flag, so false becomes true and true becomes false; the
                // checkbox image then follows the new value.
                agreementAccepted ^= true;
                if (agreementAccepted) {
                    binding.agreementImage.setImageResource(R.mipmap.icon_checked);
                } else {
                    binding.agreementImage.setImageResource(R.mipmap.agreement_unchecked);
                }
                break;
            // 返回
            case R.id.scanImage:
                finish();
                break;
            case R.id.saveButton: {
                // Rapid repeat taps are dropped before any check. The checks then run in a fixed
                // order: agreement, phone present, phone format, the mode's own field, then the
                // slider. The first failure shows its toast and returns.
                if (!AppUtils.isClickAllowed())
                    return;

                if (!agreementAccepted) {
                    ToastUtil.show("请先同意使用协议", Toast.LENGTH_SHORT);
                    return;
                }

                String phone = TextUtil.getTrimmedText(binding.phoneInput);
                if (phone.isEmpty()) {
                    ToastUtil.show("请填写手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtil.show("请填写正确的手机号", Toast.LENGTH_SHORT);
                    return;
                }

                // 验证码登录
                if (loginType == 0) {
                    // Code mode reads the code from nameInput. The slider is checked only after
                    // that field, so an empty code is reported first.
                    String code = TextUtil.getTrimmedText(binding.nameInput);
                    if (code.isEmpty()) {
                        ToastUtil.show("请填写验证码", Toast.LENGTH_SHORT);
                        return;
                    }
                    // 验证滑块
                    if (!slideVerified) {
                        ToastUtil.show("请向右拖动完成滑块验证", Toast.LENGTH_SHORT);
                        return;
                    }
                    // 调用接口：验证码登录
                    String jgp = AppUtils.getPushRegistrationId(APP.appContext);
                    // The code login sends jiguang, mobile, code and login_type, and LoginCallback
                    // gets the reply with this activity.
                    HashMap<String, String> params = TextUtil.newMapOfPairs("jiguang", jgp, "mobile", phone);
                    params.put("code", code);
                    params.put("login_type", "2");

                    ApiClient.getInstance().post2("https://api.mall-service.example/api/user/mobileLogin",
                            params, new LoginCallback(LoginActivity.this));
                }
                // 密码登录
                else if (loginType == 1) {
                    // Password mode reads from codeInput, the input in centerLayout, which is
                    // shown when loginType is 1.
                    String password = TextUtil.getTrimmedText(binding.codeInput);
                    if (password.isEmpty()) {
                        ToastUtil.show("请填密码", Toast.LENGTH_SHORT);
                        return;
                    }
                    // 验证滑块
                    if (!slideVerified) {
                        ToastUtil.show("请向右拖动完成滑块验证", Toast.LENGTH_SHORT);
                        return;
                    }

                    // 调用接口：密码登录
                    String jgp = AppUtils.getPushRegistrationId(APP.appContext);
                    showLoadingDialog();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("jiguang", jgp);
                    params.put("mobile", phone);
                    // 密码取 MD5 摘要（小写十六进制）
                    String pwdEncrypt = "";
                    try {
                        MessageDigest md5 = MessageDigest.getInstance("MD5");
                        // Each char is narrowed to its low 8 bits before hashing; for example, 'a'
                        // (0x61) becomes byte 0x61.
                        char[] charArray = password.toCharArray();
                        byte[] byteArray = new byte[charArray.length];
                        for (int i = 0; i < charArray.length; i++)
                            byteArray[i] = (byte) charArray[i];
                        byte[] md5Bytes = md5.digest(byteArray);
                        StringBuffer hexValue = new StringBuffer();
                        for (int i = 0; i < md5Bytes.length; i++) {
                            // Masking with 0xff maps the signed byte to 0..255, so byte -1 gives
                            // 255, printed as "ff". Values under 16 get a leading 0, so 0x0a
                            // prints "0a". Every byte therefore takes two characters, and the
                            // 16-byte digest becomes 32.
                            int val = ((int) md5Bytes[i]) & 0xff;
                            if (val < 16)
                                hexValue.append("0");
                            hexValue.append(Integer.toHexString(val));
                        }
                        pwdEncrypt = hexValue.toString();
                    } catch (Exception e) {
                        // If the digest throws, pwdEncrypt keeps its initial value, and that value
                        // is what gets posted.
                        e.printStackTrace();
                    }
                    params.put("password", pwdEncrypt);
                    params.put("login_type", "2");

                    ApiClient.getInstance().post2("https://api.mall-service.example/api/user/login",
                            params, new LoginRequestCallback(LoginActivity.this));
                } else {
                    // Reached only if loginType holds something other than 0 or 1; the two tab
                    // cases set only those values.
                    Logger2.log("state error");
                }
                break;
            }
            case R.id.commitButton: {
                // Sending a code needs the slider first, then a present and well-formed phone. The
                // type parameter is 1 here and 3 in WxBindActivity, and LoginRetryCallback
                // receives the reply with this activity.
                if (!slideVerified) {
                    ToastUtil.show("请完成滑动验证", Toast.LENGTH_SHORT);
                    return;
                }
                String phone = TextUtil.getTrimmedText(binding.phoneInput);
                if (phone.isEmpty()) {
                    ToastUtil.show("请填写手机号", Toast.LENGTH_SHORT);
                    return;
                }
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtil.show("请填写正确的手机号", Toast.LENGTH_SHORT);
                    return;
                }

                HashMap<String, String> params = TextUtil.newMapOfPairs("mobile", phone, "platform", "2");
                params.put("type", "1");
                ApiClient.getInstance().post2("https://api.mall-service.example/api/user/sendCode",
                        params, new LoginRetryCallback(LoginActivity.this));
                break;
            }
            // 切换至验证码登录
            case R.id.dateFrame:
                // Code tab: loginType 0 decides which input saveButton reads. leftLayout is shown,
                // centerLayout is hidden, and the tab backgrounds and text colours swap.
                loginType = 0;
                binding.centerFrame.setBackgroundColor(getResources().getColor(R.color.white));
                binding.rightFrame.setBackgroundColor(getResources().getColor(R.color.tab_bg_unselected));

                TextUtil.setColorFromResource(this, R.color.tab_text_dark, binding.valueText);
                TextUtil.setColorFromResource(this, R.color.tab_text_gray, binding.unitText);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.centerLayout.setVisibility(View.GONE);
                break;

            // 切换至密码登录
            case R.id.cutFrame:
                // The password tab mirrors the code tab, with every colour and visibility
                // reversed.
                loginType = 1;
                binding.centerFrame.setBackgroundColor(getResources().getColor(R.color.tab_bg_unselected));
                binding.rightFrame.setBackgroundColor(getResources().getColor(R.color.white));

                TextUtil.setColorFromResource(this, R.color.tab_text_gray, binding.valueText);
                TextUtil.setColorFromResource(this, R.color.tab_text_dark, binding.unitText);
                binding.leftLayout.setVisibility(View.GONE);
                binding.centerLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.rightImage:
                // Uses the shared helper assigned in initView.
                loginManager.sendAuthRequest();
                break;
            case R.id.tandoanText: {
                Intent intent = new Intent(this, ErBiwActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            }
            // 点击空白处隐藏键盘
            case R.id.actionLayout: {
                // With no focused view, a new View stands in so hideSoftInputFromWindow has a view
                // to read a window token from. A missing InputMethodManager ends the handler
                // without doing anything.
                View view = getCurrentFocus();
                if (view == null)
                    view = new View(this);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null)
                    return;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity and closes login, rather than returning to the previous
        // screen.
        openActivity(HomeActivity.class);
        finish();
    }

}
