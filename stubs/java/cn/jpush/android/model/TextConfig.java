// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: a text of an in-app message with its colour ("#RRGGBB") and size (sp).
package cn.jpush.android.model;

public class TextConfig {
    String text;
    String color;
    int size;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public static class Builder {
        private final TextConfig config = new TextConfig();

        public Builder setText(String text) {
            config.text = text;
            return this;
        }

        public Builder setColor(String color) {
            config.color = color;
            return this;
        }

        public Builder setSize(int size) {
            config.size = size;
            return this;
        }

        public TextConfig build() {
            return config;
        }
    }
}
