// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity, not served): told how a verification ended.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
