// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: told when the image of an in-app message has loaded or failed.
package cn.jpush.android.display;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(Throwable throwable);
}
