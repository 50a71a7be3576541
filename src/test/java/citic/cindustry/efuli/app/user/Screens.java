package citic.cindustry.efuli.app.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

import javax.imageio.ImageIO;

import app.network.ApiClient;
import app.util.AppUtils;
import okhttp3.OkHttpClient;

/** Test helpers for the screens: the seed user logged in, waiting with the clock running, rows, ids. */
public final class Screens {
    private Screens() {
    }

    /** The login state the app's login callback saves, for seed user 1 (张三). */
    public static void login() {
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", "seed-token-zhangsan");
        AppUtils.saveUser("{\"user_id\":1,\"mobile\":\"13800138000\",\"nickname\":\"张三\"}");
    }

    /** Like Backend.await, but lets the main looper's clock run (refresh animations, delayed posts). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            Thread.sleep(10);
        }
    }

    /** A finger's tap on the view's centre, given to its window: a view that takes no taps leaves it to the views under it. */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row view of a list position. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The ids of the items, in order. */
    public static <T> List<Integer> ids(List<T> items, ToIntFunction<T> id) {
        List<Integer> out = new ArrayList<>();
        for (T t : items) out.add(id.applyAsInt(t));
        return out;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A picked photo as a camera leaves it: a 500 px PNG of about 750 KB, over the 100 KB the uploads compress from. */
    public static File photo(File dir) throws IOException {
        BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(1);
        for (int x = 0; x < 500; x++) for (int y = 0; y < 500; y++) image.setRGB(x, y, noise.nextInt());
        File file = File.createTempFile("photo", ".png", dir);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Clicks the button of that text in the latest dialog. */
    public static void answerDialog(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /** Waits until no request of the app is running and the main looper has handed on their answers. */
    public static void settle() throws InterruptedException {
        until(() -> ApiClient.getInstance().client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A step taken with the network down: each request the app sends in it fails, as it does offline. */
    public interface Step {
        void run() throws Exception;
    }

    public static void offline(Step step) throws Exception {
        ApiClient api = ApiClient.getInstance();
        OkHttpClient online = api.client;
        api.client = online.newBuilder().addInterceptor(chain -> {
            throw new IOException("网络不可用");
        }).build();
        try {
            step.run();
        } finally {
            api.client = online;
        }
    }

    /** A load-more taken offline: its request fails and the failure is handed on. */
    public static void loadMoreOffline(Runnable loadMore) throws Exception {
        offline(() -> {
            loadMore.run();
            settle();
        });
    }
}
