/*
 * Ignores the result, code and message that the SDK passes in. Every finish, whatever its outcome,
 * leads to the same server query.
 */
package app.user.mine.setting;

import citic.cindustry.efuli.app.user.setting.SettingActivity;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;

/**
 * 认证流程结束后向服务端查询结果，以服务端为准
 */
public class RealVerifyCallback extends RPEventListener {
    public final SettingActivity activity;

    public RealVerifyCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(RPResult result, String code, String msg) {
        SettingActivity.requestVerifyResult(activity);
    }
}
