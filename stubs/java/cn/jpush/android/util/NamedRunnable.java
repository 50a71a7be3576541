// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: a named background task; run() does execute().
package cn.jpush.android.util;

public abstract class NamedRunnable implements Runnable {
    public String name;

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
