// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: the views of one banner (image beside title and content) and its layout; bindView fills them from the message and wires the tap.
package cn.jpush.android.binding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.inapp.LayoutConfig;
import cn.jpush.android.model.ActionItem;
import cn.jpush.android.model.BannerMessage;
import cn.jpush.android.model.TextConfig;

import java.util.Map;

public class BindingWrapper {

    private final LayoutConfig config;
    private final BannerMessage banner;
    private final LinearLayout rootView;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView contentView;

    public BindingWrapper(Context context, LayoutConfig config, BannerMessage banner) {
        this.config = config;
        this.banner = banner;
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        rootView = new LinearLayout(context);
        rootView.setPadding(pad, pad, pad, pad);
        rootView.setBackgroundColor(Color.WHITE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootView.addView(imageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        texts.addView(titleView);
        texts.addView(contentView);
        rootView.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
    }

    /** 0 when bound; 1228 when a colour of the message can't be read. */
    public int bindView(Context context, Map<ActionItem, View.OnClickListener> actionListeners, View.OnClickListener defaultListener) {
        try {
            int style = banner.getStyle();
            imageView.setVisibility(style == 1 ? View.GONE : View.VISIBLE);
            ((View) titleView.getParent()).setVisibility(style == 0 ? View.GONE : View.VISIBLE);
            bindText(titleView, banner.getTitle());
            bindText(contentView, banner.getContent());
            if (!TextUtils.isEmpty(banner.getBackgroundColor())) {
                rootView.setBackgroundColor(Color.parseColor(banner.getBackgroundColor()));
            }
        } catch (IllegalArgumentException e) {
            return 1228;
        }
        View.OnClickListener listener = actionListeners == null ? null : actionListeners.get(banner.getAction());
        rootView.setOnClickListener(listener != null ? listener : defaultListener);
        return 0;
    }

    private void bindText(TextView view, TextConfig text) {
        if (text == null) return;
        view.setText(text.getText());
        if (!TextUtils.isEmpty(text.getColor())) view.setTextColor(Color.parseColor(text.getColor()));
        if (text.getSize() > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.getSize());
    }

    public LayoutConfig getConfig() {
        return config;
    }

    public int getHeight() {
        return config.height;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public View getRootView() {
        return rootView;
    }
}
