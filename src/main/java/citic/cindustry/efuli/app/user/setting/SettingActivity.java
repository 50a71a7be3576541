/*
 * Settings screen that sends each row to a sub-page or a network action and keeps row text and
 * visibility in step with the stored user. initView registers with EventBus, wires the rows, calls
 * refreshUserInfo and shows whether notifications are allowed. onResume posts a refresh request,
 * and onDestroy unregisters. Real-name checks, password changes and logout hand their replies to
 * callback objects that receive this activity. The public static wrappers such as startVerify,
 * logout, requestAliToken and getUserBean give those holders a way to carry the flow on.
 */
package citic.cindustry.efuli.app.user.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.core.app.NotificationManagerCompat;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.app.user.setting.authorization.UserAuthActivity;
import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;
import citic.cindustry.efuli.app.user.setting.safe.SafeSettingActivity;
import citic.cindustry.efuli.base.BaseActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.realidentity.RPVerify;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.user.mine.setting.AliTokenCallback;
import app.user.mine.setting.PasswordCallback;
import app.user.mine.setting.PermissionCallback;
import app.user.mine.setting.PostCallback;
import app.user.mine.setting.RealVerifyCallback;
import app.user.mine.setting.ResetPassCallback;
import app.user.mine.setting.VerifyResultCallback;
import app.network.ApiClient;
import app.ui.binding.BaseArrowSettingsBinding;
import app.ui.toast.ToastUtil;
import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public BaseArrowSettingsBinding binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        return binding;
    }

    /**
     * Stays 0 only until refreshUserInfo first runs, which always sets it to 1 or 2 from the
     * stored verification flag.
     */
    public int authState = 0;          //0-请求校验中，1-已认证，2-未认证
    public UserBean userBean;          //用户信息缓存

    /**
     * Runs on the main thread because it changes views. Only the local-refresh key triggers a
     * redraw, and every other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefresh(EventMessage msg) {
        if (msg.key.equals("NOTIFY_LOCAL_USER_INFO_REFRESH")) {
            refreshUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_arrow_eight://个人信息
                openActivity(PersonInfoActivity.class);
                break;
            case R.id.item_arrow_v_code://安全设置
                SafeSettingActivity.start(SettingActivity.this);
                break;
            case R.id.item_arrow_three://实名认证
                // Three cases: 0 shows a loading toast, and 1 does nothing because the user is
                // already verified. Any other value asks for the camera permission and passes each
                // result to PermissionCallback.
                if (authState == 0) {
                    ToastUtil.show("认证状态加载中", Toast.LENGTH_SHORT);
                } else if (authState == 1) {
                    //已认证
                } else {
                    //未认证，申请权限
                    RxPermissions rxPermissions = new RxPermissions(SettingActivity.this);
                    rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new PermissionCallback(SettingActivity.this));
                }
                break;
            case R.id.item_arrow_seven://重置密码
                // The dialog is shown before the request starts, so the user sees progress while
                // ResetPassCallback waits for the reply.
                showLoadingDialog();
                ApiClient.getInstance().post2("https://api.service.example/api/thirdshop/e_resetpass", null, new ResetPassCallback(SettingActivity.this));
                break;
            case R.id.item_arrow_four://授权
                openActivity(UserAuthActivity.class);
                break;
            case R.id.item_arrow_five://退出登录
                // The dialog only asks the question. PostCallback receives this activity, and
                // logout is reachable through the static logout wrapper.
                AppUtils.showConfirmCancelDialog(SettingActivity.this, "确定退出登录?", "确定", "取消", new PostCallback(SettingActivity.this));
                break;
            case R.id.item_arrow_image://打开通知页面
                // Opens the system app detail settings, where the user can switch notifications on
                // or off.
                startActivity(AppUtils.getAppDetailSettingIntent(AppUtils.getAppContext()));
                break;
            case R.id.item_arrow_six://修改支付密码
                // Reloads the user before choosing, so the choice follows the stored has_pwd flag
                // rather than the copy from the last refresh.
                userBean = AppUtils.loadUser();
                Log.i("userInfoBean", "-----" + userBean.getHas_pwd());
                showLoadingDialog();
                String url_one;
                // has_pwd 0 means no payment password exists yet, so the set endpoint is used. Any
                // other value picks the modify endpoint.
                if (userBean.getHas_pwd()== 0){
                    url_one = "https://api.service.example/api/thirdshop/e_setpass";
                }else {
                    url_one = "https://api.service.example/api/thirdshop/e_modifypass";
                }
                ApiClient.getInstance().post2(url_one, null, new PasswordCallback(SettingActivity.this));
                break;
        }
    }

    //启动相机验证
    public static void startVerify(SettingActivity act, String verifyToken) {
        act.startRealVerify(verifyToken);
    }

    public static void launch(Context context) {
        // When not logged in, it shows a toast and returns without starting the page.
        if (!AppUtils.isLoggedIn()) {
            ToastUtil.show("请先登录", Toast.LENGTH_SHORT);
            return;
        }
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires each time the page comes forward. This page ignores the key it posts here and
        // redraws only when NOTIFY_LOCAL_USER_INFO_REFRESH arrives.
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
    }

    @Override
    public void initView() {
        // Registered here and released in onDestroy, so events reach the page from setup until it
        // is destroyed.
        EventBus.getDefault().register(this);

        binding.itemThree.setArrowHidden(false);
        //刷新用户信息
        refreshUserInfo();
        //授权
        binding.itemFour.setOnClickListener(this);
        //退出登录回调
        binding.itemFive.setOnClickListener(this);
        //实名认证回调
        binding.itemThree.setOnClickListener(this);
        //安全设置
        binding.itemTwo.setOnClickListener(this);
        //个人信息
        binding.itemOne.setOnClickListener(this);
        //支付密码修改
        binding.itemSix.setOnClickListener(this);
        //重置密码
        binding.itemEight.setOnClickListener(this);
        //通知设置
        binding.itemSeven.setOnClickListener(this);

        // Defaults to false, so if the check throws, the row reads as not opened.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(APP.appContext).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isOpened) {
            binding.itemSeven.setContent("已打开");
        } else {
            binding.itemSeven.setContent("未打开");
        }
    }

    //启动相机
    public final void startRealVerify(String verifyToken) {
        // Starts the identity check with the given token and reports the outcome to
        // RealVerifyCallback.
        RPVerify.start(SettingActivity.this, verifyToken, new RealVerifyCallback(SettingActivity.this));
    }

    //退出登录
    public static void logout(SettingActivity act) {
        act.logout();
    }

    public final void logout(){
        // Clears the stored login flag, token and user info. It then clears notifications and
        // tells other subscribers through NOTIFY_LOGOUT_TAG before leaving.
        AppUtils.saveBoolean("IS_LOGIN", false);
        AppUtils.saveString("USER_TOKEN", "");
        AppUtils.saveString("USER_INFO", "");
        JPushInterface.clearAllNotifications(APP.appContext);
        EventBus.getDefault().post(new EventMessage("NOTIFY_LOGOUT_TAG"));
        clearStack();
        // finish follows clearStack so this page also closes when no home page sits below it to
        // clear back to.
        finish();
    }

    //回到首页，关闭首页之上的页面
    public final void clearStack() {
        Intent intent = new Intent(this, HomeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity in the task is brought forward
        // and every page above it is closed, rather than a new home page being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    //刷新用户信息
    public final void refreshUserInfo() {
        boolean isVerified = AppUtils.isIdentityVerified();
        userBean = AppUtils.loadUser();
        // third_type 0 hides both payment-password rows and their images. Otherwise, has_pwd 0
        // hides only the reset row and its image. Any other case retitles the set row to the
        // modify title.
        if (userBean.getThird_type() == 0){//未开通支付通道
            binding.itemSix.setVisibility(View.GONE);
            binding.imageOne.setVisibility(View.GONE);
            binding.itemEight.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
        }else if(userBean.getHas_pwd() == 0){//是否设置支付密码 未设置
            binding.itemEight.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
        }else {
            //开启支付密码时，设置支付密码改为修改支付密码
            binding.itemSix.setTitle("修改e福利支付密码");
        }
        // A verified user gets an unclickable row with no arrow and state 1. Anyone else gets a
        // clickable row with an arrow and state 2.
        if (isVerified) {
            binding.itemThree.setContent("已认证");
            authState = 1;
            binding.itemThree.setClickable(false);
            binding.itemThree.setArrowHidden(true);
        } else {
            binding.itemThree.setArrowHidden(false);
            binding.itemThree.setContent("未认证");
            authState = 2;
            binding.itemThree.setClickable(true);
            binding.itemThree.setArrowHidden(false);
        }
    }

    //请求ALIToken
    public static void requestAliToken(SettingActivity settingActivity) {
        // Shows the dialog, then requests the Ali token. AliTokenCallback gets the reply together
        // with this activity.
        settingActivity.showLoadingDialog();
        ApiClient.getInstance().post2("https://api.service.example/api/user/getAliToken", null, new AliTokenCallback(settingActivity));
    }

    //请求认证结果
    public static void requestVerifyResult(SettingActivity settingActivity) {
        settingActivity.showLoadingDialog();
        // Same pattern for the verification result: the dialog first, then the request, with
        // VerifyResultCallback holding the activity.
        ApiClient.getInstance().post2("https://api.service.example/api/user/verifyResult", null, new VerifyResultCallback(settingActivity));
    }

    public static UserBean getUserBean(SettingActivity settingActivity) {
        return settingActivity.userBean;
    }
}
