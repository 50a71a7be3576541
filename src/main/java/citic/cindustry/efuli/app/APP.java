/*
 * Sets up process-wide state before any screen runs. A static block sets pull-to-refresh texts and
 * default header and footer creators. onCreate then publishes the application context and hands
 * ApiClient an OkHttp client. After that it starts RPVerify, crash reporting, the WeChat API with
 * its refresh receiver, JPush and TBS settings. Other code reads appContext and wxApi as statics,
 * so they are set only once onCreate has run.
 */
package citic.cindustry.efuli.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import app.util.AppUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.realidentity.RPVerify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.bugly.CrashModule;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;

import base.module.core.component.ClassicsHeaderCreator;
import base.module.core.component.ClassicsFooterCreator;
import base.module.core.component.WxAppReceiver;
import app.network.ApiClient;
import base.module.core.common.network.HttpLogInterceptor;
import app.ui.log.Logger2;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;


public class APP extends Application {

    static{
        // Default texts of the pull-to-refresh header
        ClassicsHeader.REFRESH_HEADER_PULLING = "\u4e0b\u62c9\u53ef\u4ee5\u5237\u65b0";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "\u6b63\u5728\u5237\u65b0...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "\u6b63\u5728\u52a0\u8f7d...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "\u91ca\u653e\u7acb\u5373\u5237\u65b0";
        ClassicsHeader.REFRESH_HEADER_FINISH = "\u5237\u65b0\u5b8c\u6210";
        ClassicsHeader.REFRESH_HEADER_FAILED = "\u5237\u65b0\u5931\u8d25";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "\u4e0a\u6b21\u66f4\u65b0 M-d HH:mm";
        // These creators are set in the static block, so they are in place before any
        // SmartRefreshLayout is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterCreator());

    }
    /**
     * Set at the start of onCreate; stays null until then.
     */
    public static Context appContext;



    /**
     * Passed both to createWXAPI and to registerApp, so the two calls always use the same id.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
    public static String wxAppSecret = "YOUR_WX_APP_SECRET";

    public static String buglyAppId = "YOUR_BUGLY_APP_ID";

    public static IWXAPI wxApi;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger2.log("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        appContext = getApplicationContext();

        AppUtils.appContext = getApplicationContext();

        // The client built here has 8000 ms connect and read timeouts, bypasses any system proxy
        // and logs traffic. It is handed over before super.onCreate and before any SDK starts.
        ApiClient.getInstance(new OkHttpClient.Builder()
                .addInterceptor(new HttpLogInterceptor("OK_HTTP_UTILS",true))
                .connectTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .proxy(Proxy.NO_PROXY)
                .build());
        Logger2.log(Log.INFO,"APP","onCreate");
        super.onCreate();

        RPVerify.init(this);
        // Bugly crash reporting
        Context context = getApplicationContext();
        String appId = buglyAppId;
        boolean isDebug = false;
        // Crash reporting starts only when an application context is available, in non-debug mode,
        // with no extra strategy.
        if (context != null) {
            com.tencent.bugly.crashreport.CrashReport.initCrashReport(context, appId, isDebug, null);
        }

        wxApi = WXAPIFactory.createWXAPI(this, wxAppId);
        wxApi.registerApp(wxAppId);
        // The receiver is registered on the Application itself, so it stays registered for the
        // life of the process.
        APP.this.registerReceiver(new WxAppReceiver(APP.this), new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));

        // Debug mode is switched on before init so that it applies to the startup work as well.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);


        // The TBS settings go in as a map of setting key to Boolean flag, in one call.
        HashMap<String, Object> map = new HashMap<>();
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER,true);
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE,true);
        QbSdk.initTbsSettings(map);
    }

    @Override
    public void onLowMemory() {
        Logger2.log("onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        Logger2.log("onTerminate");
        super.onTerminate();
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
