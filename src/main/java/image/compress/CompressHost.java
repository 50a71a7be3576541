package image.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/**
 * Holds what a CompressTask needs: the size limit in KB, where results go, and the main-thread
 * handler that turns the task's messages (1 start, 0 result File, 2 IOException) into calls on the
 * CompressCallback.
 */
public class CompressHost implements Handler.Callback {
    public final int maxSizeKb;
    public final CompressCallback callback;
    public final Handler handler;

    public CompressHost(int maxSizeKb, CompressCallback callback) {
        this.maxSizeKb = maxSizeKb;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                callback.onStart();
                break;
            case 0:
                callback.onSuccess((File) msg.obj);
                break;
            case 2:
                callback.onError((Throwable) msg.obj);
                break;
            default:
                return false;
        }
        return true;
    }

    public static Handler getHandler(CompressHost host) {
        return host.handler;
    }

    public static int getMaxSizeKb(CompressHost host) {
        return host.maxSizeKb;
    }

    /** A new file in the app's cache, named by time, with the source's extension (dot included). */
    public static File createOutputFile(CompressHost host, Context context, String extension) {
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + extension);
    }
}
