/*
 * Shows the splash layout, runs a 2000 ms animation on it and hands the animation's events to
 * SplashAnimationListener along with this activity. A non-empty "parama" extra is shown as a long
 * toast, and the back key is swallowed while the splash is up.
 */
package citic.cindustry.efuli.app.start;

import citic.cindustry.efuli.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import citic.cindustry.efuli.base.BaseActivity;

import app.login.callbacks.SplashAnimationListener;
import app.ui.binding.FrameBindingBase;
import app.ui.toast.ToastUtil;

public class SplashActivity extends BaseActivity {
    public FrameBindingBase binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        return binding;
    }

    @Override
    public void initView() {
        // 创建透明度动画
        AlphaAnimation animation = new AlphaAnimation(1.0f, 1.0f);
        animation.setFillAfter(true);
        animation.setDuration(2000);
        animation.setAnimationListener(new SplashAnimationListener(this));
        // 启动动画
        binding.frameLayout.startAnimation(animation);
        Intent intent = getIntent();
        String param = intent.getStringExtra("parama");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (!TextUtils.isEmpty(param))
            ToastUtil.show(param, Toast.LENGTH_LONG);
    }

    /**
     * 启动目标页面
     */
    public static void startTargetPage(SplashActivity activity, Class cls) {
        activity.openActivity(cls);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash can't be closed early; all other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

}
