/*
 * Checks under Robolectric how ApiClient routes an answer. A success reaches onSuccess with the
 * message, and a refused request reaches onError with its code. An unreachable host, or a reply
 * outside the expected form, reaches onFailure. A cart request with no params ends by starting
 * LoginActivity, and a missing upload file is toasted with no callback. Backend.reset runs before
 * each test, and each step polls Backend.await until its condition holds.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.app.start.LoginActivity;
import okhttp3.Call;

/** The rules every job's request rests on: which callback an answer reaches. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Stores one line per callback so a test can compare the outcome as a string. result stays
     * null until some callback runs, which is what every await in the outcome checks waits for.
     */
    static class Recorder implements HttpCallback {
        String result;

        @Override public void onSuccess(String data, String msg) { result = "success " + msg; }
        @Override public void onError(String data, int code, String msg) { result = "error " + code + " " + msg; }
        @Override public void onFailure(Call call, Exception e) { result = "failure"; }
    }

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @Test
    public void answersReachTheirCallbacks() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", "13800138000");
        params.put("platform", "2");
        params.put("type", "1");
        Recorder ok = new Recorder();
        ApiClient.getInstance().post2("https://api.mall-service.example/api/user/sendCode", params, ok);
        Backend.await(() -> ok.result != null);
        assertEquals("success 验证码已发送", ok.result);

        // The same map is reused with mobile emptied. Only the first 9 characters, "error 400",
        // are compared, so the server's message text is not pinned.
        params.put("mobile", "");
        Recorder refused = new Recorder();
        ApiClient.getInstance().post2("https://api.mall-service.example/api/user/sendCode", params, refused);
        Backend.await(() -> refused.result != null);
        assertEquals("error 400", refused.result.substring(0, 9));

        Recorder unreachable = new Recorder();
        // The .invalid top-level name is reserved and does not resolve, so no answer arrives and
        // onFailure records "failure".
        ApiClient.getInstance().post2("https://nowhere.invalid/api/user/sendCode", params, unreachable);
        Backend.await(() -> unreachable.result != null);
        assertEquals("failure", unreachable.result);

        // an answer that is no envelope (the server's 404 page) is a failure too
        Recorder notFound = new Recorder();
        ApiClient.getInstance().post2("https://api.shop.example/uploads/none", params, notFound);
        Backend.await(() -> notFound.result != null);
        assertEquals("failure", notFound.result);
    }

    @Test
    public void lostTokenOpensLogin() throws Exception {
        Recorder cart = new Recorder();
        ApiClient.getInstance().post2("https://api.store.example/api/cart/cartList", new HashMap<>(), cart);
        // Waits until the application has a started activity queued. Peeking leaves it in the
        // queue, so getNextStartedActivity can take it next.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void missingUploadFileIsToldAndNotSent() throws Exception {
        Recorder upload = new Recorder();
        ApiClient.getInstance().uploadFile("https://api.shop.example/api/index/upload", "/no/such/file.png", upload);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("上传的文件不存在", ShadowToast.getTextOfLatestToast());
        // A result that is still null shows that no callback ran at all, not even onFailure.
        assertEquals(null, upload.result);
    }
}
