package citic.cindustry.efuli.app.user.setting;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import app.util.AppUtils;

/** Test helper: a seed user logged in as the app's login callback leaves it, and plain calls to the backend stand-in. */
final class SeedUser {
    static final String ZHANGSAN = "seed-token-zhangsan";
    static final String LISI = "seed-token-lisi";

    private SeedUser() {
    }

    /** Saves the login state and the user's info as LoginSuccessCallback does. */
    static JSONObject login(String token) throws Exception {
        JSONObject user = post("/api/user/getUserInfo", "token=" + token).getJSONObject("data");
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", token);
        AppUtils.saveUser(user.toString());
        return user;
    }

    /** A form POST to the backend stand-in; the answer's envelope. */
    static JSONObject post(String path, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.mall.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
