/*
 * Hosts the main screen, with four fragments switched by a bottom tool bar. initView builds the
 * fragment list in a fixed order (indexes 0 to 3), may ask about notification permission, selects
 * tab 0, checks for an app update when online, and on first install shows a privacy dialog that
 * cannot be cancelled. EventBus events refresh user info or switch tabs; registration happens in
 * initView and ends in onDestroy. showFragment shows one fragment and hides the rest in a single
 * transaction, adding it under its class's simple name the first time. Helper classes reach the
 * WebView, handler, dialog and fragment list through the static accessors.
 */
package citic.cindustry.efuli.app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

import app.base.BaseDataFragment;
import app.ui.binding.BottomBarBindingBase;
import app.network.ApiClient;
import app.ui.toast.ToastUtil;
import app.event.EventMessage;
import app.home.ui.ExitDialogClickListener;
import app.home.ui.FirstInstallClickListener;
import app.home.ui.HomeFragment;
import app.home.ui.HomeHandler;
import app.home.ui.HomeWebViewClient;
import app.home.ui.IntentStarter;
import app.home.ui.NotifySwitchListener;
import app.home.ui.ToolBarListener;
import app.client.core.page.home.UpdateDialogClickListener;
import app.home.ui.UserInfoCallback;
import app.home.ui.VersionUpdateCallback;
import app.user.mine.UserCenterFragment;
import app.client.core.page.tab.TabFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：首页
 */
public class HomeActivity extends BaseActivity {

    public WebView privacyWebView;
    public ProgressBar progressBar;
    /**
     * Created when the field is initialised and given this activity, so it is ready before
     * initView runs.
     */
    public Handler handler = new HomeHandler(this);
    public Dialog updateDialog;
    /**
     * Written only through setSelectedTag from outside this class.
     */
    public String selectedTag="";
    public ArrayList<Fragment>fragments;
    public FragmentManager fragmentManager;
    public PackageInfo packageInfo;
    public TextView versionText;
    public BottomBarBindingBase binding;
    /**
     * Starts at 0, so the first back press always falls into the toast branch.
     */
    public long lastBackPressTime;//用来记录上次点击的时间

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_home);
        return binding;
    }

    @Override
    public void initView() {
        // Must be balanced by the unregister in onDestroy, or EventBus keeps a reference to this
        // finished activity.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        //初始化fragment,有4个item
        Fragment messageFragment  =  new HomeFragment();
        // Insertion order fixes the tab indexes: 0 HomeFragment from app.home.ui, 1
        // app.adapter.HomeFragment, 2 TabFragment, 3 UserCenterFragment.
        fragments.add(messageFragment);
        Fragment indexFragment  =  new app.adapter.HomeFragment();
        fragments.add(indexFragment);
        Fragment tabFragment = new TabFragment();
        fragments.add(tabFragment);
        Fragment userFragment = new UserCenterFragment();
        fragments.add(userFragment);
        //检测通知权限是否开启
        if (AppUtils.getBooleanPref("NOTIFY_SWITCH", true)) {
            if (!AppUtils.isNotificationEnabled()) {
                AppUtils.showConfirmCancelDialog(this, "请打开通知权限，以便接收通知消息，是否去设置?",
                        "确定", "取消", false, new IntentStarter(HomeActivity.this),new NotifySwitchListener(HomeActivity.this));
            }
        }
        // Attached before selectTab(0), so the first selection can already reach ToolBarListener.
        binding.bottomToolBar.setOnSelectChangedListener(new ToolBarListener(this));
        selectTab(0);
        // 获取当前版本
        if (AppUtils.isNetworkConnected(this)) {
            try {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("version_code",String.valueOf(packageInfo.versionCode));
            // Both values are sent as strings; the result goes to VersionUpdateCallback.
            params.put("version_platform","3");
            ApiClient.getInstance().post2("https://service.store.example/api/index/checkVersion",params,new VersionUpdateCallback(HomeActivity.this));
        }
        //首次安装，需要加载隐私协议
        if ("0".equals(AppUtils.getStringPref("firstInstall","0"))){
            Dialog dialog = new Dialog(this, R.style.MyDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_install,null);
            dialog.setContentView(view);
            // With cancel-on-back and cancel-on-outside-touch off, only the two buttons can close
            // it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView cancelText = view.findViewById(R.id.cancel_text);
            TextView agreeText = view.findViewById(R.id.agree_text);
            privacyWebView = view.findViewById(R.id.privacy_web);
            progressBar = view.findViewById(R.id.progress_bar);
            //加载h5页面
            WebSettings webSettings = privacyWebView.getSettings();
            // JavaScript is turned on for the privacy page before it loads.
            webSettings.setJavaScriptEnabled(true);
            // The client receives this activity and can reach the WebView and progress bar through
            // getWebView and getProgressBar.
            privacyWebView.setWebViewClient(new HomeWebViewClient(HomeActivity.this));
            privacyWebView.loadUrl("https://web.store.example/docs/html/privacyAgreements.html");
            cancelText.setOnClickListener(new ExitDialogClickListener(HomeActivity.this,dialog));
            agreeText.setOnClickListener(new FirstInstallClickListener(HomeActivity.this,dialog));
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(EventMessage msg){
        // Both subscriber methods receive every EventMessage and filter on type, so each ignores
        // the other's events.
        if (msg.type.equals("NOTIFY_REQUEST_USER_INFO_REFRESH")) {
            //已登录时刷新用户信息
            if (AppUtils.isLoggedIn()) {
                HashMap<String, String> map = new HashMap<>();
                ApiClient.getInstance().post2("https://service.store.example/api/user/getUserInfo",map,new UserInfoCallback(HomeActivity.this));
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySwitchFragment(EventMessage msg){
        if (msg.type.equals("NOTIFY_SWITCH_FRAGMENT")){
            // Only 0 to 3 pass, matching the four fragments; other positions are dropped.
            if (msg.position>=0 && msg.position<fragments.size()){
                selectTab(msg.position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment list is cleared and nulled after unregistering, so no event handler can
        // reach it afterwards.
        EventBus.getDefault().unregister(this);
        fragments.clear();
        fragments = null;
        fragmentManager = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms records the time; a press at 11500 ms gives 1500 < 2000
            // and finishes; a press at 12500 ms instead gives 2500, shows the toast again and
            // stores 12500.
            if (currentTime - lastBackPressTime < 2000) {
                //点了两次
                finish();
            } else {
                //提示点击一次退出
                ToastUtil.showToast(R.string.click_exit);
                // 记录当前的时间戳
                lastBackPressTime = currentTime;
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no "type" extra, the current tab is used as the default, so that tab is selected
        // again.
        int t = intent.getIntExtra("type",binding.bottomToolBar.getCurrentSelectedPosition());
        selectTab(t);
    }

    /**
     * Builds the update dialog without showing it; versionText and updateDialog are kept so other
     * code can fill in the version text and show it through the static getters.
     */
    public final void showUpdateDialog() {
        updateDialog = new Dialog(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update,null);
        updateDialog.setContentView(view);
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        TextView confirmText = view.findViewById(R.id.confirm_text);
        TextView titleText = view.findViewById(R.id.title);
        versionText = view.findViewById(R.id.version_text);
        titleText.setText("新版本提示");
        confirmText.setOnClickListener(new UpdateDialogClickListener(HomeActivity.this));
    }


    /**
     * Show fragment.
     *
     * @param key the key
     */
    public void showFragment(Fragment key) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // Walks all fragments in one transaction: the one equal to key is shown, and every other
        // fragment that is not already hidden is hidden.
        for (Fragment f : fragments) {
            if (f.equals(key)) {
                // The check for an existing fragment uses the tag that the add branch below
                // assigns, which is the class's simple name.
                if (f.isAdded() && f.getTag().equals(f.getClass().getSimpleName())) {
                    if (!f.isVisible()) {
                        trans.show(f);
                    }
                } else {
                    trans.add(R.id.container, f, f.getClass().getSimpleName());
                    trans.show(f);
                }
            } else {
                if (!f.isHidden()) {
                    // 隐藏其他 fragment
                    trans.hide(f);
                }
            }
        }
        trans.commit();
        // Running pending transactions at once makes isAdded, isVisible and isHidden current for
        // the next showFragment call.
        fragmentManager.executePendingTransactions();
    }


    /**
     * Refresh fragment.
     *
     * @param index the index
     */
    public void refreshFragment(int index) {
        // index must be within 0 to 3; only fragments that are already added and are
        // BaseDataFragment instances reload their data.
        Fragment f = fragments.get(index);
        if (f.isAdded() && f instanceof BaseDataFragment) {
            ((BaseDataFragment) f).loadData();
        }
    }


    /**
     * Select tab.
     *
     * @param position the position
     */
    public void selectTab(int position) {
        // Tab changes all go through the tool bar, which also drives the initial tab and
        // event-driven switches.
        binding.bottomToolBar.setSelectedPosition(position,true);
    }

    public static WebView getWebView(HomeActivity activity) {
        return activity.privacyWebView;
    }

    public static ProgressBar getProgressBar(HomeActivity activity) {
        return activity.progressBar;
    }

    public static Handler getHandler(HomeActivity activity) {
        return activity.handler;
    }

    public static TextView getVersionText(HomeActivity activity) {
        return activity.versionText;
    }

    public static Dialog getUpdateDialog(HomeActivity activity) {
        return activity.updateDialog;
    }

    public static ArrayList<Fragment> getFragments(HomeActivity activity) {
        // Returns the live list, which is null after onDestroy.
        return activity.fragments;
    }

    public static void setSelectedTag(HomeActivity activity, String tag) {
        activity.selectedTag = tag;
    }

    public static void invokeShowUpdateDialog(HomeActivity activity) {
        // Lets outside code build the update dialog through the same method used here.
        activity.showUpdateDialog();
    }

}
