package app.client.core.page.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import citic.cindustry.efuli.app.home.HomeActivity;

/**
 * Button of the "新版本提示" dialog: opens the download address of the new version (app_url, kept
 * in selectedTag by VersionUpdateCallback). The dialog can't be cancelled, so it stays open.
 */
public class UpdateDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public UpdateDialogClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(activity.selectedTag)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.selectedTag)));
        }
    }
}
