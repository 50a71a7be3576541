// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity, not served): the identity service is not rebuilt, so start answers, on the main thread, that the user was not verified (cancelled).
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    public static void init(Context context) {
    }

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, "-1", "用户取消认证");
            }
        });
    }
}
