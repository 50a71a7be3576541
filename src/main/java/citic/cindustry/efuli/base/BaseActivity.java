/*
 * Supplies the shared lifecycle for the app's data-binding screens. onCreate applies screen
 * adaptation, asks the subclass for its binding, makes this activity the binding's lifecycle
 * owner, builds a loading dialog, styles the status bar and only then calls initView. Subclasses
 * must therefore set their content view inside createBinding, because initView runs after the
 * binding exists. onDestroy releases the dialog and unbinds the layout before the framework
 * teardown, and onResume repeats the adaptation call with the same arguments each time the screen
 * returns.
 */
package citic.cindustry.efuli.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.base.DefaultRequestCallback;
import ui.listener.LoadingDialog;
import app.network.ApiClient;

import citic.cindustry.efuli.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import app.util.AppUtils;

public abstract class BaseActivity extends AppCompatActivity {

    public ImmersionBar immersionBar;

    public LoadingDialog loadingDialog;
    public ViewDataBinding binding;

    /**
     * Called once from onCreate, and the result is stored in the binding field. It must not return
     * null, because setLifecycleOwner is called on it at once.
     */
    public abstract ViewDataBinding createBinding(Bundle savedInstanceState);

    /**
     * 初始化方法 实现由子类实现
     */
    public abstract void initView();

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupScreenAdaptation(this, getApplication(), 360, false);
        //构建此类的Activity与layout的binding对象
        binding = createBinding(savedInstanceState);
        // With the activity as lifecycle owner, LiveData bound in the layout updates only while
        // this screen is active.
        binding.setLifecycleOwner(this);
        // The dialog is built once per instance; other code reaches it through showLoadingDialog
        // and dismissLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // 沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        // These settings collect on the ImmersionBar builder and take effect only when init() is
        // called below.
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.theme_blue);
        immersionBar.init();

        // Runs last, so subclasses can rely on binding, loadingDialog and the status bar setup.
        initView();
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }
        // Unbinding drops the layout's references before teardown, and the field is cleared so
        // later code sees null.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setupScreenAdaptation(this, getApplication(), 360, false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The null check covers calls made before onCreate has built the dialog or after onDestroy has
     * cleared it.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            AppUtils.dismissDialogSafely(loadingDialog);
        }
    }

    public void updateJiguang() {
        HashMap<String, String> params = new HashMap<>();
        params.put("jiguang", "");

        // Posts the params map and lets DefaultRequestCallback, bound to this activity, handle the
        // reply.
        ApiClient.getInstance().post2("https://api.service.example/api/user/updateJiguang", params, new DefaultRequestCallback(this));
    }

    public void showLoadingDialog() {
        if (loadingDialog != null) {
            AppUtils.showDialogSafely(loadingDialog);
        }
    }
}
