package app.network;

/**
 * OkHttp callback of uploadFile; it handles the result as PostCallback does.
 */
public class UploadCallback extends PostCallback {

    public UploadCallback(ApiClient apiClient, HttpCallback httpCallback) {
        super(apiClient, httpCallback);
    }
}
