/*
 * Wraps SettingActivity.logout as an ActionCallback, so logout can be passed where an action is
 * expected.
 */
package app.user.mine.setting;

import citic.cindustry.efuli.app.user.setting.SettingActivity;

import app.ui.helper.ActionCallback;

public class PostCallback implements ActionCallback {

    public final SettingActivity activity;

    public PostCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        SettingActivity.logout(activity);
    }
}
