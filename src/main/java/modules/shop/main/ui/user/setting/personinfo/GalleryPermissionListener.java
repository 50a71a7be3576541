/*
 * Unlike the camera listener, this one does not check the permission name. Every granted result it
 * receives calls runOpenGallery, and denied ones do nothing.
 */
package modules.shop.main.ui.user.setting.personinfo;

import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

/**
 * 读取存储权限允许后打开相册
 */
public class GalleryPermissionListener implements Consumer<Permission> {
    public final PersonInfoActivity activity;

    public GalleryPermissionListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) {
        if (permission.granted) {
            PersonInfoActivity.runOpenGallery(activity);
        }
    }
}
