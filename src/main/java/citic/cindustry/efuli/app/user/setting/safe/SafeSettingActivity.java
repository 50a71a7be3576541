/*
 * Account security menu with two entries, one opening the password change screen and one opening
 * the first phone change screen. It shows the current number masked and subscribes to EventBus,
 * re-reading the number from the stored user whenever a NOTIFY_LOCAL_USER_INFO_REFRESH message
 * arrives.
 */
package citic.cindustry.efuli.app.user.setting.safe;

import citic.cindustry.efuli.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.base.BaseActivity;

import app.event.EventMessage;
import app.ui.binding.ArrowBarsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeSettingActivity extends BaseActivity implements View.OnClickListener {

    public ArrowBarsBinding binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_safe_setting);
        return binding;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy matches the register in initView and keeps the bus
        // from delivering to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SafeSettingActivity.class));
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Initial value only; later changes arrive through notifyRequestUserInfo.
        String phone = AppUtils.loadUser().getMobile();
        binding.secondArrowBar.setContent(AppUtils.maskPhone(phone));
        binding.firstArrowBar.setOnClickListener(this);
        binding.secondArrowBar.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage eventMessage) {
        // Any other message on the bus leaves the display unchanged.
        if (eventMessage.message.equals("NOTIFY_LOCAL_USER_INFO_REFRESH")) {
            String phone = AppUtils.loadUser().getMobile();
            binding.secondArrowBar.setContent(AppUtils.maskPhone(phone));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_arrow_bar:
                // change password
                UpdatePwdActivity.start(this);
                break;
            case R.id.second_arrow_bar:
                // change phone number
                openActivity(PreUpdatePhoneActivity.class);
                break;
        }
    }
}
