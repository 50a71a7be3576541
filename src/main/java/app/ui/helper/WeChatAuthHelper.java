/*
 * Starts WeChat login. Each instance creates an API handle for the app id and registers it in the
 * instance initializer. sendAuthRequest then sends a user-info authorization request, or shows a
 * toast when WeChat is not installed.
 */
package app.ui.helper;

import android.widget.Toast;

import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.APP;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登陆
 */
public class WeChatAuthHelper {

    public WeChatAuthHelper() {
    }

    public static WeChatAuthHelper instance;


    /**
     * Read once, at class load, from the application class.
     */
    public static String appId = APP.wxAppId;

    public IWXAPI api = WXAPIFactory.createWXAPI(AppUtils.getContext(), appId, true);


    public void sendAuthRequest() {
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            ToastUtil.show("您还没有安装微信", Toast.LENGTH_SHORT);
        }
    }


    {
        // Field initializers and this block run in textual order, so api already exists when
        // registerApp is called.
        api.registerApp(appId);
    }
}
