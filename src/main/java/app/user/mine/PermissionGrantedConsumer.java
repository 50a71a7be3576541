/*
 * Receives the camera permission result requested in UserCenterFragment.onClick. Only a granted
 * result goes on to UserCenterFragment.requestAliToken; a denied one is dropped without any
 * message.
 */
package app.user.mine;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

/**
 * 该consumer将在用户选择允许/拒绝权限后被执行.
 */
public class PermissionGrantedConsumer implements Consumer<Permission> {

    public final UserCenterFragment fragment;

    public PermissionGrantedConsumer(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Permission permission) {
        if (permission.granted) {
            UserCenterFragment.requestAliToken(fragment);
        }
    }
}
