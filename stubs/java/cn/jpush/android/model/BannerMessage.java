// Stand-in for the JPush SDK internals (cn.jpush.android, not served) that the tree's decompiled in-app message code (cn/jpush/android/inapp, display) calls: a banner in-app message: title, content, image, size (percent of the screen), offset, colours, place and animations; the builder's last call, setExtras, gives the banner.
package cn.jpush.android.model;

import cn.jpush.android.data.PushEntity;

import java.util.Map;

public class BannerMessage extends InAppMessage {
    TextConfig title;
    TextConfig content;
    float width;
    float height;
    int x;
    int y;
    String backgroundColor;
    int showType;
    int showPos;
    int enterAnimation;
    int exitAnimation;
    ActionItem action;
    Map extras;

    @Override
    public int getType() {
        return 1;
    }

    /** 0: image only, 1: text only, 2: image and text. */
    public int getStyle() {
        return showType;
    }

    public TextConfig getTitle() {
        return title;
    }

    public TextConfig getContent() {
        return content;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public ActionItem getAction() {
        return action;
    }

    public static class Builder {
        private final BannerMessage banner = new BannerMessage();

        public Builder setTitle(TextConfig title) {
            banner.title = title;
            return this;
        }

        public Builder setContent(TextConfig content) {
            banner.content = content;
            return this;
        }

        public Builder setImage(ImageConfig image) {
            banner.imageConfig = image;
            return this;
        }

        public Builder setWidth(float width) {
            banner.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            banner.height = height;
            return this;
        }

        public Builder setX(int x) {
            banner.x = x;
            return this;
        }

        public Builder setY(int y) {
            banner.y = y;
            return this;
        }

        public Builder setBackgroundColor(String color) {
            banner.backgroundColor = color;
            return this;
        }

        public Builder setShowType(int showType) {
            banner.showType = showType;
            return this;
        }

        public Builder setShowPos(int showPos) {
            banner.showPos = showPos;
            return this;
        }

        public Builder setEnterAnimation(int enterAnimation) {
            banner.enterAnimation = enterAnimation;
            return this;
        }

        public Builder setExitAnimation(int exitAnimation) {
            banner.exitAnimation = exitAnimation;
            return this;
        }

        public Builder addAction(ActionItem action) {
            banner.action = action;
            return this;
        }

        public Builder setPushEntity(PushEntity pushEntity) {
            banner.pushEntity = pushEntity;
            return this;
        }

        public BannerMessage setExtras(Map extras) {
            banner.extras = extras;
            return banner;
        }
    }
}
