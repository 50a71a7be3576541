/*
 * Action callback that, through the home activity, starts the intent
 * AppUtils.buildAppSettingsIntent builds for the package name from AppUtils.getPackageName2.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.HomeActivity;

import app.ui.helper.ActionCallback;
import app.util.AppUtils;

public class IntentStarter implements ActionCallback {
    public final HomeActivity activity;

    public IntentStarter(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void execute() {
        this.activity.startActivity(AppUtils.buildAppSettingsIntent(AppUtils.getPackageName2()));
    }
}
