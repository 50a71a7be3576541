/*
 * A custom row that shows a title, a content text and an arrow, inflated into this layout. The
 * constructor fills the title and content from XML attributes. Callers can then change either text
 * through the overloaded setters and hide the arrow with setArrowHidden.
 */
package citic.cindustry.efuli.common.weiget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import citic.cindustry.efuli.R;

public class ArrowTextBarView extends RelativeLayout {

    /**
     * Holds the context passed to the constructor; it is used only to get the LayoutInflater.
     */
    public Context context;

    public TextView titleView;
    public TextView contentView;
    public View arrowView;

    public ArrowTextBarView(Context context) {
        this(context, null);
    }

    public ArrowTextBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowTextBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Passing true attaches the inflated views as children of this view, which is what lets
        // the findViewById calls below find them.
        inflater.inflate(R.layout.view_arrow_text_bar, this, true);

        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        arrowView = findViewById(R.id.iv_arrow);

        // This must run after the three lookups, because setTitle and setContent write into those
        // views.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArrowTextBarView);

        // Index 1 of the ArrowTextBarView styleable array supplies the title and index 0 supplies
        // the content. A missing attribute gives null.
        setTitle(typedArray.getText(1));
        setContent(typedArray.getText(0));

        // The array is returned to the framework here, so every read must come before this call.
        typedArray.recycle();
    }

    // true隐藏,false显示
    public void setArrowHidden(boolean hidden) {
        // INVISIBLE keeps the arrow's space, so the title and content do not move when it is
        // hidden.
        arrowView.setVisibility(hidden ? INVISIBLE : VISIBLE);
    }

    public String getContent() {
        // The returned text is trimmed, so a content of " 12 " comes back as "12".
        return contentView.getText().toString().trim();
    }

    /**
     * The constructor uses this overload, so text from XML keeps its surrounding spaces.
     */
    public void setContent(CharSequence contentText) {
        contentView.setText(contentText);
    }

    /**
     * The id must be a string resource id.
     */
    public void setContent(int id) {
        contentView.setText(id);
    }

    /**
     * String arguments pick this overload, which trims first. A null String therefore throws
     * NullPointerException.
     */
    public void setContent(String content) {
        contentView.setText(content.trim());
    }

    public void setTitle(CharSequence titleText) {
        titleView.setText(titleText);
    }

    public void setTitle(int id) {
        titleView.setText(id);
    }

    /**
     * Unlike setContent(String), the title is not trimmed.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

}
