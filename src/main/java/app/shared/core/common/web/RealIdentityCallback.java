/*
 * Runs when the real-identity flow ends. Whatever result, code or message the SDK reports, it only
 * calls X5WebviewActivity.verifyResult for its activity.
 */
package app.shared.core.common.web;

import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;

/**
 * 认证流程结束后向服务端查询结果，以服务端为准
 */
public class RealIdentityCallback extends RPEventListener {
    public final X5WebviewActivity activity;

    public RealIdentityCallback(X5WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(RPResult result, String code, String msg) {
        X5WebviewActivity.verifyResult(activity);
    }
}
