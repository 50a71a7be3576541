/*
 * Serves as the search bar's text-change listener and keeps only a reference to the search
 * activity.
 */
package app.search.listeners;

import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.common.weiget.bar.SearchBar;

public class SearchBarListener implements SearchBar.OnTextChangeListener {

    public final SearchActivity activity;

    public SearchBarListener(SearchActivity activity) {
        this.activity = activity;
    }

}
