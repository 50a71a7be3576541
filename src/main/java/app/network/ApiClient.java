/*
 * Sends the app's HTTP calls through one shared OkHttp client: form POSTs, GETs with a query
 * string, and a single-file multipart upload. Each request method first runs checkNetwork, then
 * builds the request with shared fields such as key, the stored token and mili_type, and enqueues
 * it with a callback object tied to this client. handleResponse parses a reply into an APiBean
 * envelope and posts the outcome to mainHandler, so HttpCallback code runs on the main thread.
 * getInstance keeps a single shared instance.
 */
package app.network;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.util.AppUtils;

import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;
import app.util.hash.Md5Util;

import com.google.gson.JsonParseException;

import citic.cindustry.efuli.app.user.bean.APiBean;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiClient {

    /**
     * Shared by every request and set once, in the constructor.
     */
    public OkHttpClient client;
    public Handler mainHandler;

    public static volatile ApiClient instance;
    /**
     * A null client gets a default OkHttpClient. The Handler is bound to the main Looper, so work
     * posted to it runs on the UI thread whichever thread calls post.
     */
    public ApiClient(OkHttpClient client) {
        if(client == null){
            this.client = new OkHttpClient();
        }else {
            this.client = client;
        }
        if(mainHandler == null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Uses double-checked locking on a volatile field. The client argument only counts on the call
     * that creates the instance; later calls return that same object and ignore whatever client
     * they pass.
     */
    public static ApiClient getInstance(OkHttpClient client){
        if(instance == null){
            synchronized (ApiClient.class){
                if(instance == null){
                    instance = new ApiClient(client);
                }
            }
        }
        return instance;
    }

    public static ApiClient getInstance(){
        return getInstance(null);
    }

    public static String getUserAgent() {
        StringBuffer sb = new StringBuffer();
        String userAgent = System.getProperty("http.agent");
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        Logger2.log(Log.INFO,"User-Agent","User-Agent: " + sb.toString());
        return sb.toString();
    }

    /**POST表单请求，附带公共参数*/
    public void post2(final String url, HashMap<String,String> params, HttpCallback postHttpCallback){
        checkNetwork();

        String value;
        FormBody.Builder builder = new FormBody.Builder();
        {
            // The common fields go in first. FormBody keeps duplicates, so a params entry with one
            // of these names is sent as a second field, not as a replacement.
            builder.add("key", "YOUR_APP_KEY");
            builder.add("token",AppUtils.getStringPref("USER_TOKEN",""));
            builder.add("mili_type", ApiServerConfig.miliType);
        }
        if(params != null && !params.isEmpty()){
            for(Map.Entry<String,String> entry : params.entrySet()){
                value = entry.getValue();
                // A null value is sent as an empty field rather than being dropped.
                value = value == null ? "" : value;
                builder.add(entry.getKey(),value);
            }
        }
        RequestBody body = builder.build();
        // Any default User-Agent is replaced by the escaped one from getUserAgent.
        Request request = new Request.Builder().post(body).url(url)
                .removeHeader("User-Agent").addHeader("User-Agent", getUserAgent()).build();
        // enqueue runs the call on OkHttp's dispatcher threads and hands the reply to
        // PostCallback, together with this client and the caller's callback.
        client.newCall(request).enqueue(new PostCallback(this,postHttpCallback));
    }

    /**
     * Returns true when Wi-Fi is switched on, whether or not it is connected, or when no
     * WifiManager is available. Only with Wi-Fi off does it read the mobile data switch. If that
     * switch is off or cannot be read, it shows a toast and returns false.
     */
    public final boolean checkNetwork(){
        WifiManager wifiManager = (WifiManager)AppUtils.getContext().getSystemService(Context.WIFI_SERVICE);
        boolean isWifiOff = wifiManager == null ? false : !wifiManager.isWifiEnabled();
        if(isWifiOff){
            boolean isDataEnabled;
            try {
                TelephonyManager telMgr = (TelephonyManager)AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (telMgr == null) {
                    // With no TelephonyManager, mobile data is assumed to be on.
                    isDataEnabled = true;
                } else {
                    // 通过反射读取移动数据开关
                    Method method = telMgr.getClass().getDeclaredMethod("getDataEnabled");
                    // getDeclaredMethod throws instead of returning null when the method is
                    // absent, so that case reaches the catch below and counts as data off.
                    if (method != null) {
                        isDataEnabled = (boolean) method.invoke(telMgr);
                    } else {
                        isDataEnabled = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                isDataEnabled = false;
            }

            if(!isDataEnabled){
                ToastUtil.show("没有打开wifi或数据流量", 0);
                return false;
            }
        }
        return true;
    }

    /**获取Response输出结果对象*/
    public final void handleResponse(final Response response, final HttpCallback mHttpCallback) throws IOException {
        ResponseBody responseBody = response.body();
        final int responseCode = response.code();
        // Without a body the method returns and no callback is posted.
        if(responseBody == null) {
            Logger2.log("ResponseBody is null");
            return;
        }
        // string() reads the whole body and closes it, so the body can be read only once.
        String jsonStr = responseBody.string();
        APiBean parsedBean;
        try {
            parsedBean = AppUtils.parseGsonObject(jsonStr,APiBean.class);
        } catch (JsonParseException e) {
            parsedBean = null;
        }
        final APiBean coreBean = parsedBean;
        // A body that is no envelope (empty, or not JSON) reaches the callback as a failure. Null
        // data reaches the callback as "".
        if(coreBean != null){
            final int code = coreBean.getCode();
            final Object data = coreBean.getData();
            final String msq = coreBean.getMsg();
            // The data part is written back out as a JSON string, so each caller can parse it into
            // its own type.
            final String dataJson = data != null ? AppUtils.toJson(data) : "";
            mainHandler.post(new ResponseDispatch(this, code, mHttpCallback, dataJson, msq));
        } else {
            // The HTTP status is kept in the message. For instance, a non-JSON 502 page yields an
            // IOException whose message ends in (HTTP 502).
            mainHandler.post(new FailureDispatch(mHttpCallback, null, new IOException("服务器返回数据无法解析 (HTTP " + responseCode + ")")));
        }
    }

    /**上传单个文件*/
    public void uploadFile(final String url,String path,HttpCallback uploadCallback){
        checkNetwork();

        File obj_file = new File(path);
        // A missing path posts MissingFileAction to the main thread and sends nothing.
        if (!obj_file.exists()){
            mainHandler.post(new MissingFileAction(this));
            return;
        }
        String realFileName = obj_file.getName();
        int dot = realFileName.lastIndexOf(".");
        String fileSuffix = realFileName.substring(dot+1);
        // The part is always typed image/png, whatever the file's extension.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"),obj_file);
        String time = String.valueOf(System.currentTimeMillis());
        String tempTime = String.valueOf(time);
        int length=tempTime.length();
        String time2;
        // Drops the last three digits of the millisecond clock, which gives whole seconds: a value
        // of 123456 gives 123. A value with fewer than four digits gives an empty string.
        if(length>3){
            time2 = tempTime.substring(0,length-3);
        }else{
            time2="";
        }
        String token = AppUtils.getStringPref("USER_TOKEN","");
        String md5String = Md5Util.md5(token+"YOUR_SIGN_SALT"+time2);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("key",  "YOUR_APP_KEY");
        builder.addFormDataPart("mili_type", ApiServerConfig.miliType);
        // The part's filename is the file's own name on disk.
        builder.addFormDataPart("file", realFileName , fileBody);
        builder.addFormDataPart("token",token);
        RequestBody fileRequestBody = builder.build();
        Request request = new Request.Builder().url(url).post(fileRequestBody).build();
        client.newCall(request).enqueue(new UploadCallback(this,uploadCallback));
    }

    public void get2(final String url,HashMap<String,String> params  ,HttpCallback getHttpCallback){
        checkNetwork();

        String url2;
        {
            String value;
            // The ? is always appended, so with no params the URL ends in a bare ?.
            url2 = url + "?";
            if(params != null && !params.isEmpty()){
                for(Map.Entry<String,String> entry : params.entrySet()){
                    value = entry.getValue();
                    value = value == null ? "" : value;
                    // Keys and values are joined as given, and HashMap iteration order decides the
                    // order of the pairs.
                    url2 = url2 + entry.getKey() + "=" + value + "&";
                }
                // Removes the trailing &, so {a=1, b=2} yields url?a=1&b=2, or the same pairs with
                // b first.
                url2 = url2.substring(0, url2.length() - 1);
            }
        }
        final String requestUrl = url2;
        final Request request = new Request.Builder().get().url(requestUrl)
                .removeHeader("User-Agent").addHeader("User-Agent", getUserAgent()).build();
        Call call = client.newCall(request);
        Logger2.debug("get url : " + requestUrl);
        // The reply goes to GetCallback, together with this client and the caller's callback.
        call.enqueue(new GetCallback(this,getHttpCallback));
    }
}
