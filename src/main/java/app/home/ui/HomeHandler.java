/*
 * Reveals the home web view once loading is done: message 100, posted with a delay by
 * HomeWebViewClient, shows the web view and hides the progress bar.
 */
package app.home.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import citic.cindustry.efuli.app.home.HomeActivity;

public class HomeHandler extends Handler {
    public final HomeActivity activity;

    /**
     * The no-argument Handler binds to the constructing thread's looper, and messages run there.
     */
    public HomeHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Other message codes are ignored.
        if (message.what == 100) {
            HomeActivity.getWebView(this.activity).setVisibility(View.VISIBLE);
            HomeActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        }
    }
}
