/*
 * Adds no behaviour: every reply is handled by PasswordCallback's methods.
 */
package app.user.mine.setting;

import citic.cindustry.efuli.app.user.setting.SettingActivity;

/**
 * 重置e福利支付密码：打开返回的页面
 * 处理与设置支付密码相同
 */
public class ResetPassCallback extends PasswordCallback {

    public ResetPassCallback(SettingActivity activity) {
        super(activity);
    }
}
