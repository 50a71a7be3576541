/*
 * Receives a single RxPermissions result and moves on to the token request only when
 * permission.granted is true. A denial, including "never ask again", ends here with no message.
 */
package app.user.mine.setting;

import citic.cindustry.efuli.app.user.setting.SettingActivity;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

/**
 * 相机权限允许后请求实名认证token
 */
public class PermissionCallback implements Consumer<Permission> {
    public final SettingActivity activity;

    public PermissionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) {
        if (permission.granted) {
            SettingActivity.requestAliToken(activity);
        }
    }
}
