// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: counts down the time an in-app message stays; must be started on a thread with a Looper (the main thread).
package cn.jpush.android.display;

import android.os.CountDownTimer;

public class DismissTimer {

    public interface Callback {
        void onTimeout();
    }

    private CountDownTimer timer;

    public void start(final Callback callback, long millis, long interval) {
        cancel();
        timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                callback.onTimeout();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
