// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: told by the tree's JImageLoader when a download has given a bitmap or failed.
package cn.jpush.android.display;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onSuccess(Bitmap bitmap);

    void onFailed(Throwable throwable);
}
