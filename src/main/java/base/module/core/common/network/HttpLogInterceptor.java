package base.module.core.common.network;

import android.util.Log;

import app.ui.log.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that logs each request line and its response status under tag; with
 * showResponse it also logs the response body (read from a copy, so the caller still gets it).
 */
public class HttpLogInterceptor implements Interceptor {
    public final String tag;
    public final boolean showResponse;

    public HttpLogInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger2.log(Log.INFO, tag, "--> " + request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Logger2.log(Log.INFO, tag, "<-- " + response.code() + " " + request.url()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        if (showResponse) {
            Logger2.log(Log.INFO, tag, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
