// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: runs the SDK's background work on one thread of its own.
package cn.jpush.android.helper;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JCoreHelper {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "JPush");
        thread.setDaemon(true);
        return thread;
    });

    public static void majorExecutor(Context context, String sdkType, Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void futureExecutor(Context context, Runnable task) {
        EXECUTOR.execute(task);
    }
}
