/*
 * An ActionCallback that empties the search activity's history list, stores an empty history
 * through AppUtils.saveHistory and redraws the history tags.
 */
package app.search.listeners;

import app.util.AppUtils;

import citic.cindustry.efuli.app.search.SearchActivity;

import app.ui.helper.ActionCallback;

public class SearchClearHistoryListener implements ActionCallback {

    public final SearchActivity activity;

    public SearchClearHistoryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        SearchActivity.getSearchHistory(activity).clear();
        // 清空历史记录之后，需要把缓存文件也里面的历史记录也清空
        AppUtils.saveHistory("");
        // Notifying last makes the tag layout redraw from the list that is already empty.
        SearchActivity.getHistoryAdapter(activity).notifyDataChanged();
    }

}
