/*
 * A four-tab bottom bar in which each tab is a clickable container holding an icon and a label. A
 * click maps the container id to position 0 to 3 and calls setSelectedPosition. That method swaps
 * the icons and label colours so only the chosen tab looks selected, and it records the position.
 * When asked to notify, it also shows the matching home fragment through the listener's activity
 * and refreshes that fragment when the same tab is tapped again.
 */
package citic.cindustry.efuli.common.weiget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;

import app.home.ui.ToolBarListener;

public class BottomToolBar extends RelativeLayout implements View.OnClickListener {

    public Context context;

    // 被选择的item位置,默认第二个位置被选择
    public int selectedPosition = 1;
    // 点击前选择的item位置,默认第二个位置被选择
    public int lastSelectedPosition = 1;
    // 监听被选择的位置,通知外层
    public OnSelectChangedListener listener;

    // 每个tab的图标和文字
    public ImageView icon1, icon2, icon3, icon4;
    public TextView label1, label2, label3, label4;

    // 被选择的icon本地资源
    public int[] selectedIcons = {R.mipmap.tab_home_selected, R.mipmap.tab_mall_selected, R.mipmap.tab_pension_selected,
            R.mipmap.tab_mine_selected, R.color.tab_text_selected};

    // 普通icon本地资源
    public int[] normalIcons = {R.mipmap.tab_home_normal, R.mipmap.tab_mall_normal, R.mipmap.tab_pension_normal,
            R.mipmap.tab_mine_normal, R.color.tab_icon_normal};

    /**
     * These hold resolved colour ints rather than resource ids, so setTextColor can take them
     * directly.
     */
    public int selectedColor;

    public int normalColor;

    public BottomToolBar(Context context) {
        this(context, null);
    }

    public BottomToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // ContextCompat.getColor resolves each resource into an ARGB value once, at construction.
        selectedColor = ContextCompat.getColor(context, R.color.tab_text_selected);
        normalColor = ContextCompat.getColor(context, R.color.tab_text_normal);

        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.view_bottom_tool_bar, this, true);

        // These four ids must exist in view_bottom_tool_bar, or the casts and setOnClickListener
        // calls fail.
        RelativeLayout button1 = (RelativeLayout) findViewById(R.id.rl_iv_tab_0);
        RelativeLayout button2 = (RelativeLayout) findViewById(R.id.rl_iv_tab_1);
        RelativeLayout button3 = (RelativeLayout) findViewById(R.id.rl_iv_tab_2);
        RelativeLayout button4 = (RelativeLayout) findViewById(R.id.rl_iv_tab_3);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);

        icon1 = (ImageView) findViewById(R.id.iv_tab_icon_0);
        icon2 = (ImageView) findViewById(R.id.iv_tab_icon_1);
        icon3 = (ImageView) findViewById(R.id.iv_tab_icon_2);
        icon4 = (ImageView) findViewById(R.id.iv_tab_icon_3);

        label1 = (TextView) findViewById(R.id.tv_tab_label_0);
        label2 = (TextView) findViewById(R.id.tv_tab_label_1);
        label3 = (TextView) findViewById(R.id.tv_tab_label_2);
        label4 = (TextView) findViewById(R.id.tv_tab_label_3);
    }

    /**
     * Positions 0 to 3 highlight that tab. Position 4 shows all four tabs as normal. Any other
     * value leaves the icons unchanged but is still stored. If notify is true and a listener is
     * set, the position also drives the home screen.
     */
    public void setSelectedPosition(int position, boolean notify) {
        switch (position) {
            case 0:
                icon1.setImageResource(selectedIcons[0]);
                icon2.setImageResource(normalIcons[1]);
                icon3.setImageResource(normalIcons[2]);
                icon4.setImageResource(normalIcons[3]);
                label1.setTextColor(selectedColor);
                label2.setTextColor(normalColor);
                label3.setTextColor(normalColor);
                label4.setTextColor(normalColor);
                break;
            case 1:
                icon1.setImageResource(normalIcons[0]);
                icon2.setImageResource(selectedIcons[1]);
                icon3.setImageResource(normalIcons[2]);
                icon4.setImageResource(normalIcons[3]);
                label1.setTextColor(normalColor);
                label2.setTextColor(selectedColor);
                label3.setTextColor(normalColor);
                label4.setTextColor(normalColor);
                break;
            case 2:
                icon1.setImageResource(normalIcons[0]);
                icon2.setImageResource(normalIcons[1]);
                icon3.setImageResource(selectedIcons[2]);
                icon4.setImageResource(normalIcons[3]);
                label1.setTextColor(normalColor);
                label2.setTextColor(normalColor);
                label3.setTextColor(selectedColor);
                label4.setTextColor(normalColor);
                break;
            case 3:
                icon1.setImageResource(normalIcons[0]);
                icon2.setImageResource(normalIcons[1]);
                icon3.setImageResource(normalIcons[2]);
                icon4.setImageResource(selectedIcons[3]);
                label1.setTextColor(normalColor);
                label2.setTextColor(normalColor);
                label3.setTextColor(normalColor);
                label4.setTextColor(selectedColor);
                break;
            case 4:
                icon1.setImageResource(normalIcons[0]);
                icon2.setImageResource(normalIcons[1]);
                icon3.setImageResource(normalIcons[2]);
                icon4.setImageResource(normalIcons[3]);
                label1.setTextColor(normalColor);
                label2.setTextColor(normalColor);
                label3.setTextColor(normalColor);
                label4.setTextColor(normalColor);
                break;
        }

        // The position is stored even for values outside 0 to 3, and it is then used as the
        // fragment index below.
        selectedPosition = position;

        if (notify && listener != null) {
            // Example: last is 1 and the user taps tab 1 again. showFragment gets item 1 and
            // refreshFragment(1) runs. A tap on tab 2 instead only shows item 2.
            int lastSelected = lastSelectedPosition;
            int newSelected = selectedPosition;

            // 切换首页对应的Fragment,重复点击同一项时通知首页
            ToolBarListener toolBarListener = (ToolBarListener) listener;
            HomeActivity activity = toolBarListener.activity;
            // newSelected is used directly as the index into the list that
            // HomeActivity.getFragments returns.
            activity.showFragment((Fragment) HomeActivity.getFragments(activity).get(newSelected));
            if (lastSelected == newSelected) {
                toolBarListener.activity.refreshFragment(newSelected);
            }
        }

        // This is updated even when notify is false. A silent set to 2 followed by a tap on tab 2
        // therefore counts as a repeat and triggers a refresh.
        lastSelectedPosition = selectedPosition;
    }

    public int getCurrentSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onClick(View v) {
        // Only the four tab containers register this listener. Any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.rl_iv_tab_0:
                setSelectedPosition(0, true);
                break;
            case R.id.rl_iv_tab_1:
                setSelectedPosition(1, true);
                break;
            case R.id.rl_iv_tab_2:
                setSelectedPosition(2, true);
                break;
            case R.id.rl_iv_tab_3:
                setSelectedPosition(3, true);
                break;
        }
    }

    /**
     * This replaces any earlier listener. Null stops the home-screen switching in
     * setSelectedPosition.
     */
    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    // 选中位置改变的回调
    public interface OnSelectChangedListener {
    }

}
