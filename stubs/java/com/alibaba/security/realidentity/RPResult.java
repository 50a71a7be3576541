// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity, not served): how a verification ended.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
