/*
 * Holds the home activity for the bottom tool bar's selection listener; no callback bodies are
 * written here.
 */
package app.home.ui;

import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.common.weiget.bar.BottomToolBar;

public class ToolBarListener implements BottomToolBar.OnSelectChangedListener {
    public final HomeActivity activity;

    public ToolBarListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
