package app.network;

import okhttp3.Call;

/**
 * Result of an ApiClient request, delivered on the main thread. onSuccess gets the envelope's data
 * (re-serialized as JSON, "" when null) and msg; onError gets a server error code; onFailure gets a
 * network failure, or an answer that is no envelope.
 */
public interface HttpCallback {

    void onSuccess(String data, String msg);

    void onError(String data, int code, String msg);

    void onFailure(Call call, Exception e);
}
