package app.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback of post2. It runs on an OkHttp thread: a failure is posted to the main thread,
 * a response goes to ApiClient.handleResponse, which posts the result itself.
 */
public class PostCallback implements Callback {
    public final ApiClient apiClient;
    public final HttpCallback httpCallback;

    public PostCallback(ApiClient apiClient, HttpCallback httpCallback) {
        this.apiClient = apiClient;
        this.httpCallback = httpCallback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        apiClient.mainHandler.post(new FailureDispatch(httpCallback, call, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        apiClient.handleResponse(response, httpCallback);
    }
}
