/*
 * Authorization page that links the account to WeChat. initView gets or creates the shared
 * WeChatAuthHelper, reads the stored authorize flag to label the row and wires the click. A tap
 * while unauthorized sends the auth request. The returned code arrives as a WX_LOGIN event, which
 * this page turns into an OAuth access-token request whose reply goes to WeChatTokenCallback.
 */
package citic.cindustry.efuli.app.user.setting.authorization;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ApiClient;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.ui.helper.WeChatAuthHelper;
import app.ui.binding.TitleTextBinding;
import app.event.EventMessage;
import app.user.mine.setting.wechat.WeChatTokenCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授权页面
 */
public class UserAuthActivity extends BaseActivity implements View.OnClickListener {

    public TitleTextBinding binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_auth);
        return binding;
    }

    /**
     * Stays 0 when no user is logged in, so a tap then still sends the auth request.
     */
    public int authorizeState;                  //授权状态
    public WeChatAuthHelper authHelper;//微信授权助手

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage msg) {
        // The event data carries the authorization code, and the loading dialog is shown before
        // the token request goes out.
        if (msg.key.equals("WX_LOGIN")) {//微信登录成功返回Code
            String code = msg.getData();
            showLoadingDialog();
            String wxAppSecret = APP.wxAppSecret;
            //网络请求用户信息授权
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("appid", APP.wxAppId);
            requestMap.put("secret", wxAppSecret);
            requestMap.put("code", code);
            // These four parameters make up WeChat's code-for-token exchange, sent as a GET query.
            requestMap.put("grant_type", "authorization_code");
            ApiClient.getInstance().get2("https://api.weixin.qq.com/sns/oauth2/access_token", requestMap, new WeChatTokenCallback(UserAuthActivity.this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootContainer:
                if (authorizeState == 0) {//未授权
                    authHelper.sendAuthRequest();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The helper is created once and shared through its static instance, so later pages reuse
        // the same object.
        if (null == WeChatAuthHelper.instance) {
            WeChatAuthHelper.instance = new WeChatAuthHelper();
        }
        authHelper = WeChatAuthHelper.instance;
        //刷新授权状态
        if (AppUtils.isLoggedIn()) {
            UserBean userInfo = AppUtils.loadUser();
            authorizeState = userInfo.getAuthorize();
            // Values other than 0 and 1 leave the title text as the layout set it.
            if (authorizeState == 0) {
                binding.titleText.setText("去授权");
            } else if (authorizeState == 1) {
                binding.titleText.setText("已授权");
            }
        }
        //点击发起授权
        binding.rootContainer.setOnClickListener(this);
    }
}
