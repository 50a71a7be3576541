/*
 * Action that opens SettingActivity from the application context. The constructor argument is not
 * stored.
 */
package app.ui.helper;

import android.content.Intent;

import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.user.setting.SettingActivity;

/**
 * 打开设置页面
 */
public class GoToSettingAction implements ActionCallback {
    public GoToSettingAction(UserInfoCallback userInfoCallback) {
    }

    @Override
    public void execute() {
        Intent intent = new Intent(APP.appContext, SettingActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        APP.appContext.startActivity(intent);
    }
}
