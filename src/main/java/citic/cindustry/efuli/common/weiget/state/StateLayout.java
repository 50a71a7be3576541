/*
 * A frame layout that inflates a fixed child layout (progress bar, state container, state text,
 * placeholder view) and shows or hides those children from one integer state. The constructor
 * binds the children, then reads the StateLayout attributes for the starting text and state.
 * setState is the one switch that every state change passes through, and hideState and showContent
 * call it with 0 and 3. Children must be bound before setStateText or setState runs, because both
 * use the fields directly.
 */
package citic.cindustry.efuli.common.weiget.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import citic.cindustry.efuli.R;

/**
 * 状态布局
 */
public class StateLayout extends FrameLayout {

    public ContentLoadingProgressBar progressBar;
    public View stateContainer;
    public TextView stateText;
    public View placeholderView;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching the inflated views to this layout lets the findViewById calls below find them;
        // setStateText and setState further down depend on these fields being set first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_state_layout, this, true);
        progressBar = findViewById(R.id.progress_bar);
        stateContainer = findViewById(R.id.state_container);
        ImageView stateImage = findViewById(R.id.state_image);
        stateText = findViewById(R.id.state_text);
        placeholderView = findViewById(R.id.placeholder_view);
        // When attrs is null (the one-argument constructor), getString returns null and getInt
        // returns the default, so the view starts with empty text and state 0, which hides the
        // container.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StateLayout);

        // Attribute index 1 holds the text and index 0 the state; the text goes in first so that
        // it is in place when the state makes the container visible.
        setStateText(typedArray.getString(1));
        setState(typedArray.getInt(0, 0));
        typedArray.recycle();
    }

    /**
     * 状态隐藏
     */
    public void hideState() {
        // State 0 takes the default branch, which hides only the container and leaves the
        // placeholder and progress bar as they were.
        setState(0);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        // State 3 shows the container and the progress bar and removes the placeholder from
        // layout.
        setState(3);
    }

    /**
     * 设置状态
     *
     * @param state 1、2 显示占位视图，3 隐藏占位视图，其他值隐藏整个状态视图
     */
    public void setState(int state) {
        // Cases 1 and 2 run the same steps; 0, negatives and anything above 3 all take the default
        // branch.
        switch (state) {
            case 1:

                placeholderView.setVisibility(VISIBLE);
                stateContainer.setVisibility(VISIBLE);
                // ContentLoadingProgressBar applies its own minimum delay and minimum show time,
                // so show and hide may take effect a little later.
                progressBar.hide();

                break;
            case 3:

                stateContainer.setVisibility(VISIBLE);
                progressBar.show();
                placeholderView.setVisibility(GONE);
                break;
            case 2:

                placeholderView.setVisibility(VISIBLE);
                stateContainer.setVisibility(VISIBLE);
                progressBar.hide();
                break;
            default:
                stateContainer.setVisibility(GONE);
                break;
        }
    }

    /**
     * 设置文本
     *
     * @param text 文本内容
     */
    public void setStateText(String text) {
        // A null text is turned into an empty string, so the view is cleared rather than keeping
        // its old text.
        stateText.setText(text == null ? "" : text);
    }

    /**
     * 设置文本
     *
     * @param textResId 文本内容索引
     */
    public void setStateText(int textResId) {
        // An id that is not a string resource makes getString throw Resources.NotFoundException.
        String text = getResources().getString(textResId);
        stateText.setText(text);
    }
}
