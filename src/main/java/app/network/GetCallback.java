package app.network;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of get2, whose only callers ask WeChat's OAuth API. That API answers plain JSON,
 * not the {code, msg, data} envelope: the whole body goes to onSuccess, and an answer carrying a
 * non-zero errcode goes to onError with that code and errmsg. Failures are handled as PostCallback
 * does.
 */
public class GetCallback extends PostCallback {

    public GetCallback(ApiClient apiClient, HttpCallback httpCallback) {
        super(apiClient, httpCallback);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        String json = body == null ? "" : body.string();
        int errcode;
        String errmsg;
        try {
            JSONObject object = new JSONObject(json);
            errcode = object.optInt("errcode", 0);
            errmsg = object.optString("errmsg", "");
        } catch (JSONException e) {
            errcode = -1;
            errmsg = e.getMessage();
        }
        int code = errcode == 0 ? ResponseDispatch.SUCCESS : errcode;
        apiClient.mainHandler.post(new ResponseDispatch(apiClient, code, httpCallback, json, errmsg));
    }
}
