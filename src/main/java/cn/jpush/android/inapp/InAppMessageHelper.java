/*
 * Screens incoming in-app push messages and, on request, shows banner-type ones (messageType 1) as
 * a window over the current activity, then removes them on click or timeout. processMessage queues
 * a HandleInAppMessageAction on an executor; it runs frequency, foreground, duplicate-content,
 * user-veto, wx mini-program and target-package checks, and sends INAPP_MESSAGE_ARRIVED only if
 * all pass. showInAppMessage builds a BannerMessage and per-orientation layouts. showActiveFiam,
 * inflateBinding and showWithWindowManager then move between the UI thread and the main-looper
 * handler to bind views, load the image, show the window and arm auto-dismiss. The singleton's
 * windowManager, layoutConfigs and dismissTimer are shared by all these steps, and most failures
 * are reported through MessageReporter with a numeric code.
 */
package cn.jpush.android.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.PushEntity;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.MessageReporter;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.display.AbstractMessageHelper;
import cn.jpush.android.display.AnimationHelper;
import cn.jpush.android.display.DismissTimer;
import cn.jpush.android.display.ImageCallback;
import cn.jpush.android.display.ImageLoader;
import cn.jpush.android.display.InAppWindowManager;
import cn.jpush.android.display.ShowRecordHelper;
import cn.jpush.android.binding.BindingWrapper;
import cn.jpush.android.model.ActionItem;
import cn.jpush.android.model.BannerMessage;
import cn.jpush.android.model.ImageConfig;
import cn.jpush.android.model.InAppMessage;
import cn.jpush.android.model.LayoutConfigFactory;
import cn.jpush.android.model.TextConfig;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.sender.MessageSender;
import cn.jpush.android.common.AppUtils;
import cn.jpush.android.common.NamedTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.TextUtil;

/**
 * Singleton reached through getInstance. The static check methods and processMessage need no
 * instance, while the display path works on the instance's shared window, layout map, timer and
 * handler.
 */
public class InAppMessageHelper extends AbstractMessageHelper {

    private static final String TAG = "InAppMessagingHelper";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile InAppMessageHelper instance;

    /**
     * Created lazily by buildBannerMessage, not by the constructor. autoDismissInAppMessage calls
     * it without a null check, so a banner must have gone through buildBannerMessage before
     * display reaches that step.
     */
    public DismissTimer dismissTimer;

    /**
     * isShowing is consulted in showInAppMessage, in the image callback of inflateBinding and in
     * removeDisplayedFiam, so a second message is refused while one is on screen and teardown acts
     * only on a visible window.
     */
    public InAppWindowManager windowManager = new InAppWindowManager();

    // 记录不同类型的信息所对应的相应的模板配置
    public Map<String, LayoutConfig> layoutConfigs = new HashMap<>();

    /**
     * Bound to the main looper so the delayed display in showActiveFiam and the bitmap setting in
     * inflateBinding run on the UI thread.
     */
    public Handler handler;

    /**
     * The unsynchronized first test skips the class lock once the instance exists. The second test
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static InAppMessageHelper getInstance() {
        if (instance == null) {
            synchronized (InAppMessageHelper.class) {
                if (instance == null) {
                    instance = new InAppMessageHelper();
                }
            }
        }
        return instance;
    }

    public InAppMessageHelper() {
        try {
            // Looper.getMainLooper ties posted work to the UI thread even when the helper is first
            // created on a background thread. If that throws, the no-argument Handler binds to the
            // calling thread's looper instead.
            this.handler = new Handler(Looper.getMainLooper());
        } catch (Throwable e) {
            Logger.w(TAG, "create handler failed,error:" + e);
            this.handler = new Handler();
        }
    }

    /**
     * Lets callers test for the singleton without creating it, as getInstance would.
     */
    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * Rejects negative message types on the caller's thread. Everything else is handed to
     * JCoreHelper.majorExecutor, so the checks in handleInAppMessage run on that executor rather
     * than on the caller.
     */
    public static void processMessage(Context context, PushEntity pushEntity) {
        Logger.d(TAG, "[processMessage] pushEntity:" + pushEntity);
        if (pushEntity.messageType < 0) {
            Logger.d(TAG, TextUtil.newBuilder("Unknown in-app message type - ").append(pushEntity.messageType).toString());
            return;
        }
        JCoreHelper.majorExecutor(context, "JPUSH", new HandleInAppMessageAction(context, pushEntity));
    }

    /**
     * Renders one message on the activity returned by getCurrentActivity. The already-showing test
     * comes before building, so a refused message never overwrites layoutConfigs; it is reported
     * as 1230. A null build result is reported as 1209. Any throwable is logged and not rethrown.
     */
    public void showInAppMessage(Context context, PushEntity pushEntity) {
        try {
            if (pushEntity == null) {
                Logger.d(TAG, "[showInAppMessage] pushEntity is null");
                return;
            }
            Logger.d(TAG, "[showInAppMessage] message: type: " + pushEntity.messageType
                    + ", showType: " + pushEntity.showType + ", showPos: " + pushEntity.showPos);

            Activity activity = getCurrentActivity();
            if (activity == null) {
                Logger.w(TAG, "[showInAppMessage] activity is null");
                return;
            }

            // Every later step reports events and reads resources through this application
            // context. The activity itself is passed on only for runOnUiThread and for attaching
            // the window.
            Context appContext = activity.getApplicationContext();
            if (windowManager != null && windowManager.isShowing()) {
                MessageReporter.reportEvent(pushEntity.msgId, 1230, null, appContext);
                Logger.w(TAG, "[showInAppMessage] in-app message has display now, this message not show");
                return;
            }

            InAppMessage inAppMessage = buildAppMessage(appContext, pushEntity);
            if (inAppMessage == null) {
                Logger.w(TAG, "in-app message build message failed");
                MessageReporter.reportEvent(pushEntity.msgId, 1209, null, appContext);
                return;
            }
            showActiveFiam(activity, inAppMessage);
        } catch (Throwable e) {
            TextUtil.logWarn(e,
                    TextUtil.newBuilder("[showInAppMessage] message error, "), TAG);
        }
    }

    /**
     * Dispatches on messageType. Type 1 builds a banner. Types 0, 2 and 3 are accepted but produce
     * no message here and fall through to the final null. Any other type is logged as unsupported.
     * A null context or any exception also yields null, which showInAppMessage reports as a build
     * failure.
     */
    private InAppMessage buildAppMessage(Context context, PushEntity pushEntity) {
        Logger.d(TAG, TextUtil.newBuilder("start buildAppMessage, message type: ")
                .append(pushEntity.messageType)
                .append(", message: ").append(pushEntity.toString())
                .toString());

        if (context == null) {
            return null;
        }
        try {
            switch (pushEntity.messageType) {
                case 1:
                    return buildBannerMessage(context, pushEntity);
                case 0:
                case 2:
                case 3:
                    break;
                default:
                    Logger.w(TAG,
                            "sdk not support this messageType-" + pushEntity.messageType);
            }
        } catch (Throwable e) {
            TextUtil.logWarn(e,
                    TextUtil.newBuilder("in-app message buildAppMessage failed, "), TAG);
        }
        return null;
    }

    /**
     * Assembles the banner from the entity's fields, validates it, and only then stores its two
     * layouts. The ratio fields are cast to float for the builder. The single action is named
     * bannerClick and is given no URL here. When validation fails, null is returned before
     * layoutConfigs is touched.
     */
    private InAppMessage buildBannerMessage(Context context, PushEntity pushEntity) {
        try {
            InAppMessage inAppMessage = null;
            ImageConfig imageConfig = new ImageConfig
                    .Builder()
                    .setPath(pushEntity.imagePath)
                    .build();

            BannerMessage bannerMessage = new BannerMessage
                    .Builder()
                    .setTitle(new TextConfig
                            .Builder()
                            .setText(pushEntity.titleText)
                            .setColor(pushEntity.titleColor)
                            .setSize(pushEntity.titleSize)
                            .build())
                    .setContent(new TextConfig
                            .Builder()
                            .setText(pushEntity.contentText)
                            .setColor(pushEntity.contentColor)
                            .setSize(pushEntity.contentSize)
                            .build())
                    .setImage(imageConfig)
                    .setWidth((float) pushEntity.widthRatio)
                    .setHeight((float) pushEntity.heightRatio)
                    .setX(pushEntity.layoutX)
                    .setY(pushEntity.layoutY)
                    .setBackgroundColor(pushEntity.bannerBackgroundColor)
                    .setShowType(pushEntity.showType)
                    .setEnterAnimation(pushEntity.enterAnimation)
                    .setShowPos(pushEntity.showPos)
                    .setExitAnimation(pushEntity.exitAnimation)
                    .addAction(new ActionItem
                            .Builder()
                            .setName("bannerClick")
                            .build())
                    .setPushEntity(pushEntity)
                    .setExtras((Map) null);
            if (isBannerDataValid(bannerMessage)) {
                inAppMessage = bannerMessage;
            } else {
                return null;
            }
            // Key (1, 1) holds the layout from createLayout and key (1, 2) the one from
            // createFallbackLayout. These match Configuration orientation values 1 (portrait) and
            // 2 (landscape), which showActiveFiam reads back through getScreenOrientation. Both
            // entries are overwritten on each build, so the map reflects the most recently built
            // banner.
            String layoutKey = LayoutConfigFactory.getKey(1, 1);
            if (layoutKey != null && layoutConfigs != null) {
                LayoutConfig bannerLayout = new LayoutConfigFactory().createLayout(
                        context.getResources().getDisplayMetrics(), (BannerMessage) inAppMessage);
                layoutConfigs.put(layoutKey, bannerLayout);
            }
            layoutKey = LayoutConfigFactory.getKey(1, 2);
            if (layoutKey != null && layoutConfigs != null) {
                LayoutConfig bannerLayout = new LayoutConfigFactory().createFallbackLayout(
                        context.getResources().getDisplayMetrics(), (BannerMessage) inAppMessage);
                layoutConfigs.put(layoutKey, bannerLayout);
            }

            // Created on the first build and reused afterwards. autoDismissInAppMessage depends on
            // it existing.
            if (dismissTimer == null) {
                dismissTimer = new DismissTimer();
            }

            return inAppMessage;
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("build banner style message failed, err: "), TAG);
        }
        return null;
    }

    /**
     * A null banner is invalid. Worked cases: style 0 with an image path and an empty title
     * passes; style 1 with an empty title fails; style 2 needs a non-empty path and both texts.
     * The image test runs first, so a banner missing both kinds of content logs only the image
     * message.
     */
    public static boolean isBannerDataValid(BannerMessage banner) {
        Logger.d(TAG, "start check Banner data valid.");
        if (banner == null) {
            return false;
        }

        // style 0 needs an image, style 1 needs title and content, other styles need both
        String erroMsg = null;
        if (banner.getStyle() != 1
                && TextUtils.isEmpty(banner.getImageConfig().getPath())) {
            erroMsg = "image message style, but not has image path";
        } else if (banner.getStyle() != 0
                && (TextUtils.isEmpty(banner.getTitle().getText())
                || TextUtils.isEmpty(banner.getContent().getText()))) {
            erroMsg = "text message type, but not has title or content";
        }

        if (erroMsg != null) {
            Logger.w(TAG, erroMsg);
            return false;
        }
        return true;
    }

    /**
     * Picks the layout for the current orientation, builds the view binding, and schedules
     * inflation on the UI thread, delayed if the previous show was too recent. A type other than 1
     * reports 1226. A negative orientation or a missing layout ends silently, with only a debug
     * log for the latter.
     */
    private void showActiveFiam(final Activity activity, InAppMessage inAppMessage) {
        try {
            if (inAppMessage == null ||
                    layoutConfigs == null || activity == null) {
                Logger.w(TAG,
                        "there is null object not show in-app message");
                return;
            }
            final Context appContext = activity.getApplicationContext();

            if (inAppMessage.getType() != 1) {
                Logger.w(TAG,
                        "The message being triggered is not supported by this version of the sdk.");
                MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                        1226, null, appContext);
                return;
            }

            int orientation = getScreenOrientation(appContext);
            if (orientation < 0) {
                return;
            }
            // The keys buildBannerMessage stores are those for orientations 1 and 2. Any other
            // orientation value depends on getKey producing a key that is present.
            String layoutConfigKey = LayoutConfigFactory.getKey(inAppMessage.getType(), orientation);
            LayoutConfig layoutConfig = layoutConfigs.get(layoutConfigKey);
            if (layoutConfig == null) {
                Logger.d(TAG, "get in-app layout config failed");
                return;
            }

            if (inAppMessage.getType() != 1) {
                Logger.d(TAG, "No bindings found for this message type, type: " + inAppMessage.getType());
                return;
            }

            // BindingFactory produces the view binding for this layout. A null result ends the
            // display with only a warning and no event code.
            final BindingWrapper bindingWrapper = BindingFactory.createBannerBindingWrapper(
                    appContext, layoutConfig, inAppMessage);
            if (bindingWrapper == null) {
                Logger.w(TAG, "[showActiveFiam] createBannerBindingWrapper return null, show message fail");
                return;
            }

            Logger.d(TAG, "check should delay to show");

            activity.runOnUiThread(new NamedTask("showActiveFiam") {
                @Override
                public void run() {
                    try {
                        //计算显示间隔
                        long waitTime = System.currentTimeMillis() - lastShowTime;
                        // Worked example: displayDelaySeconds 5 gives delayTime 5000. If
                        // lastShowTime was 2000 ms ago, waitTime 2000 is smaller, so code 1229 is
                        // reported and the show is posted after needDelayTime 3000 ms. A delay of
                        // 0 never defers, because waitTime is at least 0 for any lastShowTime not
                        // in the future.
                        long delayTime = inAppMessage.getPushEntity().displayDelaySeconds * 1000;

                        if (waitTime < delayTime) {
                            long needDelayTime = delayTime - waitTime;
                            Logger.d(TAG, "in-app message should delay to show, need delay time: "
                                    + needDelayTime + ", displayTime: " + delayTime);
                            MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                                    1229, null, appContext);
                            handler.postDelayed(new NamedTask("showActiveFiam#postDelayed") {
                                @Override
                                public void run() {
                                    // The foreground test is repeated after the wait because the
                                    // app may have moved to the background meanwhile. With
                                    // allowBackgroundShow 0 the message is then dropped with code
                                    // 1201 instead of being inflated.
                                    if (inAppMessage.getPushEntity().allowBackgroundShow == 0
                                            && !AppUtils.isAppForeground(appContext)) {
                                        Logger.w(TAG, "delay to display time up, in-app message to display failed due to now in background");
                                        MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                                                1201, null, appContext);
                                    } else {
                                        Logger.d(TAG, "delay to display time up, show it");
                                        inflateBinding(activity, bindingWrapper, inAppMessage);
                                    }
                                }
                            }, needDelayTime);
                        } else {
                            Logger.d(TAG, "in-app message will display directory[not delay]");
                            inflateBinding(activity, bindingWrapper, inAppMessage);
                        }
                    } catch (Throwable e) {
                        TextUtil.logWarn(e, TextUtil.newBuilder("inflate binding error. "), TAG);
                    }
                }
            });
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("showActiveFiam failed, ex: "), TAG);
        }
    }

    /**
     * Wires click listeners and binds the views, then loads the image and hands display to
     * showWithWindowManager. A bindView result of 1228 is reported and stops. Any other negative
     * result stops silently. Zero or more continues to image loading.
     */
    private void inflateBinding(final Activity activity, final BindingWrapper bindingWrapper,
                                final InAppMessage inAppMessage) {
        try {
            if (activity == null || bindingWrapper == null) {
                Logger.w(TAG, "[inflateBinding] activity or bindingWrapper is null, return");
                return;
            }
            final Context appContext = activity.getApplicationContext();

            // Fallback tap handler: notifies the app with DISMISS_INTERVAL, then removes the
            // window through dismissFiam. It is passed to bindView as the default and is also used
            // by getActionListeners for actions without a URL.
            View.OnClickListener defaultClick = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    deliverMessageToUser(appContext, "cn.jpush.android.intent.IN_APP_MSG_DISMISS_INTERVAL",
                            inAppMessage.getPushEntity());
                    dismissFiam(appContext);
                }

            };
            Map<ActionItem, View.OnClickListener> actionListeners
                    = getActionListeners(appContext, defaultClick, inAppMessage);
            int errCode = bindingWrapper.bindView(appContext, actionListeners, defaultClick);
            if (errCode == 1228) {
                MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                        1228,
                        null,
                        appContext);
                return;
            } else if (errCode < 0) {
                return;
            }

            Logger.d(TAG,
                    "start Load image resource.");
            // The image is sized from the entity's widthRatio and the binding's height. Without an
            // image path the callback fires at once with a null bitmap, so text-only banners still
            // reach showWithWindowManager.
            loadNullableImage(appContext, bindingWrapper, inAppMessage.getPushEntity()
                    .widthRatio, getImageConfig(inAppMessage), new ImageCallback() {
                @Override
                public void onSuccess(final Bitmap bitmap) {
                    try {
                        if (bindingWrapper == null) {
                            Logger.d(TAG,
                                    "in-app message show failed, because bindingWrapper is null");
                            return;
                        }
                        // Loading can finish after another message has taken the window. In that
                        // case this message is abandoned, its bitmap recycled, and 1230 reported,
                        // the same rule showInAppMessage applies before building.
                        if (windowManager != null && windowManager.isShowing()) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                                    1230,
                                    null,
                                    appContext);
                            Logger.w(TAG, "[loadNullableImage] in-app message " +
                                    "has display now, this message not show");
                            return;
                        }
                        // Posting to the main-looper handler keeps setImageBitmap and the show
                        // call on the UI thread, whichever thread the loader calls back on.
                        handler.post(new NamedTask() {
                            @Override
                            public void run() {
                                try {
                                    if (bitmap != null && bindingWrapper != null) {
                                        bindingWrapper.getImageView().setImageBitmap(bitmap);
                                    }
                                    showWithWindowManager(activity, bindingWrapper, inAppMessage);
                                } catch (Throwable e) {
                                    TextUtil.logWarn(e,
                                            TextUtil.newBuilder("[mHandler] post failed. err: "), TAG);
                                }
                            }
                        });
                    } catch (Throwable e) {
                        TextUtil.logWarn(e,
                                TextUtil.newBuilder("loadNullableImage [onSuccess] failed, err: "),
                                TAG);
                    }
                }

                // A failed download only reports 1204. The bound views are never shown and the
                // window is left untouched.
                @Override
                public void onFailure(Throwable throwable) {
                    Logger.w(TAG, "Image download failure ");
                    MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                            1204,
                            null,
                            appContext);
                }
            });
        } catch (Throwable t) {
            TextUtil.logWarn(t, TextUtil.newBuilder("[inflateBinding] failed, "), TAG);
        }
    }

    /**
     * Arms the auto-dismiss timer, then shows the window on the UI thread. Only after show
     * succeeds are the show start and shown record written, 1210 reported and ARRIVED_INTERVAL
     * delivered. A false show result or an exception both report 1211. The slide-in runs only for
     * animated configs.
     */
    private void showWithWindowManager(Activity activity, BindingWrapper bindingWrapper, InAppMessage inAppMessage) {
        if (windowManager == null || activity == null || bindingWrapper == null || inAppMessage == null) {
            Logger.w(TAG, "in-app message show failed, because windowManager or activity is null");
            return;
        }
        final Context appContext = activity.getApplicationContext();

        autoDismissInAppMessage(appContext, bindingWrapper, inAppMessage);

        final Activity runActivity = activity;
        activity.runOnUiThread(new NamedTask("showWithWinManager") {
            @Override
            public void run() {
                try {
                    if (runActivity == null || windowManager == null) {
                        return;
                    }

                    // A false result ends here with 1211, so the ShowRecordHelper records are
                    // written only for messages that were actually displayed.
                    if (!windowManager.show(bindingWrapper, runActivity)) {
                        Logger.w(TAG, "show in-app message failed.");
                        MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                                1211,
                                null, appContext);
                        return;
                    }
                    ShowRecordHelper.markShowStart(appContext);
                    ShowRecordHelper.recordShown(appContext, inAppMessage.getPushEntity());
                    MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                            1210,
                            null, appContext);
                    deliverMessageToUser(appContext, "cn.jpush.android.intent.IN_APP_MSG_ARRIVED_INTERVAL",
                            inAppMessage.getPushEntity());

                    // getAnimationType returns a non-negative direction for any non-null wrapper,
                    // so here the slide-in is skipped only when animation is off. The duration
                    // comes from the layout config.
                    if (bindingWrapper.getConfig().isAnimated()) {
                        int slideDirection = getAnimationType(bindingWrapper);
                        if (slideDirection >= 0) {
                            AnimationHelper.slideIn(appContext, bindingWrapper.getRootView(),
                                    slideDirection, (long) bindingWrapper.getConfig().getAnimationDuration(),
                                    new AnimationHelper.Callback() {
                                        @Override
                                        public void onAnimationEnd() {
                                            Logger.d(TAG, "in-app message show success use animation.");
                                        }
                                    });
                        }
                    } else {
                        Logger.d(TAG, "in-app message show success directory.");
                    }
                } catch (Throwable e) {
                    TextUtil.logWarn(e,
                            TextUtil.newBuilder("in-app message show failed"), TAG);

                    MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                            1211,
                            null, appContext);
                }
            }
        });

    }

    /**
     * For auto-dismissing configs, arms dismissTimer with the configured dismiss time. On timeout
     * it delivers DISMISS_INTERVAL, slides the root view out using the config's slide distance,
     * and removes the window only when that animation ends. Errors inside the timeout and errors
     * while starting the timer are logged separately.
     */
    private void autoDismissInAppMessage(final Context context, final BindingWrapper bindingWrapper,
                                         final InAppMessage inAppMessage) {
        if (bindingWrapper == null || context == null || inAppMessage == null) {
            Logger.w(TAG, "[autoDismissInAppMessage] bindingWrapper or context is null");
            return;
        }
        Logger.d(TAG, TextUtil.newBuilder("auto cancel in-app message, dismiss time: ")
                .append(bindingWrapper.getConfig().getDismissTime()).toString());
        try {
            if (bindingWrapper.getConfig().isAutoDismiss()) {
                dismissTimer.start(new DismissTimer.Callback() {
                    @Override
                    public void onTimeout() {
                        try {
                            Logger.d(TAG, "dismiss timer reach, dismiss in-app message");

                            deliverMessageToUser(context, "cn.jpush.android.intent.IN_APP_MSG_DISMISS_INTERVAL",
                                    inAppMessage.getPushEntity());

                            int slideDirection = getAnimationType(bindingWrapper);
                            if (slideDirection >= 0) {
                                long distance = (long) bindingWrapper.getConfig().getSlideDistance();
                                AnimationHelper.slideOut(context, bindingWrapper.getRootView(),
                                        slideDirection, distance, new AnimationHelper.Callback() {
                                            @Override
                                            public void onAnimationEnd() {
                                                // Removal waits for the animation end, so the window
                                                // stays attached while it slides.
                                                // removeDisplayedFiam also cancels the timer.
                                                removeDisplayedFiam(context);
                                            }
                                        });
                            }
                        } catch (Throwable e) {
                            TextUtil.logWarn(e, TextUtil.newBuilder("in-app slide to dismiss error."), TAG);
                        }
                    }
                }, (long) bindingWrapper.getConfig().getDismissTime(), 1000L);
            }
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("start in-app auto dismiss timer error."), TAG);
        }

    }

    /**
     * Returns -1 only for a null wrapper; every config type yields 0 to 3. Example: type 0 with
     * Gravity.BOTTOM gives 0, type 0 with any other gravity gives 3, type 1 gives 2, type 2 gives
     * 1, and any other type falls back to 3.
     */
    private int getAnimationType(BindingWrapper bindingWrapper) {
        if (bindingWrapper == null) {
            return -1;
        }
        // maps the banner layout type to the slide direction
        switch (bindingWrapper.getConfig().getType()) {
            case 0:
                if (bindingWrapper.getConfig().getGravity() == Gravity.BOTTOM) {
                    return 0;
                } else {
                    return 3;
                }
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 3;
        }

    }

    /**
     * Starts ImageLoader only when the config has a non-empty path, and the loader reports to the
     * callback. If starting throws, the error is logged and the callback is never called, so
     * nothing is shown.
     */
    private void loadNullableImage(Context context, BindingWrapper bindingWrapper,
                                   int widthRatio, ImageConfig imageConfig, ImageCallback callback) {
        try {
            if (hasImagePath(imageConfig)) {
                new ImageLoader.Builder(context)
                        .url(imageConfig.getPath(), widthRatio, bindingWrapper.getHeight())
                        .into(bindingWrapper.getImageView(), callback)
                        .build()
                        .start();
            } else {
                if (callback != null) {
                    callback.onSuccess((Bitmap) null);
                }
            }
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("[loadNullableImage] failed by exception: "), TAG);
        }
    }

    /**
     * Maps each action from getActionList to a listener. Actions with a non-empty URL get one that
     * delivers CLICK_INTERVAL, reports the click and removes the window. All others, including a
     * null action stored under a null key, share defaultListener. A null context or message
     * returns null, which inflateBinding passes to bindView unchanged.
     */
    private Map<ActionItem, View.OnClickListener> getActionListeners
            (final Context context, final View.OnClickListener defaultListener,
             final InAppMessage inAppMessage) {
        if (context == null || inAppMessage == null) {
            Logger.d(TAG, "[getActionListeners] context or inAppMessage is null, return");
            return null;
        }
        Map<ActionItem, View.OnClickListener> listenerMap = new HashMap<>();
        for (ActionItem action : getActionList(inAppMessage)) {
            View.OnClickListener listener;
            if (action != null && !TextUtils.isEmpty(action.getUrl())) {
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            deliverMessageToUser(context, "cn.jpush.android.intent.IN_APP_MSG_CLICK_INTERVAL",
                                    inAppMessage.getPushEntity());
                            Logger.d(TAG, "in-app message click");
                            inAppMessageClick(context, inAppMessage);
                            removeDisplayedFiam(context);
                        } catch (Throwable e) {
                            Logger.d(TAG,
                                    TextUtil.newBuilder("in-app message click exception: ").append(e.getMessage()).toString());
                        }
                    }
                };
            } else {
                Logger.w(TAG, "No action url found for action.");
                listener = defaultListener;
            }

            listenerMap.put(action, listener);
        }
        return listenerMap;
    }

    /**
     * Reports click code 1219 and records the click for the entity's message in ShowRecordHelper.
     * Errors are caught here, so the click listener's removeDisplayedFiam still runs afterwards.
     */
    private void inAppMessageClick(Context context, InAppMessage inAppMessage) {
        try {
            if (context == null || inAppMessage == null) {
                Logger.w(TAG, "context or inAppMessage is null");
                return;
            }
            MessageReporter.reportEvent(inAppMessage.getPushEntity().msgId,
                    1219, null, context);
            ShowRecordHelper.recordClick(context, inAppMessage.getPushEntity().getMessage());
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("inAppMessageClick error "), TAG);
        }
    }

    /**
     * Returns an empty list for a null or non-banner message, otherwise a one-element list holding
     * the banner's action, which may be null.
     */
    private List<ActionItem> getActionList(InAppMessage inAppMessage) {
        List<ActionItem> actions = new ArrayList<>();
        if (inAppMessage == null) {
            return actions;
        }

        if (inAppMessage.getType() != 1) {
            return actions;
        }
        actions.add(((BannerMessage) inAppMessage).getAction());
        return actions;
    }

    /**
     * A null config and an empty path both count as having no image.
     */
    private boolean hasImagePath(ImageConfig imageConfig) {
        return imageConfig != null && !TextUtils.isEmpty(imageConfig.getPath());
    }

    private ImageConfig getImageConfig(InAppMessage inAppMessage) {
        return inAppMessage.getImageConfig();
    }

    /**
     * Returns -1 for a null context, otherwise Configuration.orientation, whose defined values are
     * 0 undefined, 1 portrait and 2 landscape. showActiveFiam treats only negative results as
     * failure.
     */
    public static int getScreenOrientation(Context context) {
        if (context == null) {
            Logger.d(TAG, "context is null, can not get screen orientation");
            return -1;
        }
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Every lifecycle notice to the app goes through here. sendToUser 0 suppresses it, and a null
     * context or entity does nothing.
     */
    public static void deliverMessageToUser(Context context, String action, PushEntity pushEntity) {
        if (context == null || pushEntity == null) {
            Logger.d(TAG, "context or message is null, send message to user failed");
            return;
        }
        if (pushEntity.sendToUser == 0) {
            Logger.d(TAG, "in-app message not send to user by service");
            return;
        }
        MessageSender.sendMessage(context, action, pushEntity, (Intent) null);
    }

    /**
     * Does nothing when no timer was ever created.
     */
    private void cancelDismissTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }

    /**
     * Public teardown, also used by the default click listener. A null context is ignored and any
     * error is logged.
     */
    @Override
    public void dismissFiam(final Context context) {
        Logger.d(TAG, "Dismissing fiam");
        if (context == null) {
            return;
        }
        try {
            removeDisplayedFiam(context);
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("dismissFiam failed by "), TAG);
        }
    }

    /**
     * Acts only while a window is showing. If a click and a timeout both arrive, the first
     * dismisses the window and cancels the timer, and the second finds nothing showing and
     * returns.
     */
    private void removeDisplayedFiam(Context context) {
        try {
            if (windowManager == null || context == null) {
                return;
            }

            if (windowManager.isShowing()) {
                windowManager.dismiss(context);
                cancelDismissTimer();
                Logger.d(TAG, "[removeDisplayedFiam] windowManager destroy completed.");
            }
        } catch (Throwable t) {
            TextUtil.logWarn(t, TextUtil.newBuilder("[removeDisplayedFiam] failed, exception: "), TAG);
        }
    }

    /**
     * Lets the app veto display when userInterceptCheck is 1. The configured receiver class is
     * loaded by name, a new instance is created, and its isNeedShowInAppMessage is asked with the
     * current activity name. A false answer delivers UN_SHOW_INTERVAL, reports 1206 and returns
     * true. Any reflection or instantiation failure is logged and yields false, so the message
     * continues.
     */
    public static boolean checkUserIntercept(Context context, PushEntity pushEntity) {
        try {
            if (context != null && pushEntity != null && pushEntity.userInterceptCheck == 1) {
                String messageReceiverClass = JPushConstants.getMessageReceiverClass(context);
                if (Class.forName(messageReceiverClass)
                        .getMethod("onInAppMessageUnShow", Context.class, NotificationMessage.class) == null) {
                    Logger.dd(TAG, "not found onInAppMessageUnShow method");
                    return false;
                }
                if (!TextUtils.isEmpty(messageReceiverClass)
                        && !((JPushMessageReceiver) Class.forName(messageReceiverClass).newInstance())
                        .isNeedShowInAppMessage(context, pushEntity.getMessage(),
                                AppUtils.getCurrentActivityName(context))) {
                    Logger.dd(TAG, "need not show in-app message by user");
                    deliverMessageToUser(context, "cn.jpush.android.intent.IN_APP_MSG_UN_SHOW_INTERVAL", pushEntity);
                    MessageReporter.reportEvent(pushEntity.msgId, 1206, null, context);
                    return true;
                }
            }
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("check user intercept the message show error. "), TAG);
        }
        return false;
    }

    /**
     * Hashes the title text joined to the content text and asks ShowRecordHelper whether that hash
     * is recorded as shown. An empty hash, a null context or any exception, including one from a
     * null entity, yields false and lets the message through.
     */
    public static boolean checkSameSspExists(Context context, PushEntity pushEntity) {
        try {
            if (context == null) {
                Logger.d(TAG, "[checkSameSSPAlreadyExists] context is null return false");
                return false;
            }
            String contentHash = AppUtils.hash(pushEntity.titleText + pushEntity.contentText);
            if (!TextUtils.isEmpty(contentHash)) {
                return ShowRecordHelper.isSameSspShown(context, contentHash);
            }
        } catch (Throwable e) {
            TextUtil.logWarn(e, TextUtil.newBuilder("check same ssp notification show already error\uff0c err:"),
                    TAG);
        }
        return false;
    }

    /**
     * Returns true when the message may proceed. Without a target package, the deeplink must start
     * with http, which admits both http and https URLs; otherwise 1207 is reported and false
     * returned. If the target package is not installed, failedType 0 or 2 rejects with 1208, while
     * any other failedType reports 1225 and still returns true. Null inputs or exceptions give
     * false.
     */
    public static boolean checkTargetPackageConfig(Context context, PushEntity pushEntity) {
        if (pushEntity != null && context != null) {
            try {
                if (TextUtils.isEmpty(pushEntity.targetPkgName)) {
                    if (TextUtils.isEmpty(pushEntity.deeplink) || !pushEntity.deeplink.startsWith("http")) {
                        Logger.d(TAG, "deeplink is empty or not a http/https url");
                        MessageReporter.reportEvent(pushEntity.msgId, 1207, null, context);
                        return false;
                    }
                } else if (!AppUtils.isAppInstalled(context, pushEntity.targetPkgName)) {
                    int failedType = pushEntity.failedType;
                    if (failedType == 0 || failedType == 2) {
                        Logger.d(TAG,
                                "targetPkgname:" + pushEntity.targetPkgName + " not installed and failed type:"
                                + pushEntity.failedType + ",need not show notification");
                        MessageReporter.reportEvent(pushEntity.msgId, 1208, null, context);
                        return false;
                    }
                    MessageReporter.reportEvent(pushEntity.msgId, 1225, null, context);
                }
                return true;
            } catch (Throwable e) {
                TextUtil.logWarn(e, TextUtil.newBuilder("checkTargetPackageConfig error: "), TAG);
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true only when the message carries wx mini-program parameters that pass every stage.
     * It also sets wxMiniProgramFlag on the entity, which handleInAppMessage reads.
     * notificationExtra must parse as JSON; otherwise the exception is logged and false returned.
     * Failed stages report 1220 (missing app id or signature), 1221 (app not installed), 1223 (app
     * id mismatch) and 1224 (signature mismatch).
     */
    public static boolean checkWxMiniProgramConfig(Context context, PushEntity pushEntity) {
        boolean result = false;
        if (pushEntity != null && context != null) {
            try {
                JSONObject extra = new JSONObject(pushEntity.notificationExtra);
                String appSignMd5 = extra.optString("app_singed_md5", "");
                int wxVersionCode = AppUtils.getAppVersionCode(context, "com.tencent.mm");
                JSONArray limits = extra.optJSONArray("wx_limits");
                boolean checkAppId;
                boolean checkMd5;
                if (limits != null) {
                    int matchedVcode = 0;
                    checkAppId = true;
                    checkMd5 = true;
                    // use the rule with the highest vcode that the installed wechat version reaches
                    for (int index = 0; index < limits.length(); index++) {
                        // Example: rules with vcode 100 (check_md5 false) and 200 (check_md5 true)
                        // against installed version 150 leave only 100 qualifying, so checkAppId
                        // stays true and checkMd5 becomes false. With no qualifying rule both stay
                        // true. A vcode of 0 never matches, because it must exceed matchedVcode.
                        JSONObject limit = limits.optJSONObject(index);
                        if (limit != null) {
                            int vcode = limit.optInt("vcode", 0);
                            if (vcode > matchedVcode && wxVersionCode >= vcode) {
                                checkAppId = limit.optBoolean("check_appid", true);
                                checkMd5 = limit.optBoolean("check_md5", true);
                                matchedVcode = vcode;
                            }
                        }
                    }
                } else {
                    checkAppId = true;
                    checkMd5 = true;
                }
                Logger.d(TAG,
                        "inAppWxAppId=" + pushEntity.wxAppId + ",inAppWmOriginId=" + pushEntity.wxOriginId
                        + ",inAppAppSign=" + appSignMd5 + ",checkappid=" + checkAppId
                        + ", checkMd5=" + checkMd5);
                // An empty origin id means this is not a mini-program link. False is returned with
                // no report and wxMiniProgramFlag is left as it came in.
                if (TextUtils.isEmpty(pushEntity.wxOriginId)) {
                    Logger.d(TAG, "inApp deeplink is not wx miniprogram ,sspWmOriginId is empty");
                    return false;
                }
                if (TextUtils.isEmpty(pushEntity.wxAppId) || TextUtils.isEmpty(appSignMd5)) {
                    Logger.d(TAG, "wechat mini program parameter is error");
                    MessageReporter.reportEvent(pushEntity.msgId, 1220, null, context);
                    return false;
                }
                if (!AppUtils.isWechatInstalled(context)) {
                    Logger.d(TAG, "wechat app not install.");
                    MessageReporter.reportEvent(pushEntity.msgId, 1221, null, context);
                    return false;
                }
                AppUtils.initWechatInfo(context);
                String localWxId = AppUtils.getWechatAppId(context);
                Logger.d(TAG, "localWxId=" + localWxId);
                boolean appIdMatched;
                // The app id comparison is skipped when the rule disables it or the local id is
                // empty. A mismatch reports 1223 but does not return; the flag stays as it came in
                // and result ends false.
                if (checkAppId && !TextUtils.isEmpty(localWxId) && !pushEntity.wxAppId.equals(localWxId)) {
                    MessageReporter.reportEvent(pushEntity.msgId, 1223, null, context);
                    appIdMatched = false;
                } else {
                    pushEntity.wxMiniProgramFlag = true;
                    appIdMatched = true;
                }
                // Runs only once the flag is set and checkMd5 is on. It compares appSignMd5,
                // ignoring case, with this app's own signing MD5. A mismatch returns false with
                // the flag already true, which handleInAppMessage treats as a reason to stop.
                if (pushEntity.wxMiniProgramFlag && checkMd5) {
                    if (!appSignMd5.equalsIgnoreCase(AppUtils.getSignatureMd5(context, context.getPackageName()))) {
                        MessageReporter.reportEvent(pushEntity.msgId, 1224, null, context);
                        return result;
                    }
                    pushEntity.wxMiniProgramFlag = true;
                }
                result = appIdMatched;
            } catch (Throwable e) {
                TextUtil.logWarn(e,
                        TextUtil.newBuilder("parse inApp notificationExtra of wechat mini program failed, error:"),
                        TAG);
            }
        }
        return result;
    }

    /**
     * Maps ShowRecordHelper.checkFrequency results: -1 reports 1202 and -2 reports 1203, both
     * returning false; any other result returns true. Negative limits are clamped to 0 and the
     * interval is converted from seconds to milliseconds, for example limitInterval 60 becomes
     * 60000. Null inputs or an exception return false.
     */
    public static boolean checkFrequencyLimit(Context context, PushEntity pushEntity) {
        boolean result = false;
        if (pushEntity != null && context != null) {
            try {
                int limitCount = Math.max(pushEntity.limitCount, 0);
                long limitInterval = Math.max(pushEntity.limitInterval, 0L) * 1000L;
                if (limitCount > 0) {
                    Logger.d(TAG, "set in-app message LimitCount:" + limitCount);
                }
                if (limitInterval > 0L) {
                    Logger.d(TAG, "set in-app message LimitInterval:" + limitInterval);
                }
                int checkResult = ShowRecordHelper.checkFrequency(context, limitCount, limitInterval);
                String msgId;
                int code;
                if (checkResult != -2) {
                    if (checkResult != -1) {
                        return true;
                    }
                    msgId = pushEntity.msgId;
                    code = 1202;
                } else {
                    msgId = pushEntity.msgId;
                    code = 1203;
                }
                MessageReporter.reportEvent(msgId, code, null, context);
            } catch (Throwable e) {
                TextUtil.logWarn(e, TextUtil.newBuilder("parse in-app message notificationExtra failed, error:"),
                        TAG);
            }
        }
        return result;
    }

    /**
     * Runnable that carries one message through handleInAppMessage on the executor. Its task name
     * is TAG followed by #Action.
     */
    static class HandleInAppMessageAction extends NamedTask {
        public Context context;
        public PushEntity pushEntity;

        public HandleInAppMessageAction(Context context, PushEntity pushEntity) {
            this.context = context;
            this.pushEntity = pushEntity;
            name = TAG + "#Action";
        }

        @Override
        public void run() {
            try {
                handleInAppMessage(context, pushEntity);
            } catch (Throwable e) {
                TextUtil.logWarn(e, TextUtil.newBuilder("run InAppMessageAction failed:"), TAG);
            }
        }

        /**
         * Stops at the first failing check, so later checks, and the event reports they would
         * make, never run for a rejected message. Check order therefore decides which code is
         * reported when several conditions fail at once; for example, a throttled background
         * message reports a frequency code, not 1200.
         */
        public static void handleInAppMessage(Context context, PushEntity pushEntity) {
            if (context == null || pushEntity == null) {
                Logger.d(TAG, "[handleInAppMessage] context or pushEntity is null");
                return;
            }

            Logger.d(TAG, TextUtil.newBuilder("[handleInAppMessage] message: type: ").append(pushEntity.messageType)
                    .append(", showType: ").append(pushEntity.showType)
                    .append(", showPos: ").append(pushEntity.showPos).toString());

            try {
                //频控检查规则
                if (!checkFrequencyLimit(context, pushEntity)) {
                    Logger.w(TAG, "in-app message frequency is too frequently, drop it[msgID: " + pushEntity.msgId + "]");
                    return;
                }

                //检查allowBackgroundShow配置，决定是否显示
                if (pushEntity.allowBackgroundShow == 0
                        && !AppUtils.isAppForeground(context)) {
                    // Reported as 1200 here. The delayed path in showActiveFiam reports 1201 for
                    // the same condition when it is found after waiting.
                    Logger.w(TAG, "in-app message not display in background");
                    MessageReporter.reportEvent(pushEntity.msgId,
                            1200,
                            null, context);
                    return;
                }

                //检查是否需要与通知相同内容过滤
                if (pushEntity.filterSsp == 1 && pushEntity.showType != 0) {
                    // Duplicate-content filtering applies only when filterSsp is 1, showType is
                    // non-zero and the message is a banner. Other types only log and continue.
                    if (pushEntity.messageType == 1) {
                        if (checkSameSspExists(context, pushEntity)) {
                            Logger.d(TAG, "same content ssp notification show recently, the in-app message need not display");
                            MessageReporter.reportEvent(pushEntity.msgId,
                                    1227,
                                    null, context);
                            return;
                        }
                    } else {
                        Logger.d(TAG, "not banner message style, need not filter ssp, in-app type: " + pushEntity.messageType);
                    }
                }

                //检查用户是否拦截此显示
                if (checkUserIntercept(context, pushEntity)) {
                    return;
                }

                //检查微信小程序限制
                boolean wxMiniProgramFlag = checkWxMiniProgramConfig(context, pushEntity);
                // A true flag with a false result means a mini-program link failed a stage. A
                // false flag lets ordinary messages through, even though the check itself returned
                // false for them.
                if (pushEntity.wxMiniProgramFlag && !wxMiniProgramFlag) {
                    Logger.w(TAG, "wx mini program link, but app sign not match, return.");
                    return;
                }

                //校验App是否安装
                if (!checkTargetPackageConfig(context, pushEntity)) {
                    Logger.d(TAG, "targetPkgName is null or not install, not visit web url");
                    return;
                }

                //发送消息
                MessageSender.sendMessage(context, "cn.jpush.android.intent.INAPP_MESSAGE_ARRIVED", pushEntity,
                        (Intent) null);

            } catch (Throwable e) {
                TextUtil.logWarn(e, TextUtil.newBuilder("[handleInAppMessage] error. "), TAG);
            }
        }

    }

}
