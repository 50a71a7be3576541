package citic.cindustry.efuli;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in (stubs/server) for the tests: started once per test JVM as its own process on the
 * loopback address the build's hosts file gives the app's hosts (-Dserver.ip), stopped with the JVM.
 */
public final class Backend {
    private static Process server;

    private Backend() {
    }

    /**
     * Starts the server if it isn't up and restores its seed state. Each Robolectric sandbox (one per graphics mode)
     * loads this class anew: the server a first sandbox started serves the others too.
     */
    public static synchronized void reset() throws Exception {
        if (server == null) {
            if (resetStarted()) return;
            String dir = System.getProperty("server.dir");
            server = new ProcessBuilder("java", "-cp", dir + "/classes", "shopserver.ShopServer",
                    System.getProperty("server.ip"), "443", dir + "/tls/server.p12", "changeit")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
            for (String line; !"READY".equals(line = out.readLine()); ) {
                if (line == null) throw new IllegalStateException("the backend stand-in did not start");
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        }
        call("POST", "/__reset").close();
    }

    /** The last SMS code the server issued to this mobile (what the SMS would carry). */
    public static String smsCode(String mobile) throws Exception {
        try (BufferedReader in = call("GET", "/__sms?mobile=" + mobile)) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"code\":\"(\\d+)\"").matcher(in.readLine());
            return m.find() ? m.group(1) : null;
        }
    }

    /** Restores the seed state of a server another sandbox started; false when none answers. */
    private static boolean resetStarted() {
        try {
            call("POST", "/__reset").close();
            return true;
        } catch (Exception notUp) {
            return false;
        }
    }

    private static BufferedReader call(String method, String path) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.mall.example" + path).openConnection();
        c.setRequestMethod(method);
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(new byte[0]);
            }
        }
        return new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads), at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            Thread.sleep(20);
        }
    }
}
