/*
 * Listener that UserInfoCallback notifies with the identity state after a successful verification.
 */
package app.ui.helper;

public interface IdentityVerifiedCallback {
    /**
     * 回传实名认证的结果信息
     *
     */
    void onIdentityVerified(int state);

}
