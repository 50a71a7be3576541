/*
 * A search bar that shows either a read-only hint text or an editable box, chosen once from XML
 * through searchMode. Edits in the box are reported to a SearchBarTextWatcher that receives this
 * bar. The static accessors expose the box and the registered change listener to such outside
 * helpers.
 */
package citic.cindustry.efuli.common.weiget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import citic.cindustry.efuli.R;

import app.util2.TextUtil;

import ui.listener.bar.SearchBarTextWatcher;

public class SearchBar extends FrameLayout {

    // 检索模式
    public boolean searchMode;

    // 输入框和提示文本
    public EditText editText;
    public TextView hintView;

    // 搜索文本改变回调的对象
    public OnTextChangeListener textChangeListener;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_search_bar, this, true);

        hintView = (TextView) findViewById(R.id.tv_hint);
        editText = (EditText) findViewById(R.id.edt_center_title);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchBar);

        // Index 1 defaults to false, so without the attribute the bar shows the hint view.
        searchMode = typedArray.getBoolean(1, false);

        // The same hint goes on both views, so whichever view is visible shows it.
        CharSequence searchHint = typedArray.getText(0);

        hintView.setHint(searchHint);
        editText.setHint(searchHint);

        CharSequence searchTxt = typedArray.getText(2);
        // The initial text is set before the watcher is added, so it does not reach the watcher.
        editText.setText(searchTxt);

        hintView.setVisibility(searchMode ? GONE : VISIBLE);
        editText.setVisibility(searchMode ? VISIBLE : GONE);

        editText.addTextChangedListener(new SearchBarTextWatcher(this));

        typedArray.recycle();
    }

    /**
     * These static accessors take the bar explicitly and return its fields as they are.
     */
    public static EditText getEditText(SearchBar bar) {
        return bar.editText;
    }

    public static OnTextChangeListener getTextChangeListener(SearchBar bar) {
        return bar.textChangeListener;
    }

    public String getContent() {
        // The text is read from whichever view is visible. In hint mode, "  tea " comes back as
        // "tea".
        return searchMode ? TextUtil.getTrimmedText(editText) : hintView.getText().toString().trim();
    }

    public void setContent(CharSequence charSequence) {
        // Both views are written, so the text shows in either mode. Writing editText also goes
        // through the text watcher.
        editText.setText(charSequence);
        hintView.setText(charSequence);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // This replaces any earlier listener.
        this.textChangeListener = listener;
    }

    public interface OnTextChangeListener {
    }

}
