// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: a named task.
package cn.jpush.android.common;

public abstract class NamedTask implements Runnable {
    public String name;

    public NamedTask() {
    }

    public NamedTask(String name) {
        this.name = name;
    }
}
