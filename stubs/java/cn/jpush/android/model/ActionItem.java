// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: a tappable action of an in-app message; one without a url only dismisses the message.
package cn.jpush.android.model;

public class ActionItem {
    String name;
    String url;

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private final ActionItem item = new ActionItem();

        public Builder setName(String name) {
            item.name = name;
            return this;
        }

        public ActionItem build() {
            return item;
        }
    }
}
