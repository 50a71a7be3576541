/*
 * Called once per permission result. A denied result, or one naming any permission other than
 * CAMERA, does nothing, so granting storage alone never reaches runMakeCacheDir.
 */
package modules.shop.main.ui.user.setting.personinfo;

import android.Manifest;

import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

/**
 * 相机权限允许后建缓存目录并打开相机（每个权限回调一次，只在相机权限时打开）
 */
public class CameraPermissionListener implements Consumer<Permission> {
    public final PersonInfoActivity activity;

    public CameraPermissionListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) {
        if (permission.granted && Manifest.permission.CAMERA.equals(permission.name)) {
            PersonInfoActivity.runMakeCacheDir(activity);
        }
    }
}
