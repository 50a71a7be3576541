// Stand-in for Luban (top.zibin.luban, not served): runs the tree's own image.compress.CompressTask for each loaded image off the main thread (files within ignoreBy KB are handed back as they are) and reports start, result and IOException to the listener on the main thread through image.compress.CompressHost.
package top.zibin.luban;

import android.content.Context;

import image.compress.CompressCallback;
import image.compress.CompressHost;
import image.compress.CompressTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Luban {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Luban");
        thread.setDaemon(true);
        return thread;
    });

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSize = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreSize = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            CompressCallback callback = new CompressCallback() {
                @Override
                public void onSuccess(File file) {
                    listener.onSuccess(file);
                }

                @Override
                public void onStart() {
                    listener.onStart();
                }

                @Override
                public void onError(Throwable e) {
                    listener.onError(e);
                }
            };
            for (String path : paths) {
                EXECUTOR.execute(new CompressTask(new CompressHost(ignoreSize, callback), path, context));
            }
        }
    }
}
