// Stand-in for AndroidPicker's SinglePicker (cn.qqtheme.framework.picker, not served): a bottom dialog with 取消 / title / 确定 over a single-choice list of the items; 确定 hands the chosen index and item to the OnItemPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the items in a bottom dialog with 取消, the title and 确定 above them; 确定 dismisses the dialog
 * and passes the checked index and its item to the listener, while 取消 only dismisses it. Unlike
 * AndroidPicker's SinglePicker, which turns its items on a scrolling wheel, this stub lists them
 * in a single-choice ListView, so the divider color tints the list's row separators instead of
 * wheel lines.
 */
public class SinglePicker<T> {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity activity;
    private final List<T> items;
    private CharSequence titleText = "";
    private int topLineColor = 0xFFDDDDDD;
    private int dividerColor = 0xFFDDDDDD;
    private int submitTextColor = 0xFF0288CE;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setPadding(pad, pad, pad, pad);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top);

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        if (!items.isEmpty()) {
            list.setItemChecked(0, true);
        }
        root.addView(list);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int index = list.getCheckedItemPosition();
                if (onItemPickListener != null && index >= 0 && index < items.size()) {
                    onItemPickListener.onItemPicked(index, items.get(index));
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
