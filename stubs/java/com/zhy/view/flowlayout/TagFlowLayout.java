// Stand-in for hongyang's FlowLayout library (com.zhy.view.flowlayout, not served): a FlowLayout whose tags come from a TagAdapter; a tap selects the tag (up to setMaxSelectCount, shown through View.setSelected) and reports it to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    /** -1: any number of tags may be selected; 0: tapping selects nothing. */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.mOnDataChangedListener = this;
        mSelectedView.clear();
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
        mSelectedView.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            // The adapter's view is added as it is, whereas the library wraps each tag in a
            // checkable container and shows selection as that container's checked state. So here
            // only selector drawables keyed on the selected state change when a tag is tapped.
            addView(tagView);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View tagView, int position) {
        if (mSelectedView.remove(position)) {
            tagView.setSelected(false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            // with one tag at most, the new one takes the place of the old
            int old = mSelectedView.iterator().next();
            getChildAt(old).setSelected(false);
            mSelectedView.clear();
            mSelectedView.add(position);
            tagView.setSelected(true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
            tagView.setSelected(true);
        }
    }
}
