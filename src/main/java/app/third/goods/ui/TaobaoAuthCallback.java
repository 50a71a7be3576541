/*
 * Chooses where to send the user after the auth check request. A success opens the authorization
 * page carrying the saved user token, an error opens the product's own third-party page, and a
 * transport failure only logs.
 */
package app.third.goods.ui;

import app.network.HttpCallback;
import app.ui.log.Logger2;
import app.util.AppUtils;

import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TaobaoAuthCallback implements HttpCallback {
    public final ThirdGoodDetailActivity activity;

    public TaobaoAuthCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.logFailure(e.getMessage());
    }

    @Override
    public void onSuccess(String data, String msg) {
        Map<String, String> map = new HashMap<>();
        String token = AppUtils.getStringPref("USER_TOKEN", "");
        map.put("token", token);
        // The saved token is used as the state parameter and is also passed in the map. It is
        // empty when no token is stored.
        String url = "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://auth.mall.example/api/taobao/taobaouser&state="
                .concat(token).concat("");
        AppUtils.openTaobao(activity, url, map);
    }

    @Override
    public void onError(String url, int reason, String message) {
        // The good info must already be set on the activity, as GoodInfoCallback does. third_url
        // is given the https: scheme before opening.
        String third_url = ThirdGoodDetailActivity.getGoodInfo(activity).getThird_url();
        AppUtils.openTaobao(activity, "https:".concat(third_url), new HashMap<>());
    }
}
