/*
 * Shows one picture full screen. launch passes the picture address in an intent extra, initView
 * reads it and loads it into the photo view, and a tap on the picture closes the page. Opening and
 * closing use custom animations in place of the default transition.
 */
package citic.cindustry.efuli.app.user.send;

import citic.cindustry.efuli.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.base.BaseActivity;

import app.ui.binding.PhotoBindingBase;

public class ShowPicActivity extends BaseActivity implements View.OnClickListener {

    public PhotoBindingBase binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_pic);
        return binding;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent, picPath stays null and is still handed to the image loader.
            picPath = intent.getStringExtra(SHOW_PIC_TAG);
        }
        AppUtils.loadImageUrl(ShowPicActivity.this, picPath, binding.photoView);
        binding.photoView.setOnClickListener(this);
    }

    //图片URL
    public String picPath;
    //TAG
    private static final String SHOW_PIC_TAG = "SHOW_PIC_TAG";

    public static void launch(ComponentActivity fragmentActivity, String picPath) {
        Intent intent = new Intent(fragmentActivity, ShowPicActivity.class);
        intent.putExtra(SHOW_PIC_TAG, picPath);
        // The transition override must follow startActivity. It plays show_pic_enter for the new
        // page and no animation for the page left behind.
        fragmentActivity.startActivity(intent);
        //禁用默认动画
        fragmentActivity.overridePendingTransition(citic.cindustry.efuli.R.anim.show_pic_enter, 0);
    }

    @Override
    public void finish() {
        // Overriding after super.finish plays show_pic_exit on this page as it leaves, with no
        // animation for the page returning.
        super.finish();
        //禁用默认动画
        overridePendingTransition(0, citic.cindustry.efuli.R.anim.show_pic_exit);    }

    @Override
    public void onClick(View v) {
        finish();
    }

}
