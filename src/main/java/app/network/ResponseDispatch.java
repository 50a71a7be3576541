package app.network;

import citic.cindustry.efuli.app.start.LoginActivity;

/**
 * Hands the envelope of a response to the callback on the main thread: the success code goes to
 * onSuccess, a lost token opens the login screen, any other code goes to onError.
 */
public class ResponseDispatch implements Runnable {
    public static final int SUCCESS = 200;
    public static final int TOKEN_LOST = 401;

    public final ApiClient apiClient;
    public final int code;
    public final HttpCallback httpCallback;
    public final String data;
    public final String msg;

    public ResponseDispatch(ApiClient apiClient, int code, HttpCallback httpCallback, String data, String msg) {
        this.apiClient = apiClient;
        this.code = code;
        this.httpCallback = httpCallback;
        this.data = data;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (code == SUCCESS) {
            httpCallback.onSuccess(data, msg);
        } else if (code == TOKEN_LOST) {
            LoginActivity.openOnTokenLose();
        } else {
            httpCallback.onError(data, code, msg);
        }
    }
}
