// Stand-in for hongyang's FlowLayout library (com.zhy.view.flowlayout, not served): the adapter a TagFlowLayout takes its tag views from.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    /** Told by notifyDataChanged; the TagFlowLayout showing this adapter sets it. */
    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mTagDatas;
    OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tag views after the list changed. */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }
}
