// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: the image of an in-app message.
package cn.jpush.android.model;

public class ImageConfig {
    String path;

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final ImageConfig config = new ImageConfig();

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public ImageConfig build() {
            return config;
        }
    }
}
