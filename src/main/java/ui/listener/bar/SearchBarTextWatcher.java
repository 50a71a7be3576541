/*
 * Watches the search bar's text input. After each change, it moves the cursor to the end and
 * forwards the change to the search activity through the listener registered on the bar. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package ui.listener.bar;

import android.text.Editable;
import android.text.TextWatcher;

import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.common.weiget.bar.SearchBar;

import app.search.listeners.SearchBarListener;

/**
 * 搜索栏输入框监听
 */
public class SearchBarTextWatcher implements TextWatcher {

    public final SearchBar searchBar;

    public SearchBarTextWatcher(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // 光标移到末尾，再通知搜索页
        SearchBar.getEditText(searchBar).setSelection(s.length());
        // With no listener registered, only the cursor moves and the change goes no further.
        if (SearchBar.getTextChangeListener(searchBar) != null) {
            SearchBar.OnTextChangeListener listener = SearchBar.getTextChangeListener(searchBar);
            s.toString();
            // The registered listener must be a SearchBarListener, otherwise this cast throws
            // ClassCastException.
            SearchActivity.onSearchTextChanged(((SearchBarListener) listener).activity);
        }
    }

}
