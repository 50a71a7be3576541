package app.network;

import okhttp3.Call;

/**
 * Hands a network failure to the callback on the main thread.
 */
public class FailureDispatch implements Runnable {
    public final HttpCallback httpCallback;
    public final Call call;
    public final Exception e;

    public FailureDispatch(HttpCallback httpCallback, Call call, Exception e) {
        this.httpCallback = httpCallback;
        this.call = call;
        this.e = e;
    }

    @Override
    public void run() {
        httpCallback.onFailure(call, e);
    }
}
