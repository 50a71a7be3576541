/*
 * Static helpers shared across the app, most of them resting on appContext. Preferences, login
 * routing, notification checks and the package name all read that context. Login state, the saved
 * user and search history share one private preference file, and loadUser and isIdentityVerified
 * read back what saveUser stored. A single Gson instance parses and serialises. Dialogs are built
 * in code by buildDialog and addDialogButton, then shown through showDialogSafely.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.app.NotificationManagerCompat;

import app.log.DisplayMetricsHolder;
import app.image.RoundedCornerTransform;
import app.network.ApiClient;
import app.ui.FontScaleListener;
import app.ui.helper.ActionCallback;
import app.ui.helper.CenteredImageSpan;
import app.ui.helper.ConfirmCallback;
import app.ui.helper.DialogConfirmListener;
import app.ui.helper.DialogDismissListener;
import app.ui.helper.IdentityVerifiedCallback;
import app.ui.helper.UserInfoCallback;
import app.ui.helper.WirelessSettingsListener;
import app.ui.helper.trade.TradeResultCallback;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.ActivityActivity;
import citic.cindustry.efuli.app.home.bean.LinkBean;
import citic.cindustry.efuli.app.home.bean.LinkTypeKey;
import citic.cindustry.efuli.app.home.third.ThirdGoodsActivity;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;
import citic.cindustry.efuli.app.start.LoginActivity;
import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.base.BaseActivity;
import citic.cindustry.efuli.common.webView.ArticleWebActivity;
import citic.cindustry.efuli.common.webView.NormalWebViewActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.Closeable;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * App-wide helpers: preferences and login state, JSON, images, icon and price text, dialogs,
 * screen adaptation and link routing.
 */
public class AppUtils {

    /**
     * It is not assigned in this class. Every helper that uses it throws NullPointerException
     * until it has been set.
     */
    public static Context appContext;

    /**
     * The system's scaledDensity before adaptation; FontScaleListener updates it when the user
     * changes the font size.
     */
    public static float scaledDensity;

    /**
     * elapsedRealtime of the last click that isClickAllowed let through, 0 before the first.
     */
    public static long lastClickTime;

    /**
     * Numbers keep the form they have in the JSON when read into Object or Map, so a data field
     * that is re-serialised (ApiClient) reads "12", not "12.0".
     */
    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    /**
     * Accepts exactly 11 digits: a prefix of 13x, 15x except 154, 170 to 178, 18x, 145 or 147,
     * then eight more digits.
     */
    private static final Pattern PHONE_PATTERN =
            Pattern.compile("^((13[0-9])|(15[0-35-9])|(18[0-9])|(17[0-8])|(147|145))\\d{8}$");

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPackageName2() {
        return appContext.getPackageName();
    }

    // ---------------------------------------------------------------- preferences

    public static SharedPreferences getPrefs() {
        // Every preference helper works on this same private "efuli_config" file. SEARCH_HISTORY,
        // IS_LOGIN and USER_INFO sit beside any keys that callers pass in, so key names must not
        // collide.
        return appContext.getSharedPreferences("efuli_config", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply() writes to disk in the background but updates the in-memory copy at once, so a
        // read straight afterwards sees the new value.
        getPrefs().edit().putString(key, value).apply();
    }

    public static String getStringPref(String key, String def) {
        return getPrefs().getString(key, def);
    }

    public static void saveBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(String key, boolean def) {
        return getPrefs().getBoolean(key, def);
    }

    /**
     * The search history, a JSON list of strings; "" clears it.
     */
    public static void saveHistory(String json) {
        saveString("SEARCH_HISTORY", json);
    }

    public static String loadHistory() {
        return getStringPref("SEARCH_HISTORY", "");
    }

    // ---------------------------------------------------------------- user and login state

    public static boolean isLoggedIn() {
        // Nothing in this class writes IS_LOGIN. A missing key counts as logged out.
        return getBooleanPref("IS_LOGIN", false);
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean ensureLoggedIn() {
        if (isLoggedIn()) {
            return true;
        }
        Intent intent = new Intent(appContext, LoginActivity.class);
        // appContext is not an Activity, and the framework refuses to start an activity from such
        // a context without FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
        return false;
    }

    public static void saveUser(String json) {
        saveString("USER_INFO", json);
    }

    /**
     * The user saved at login or at the last user info refresh; null when none is saved.
     */
    public static UserBean loadUser() {
        // With nothing stored, the "" default makes Gson return null. Stored text that is
        // malformed throws JsonSyntaxException instead.
        return parseGsonObject(getStringPref("USER_INFO", ""), UserBean.class);
    }

    public static boolean isIdentityVerified() {
        UserBean user = loadUser();
        // A missing user counts as unverified. Only the value 1, which VerifyResultCallback
        // writes, counts as verified.
        return user != null && user.getIdentity_verification() == 1;
    }

    /**
     * Logged-in users get their info fetched again; when the identity is verified the callback
     * runs, otherwise a dialog leads to the settings screen (UserInfoCallback).
     */
    public static void requireVerifiedUser(Activity activity, IdentityVerifiedCallback callback) {
        // If the user is not logged in, ensureLoggedIn has already opened the login screen, so the
        // callback never runs.
        if (!ensureLoggedIn()) {
            return;
        }
        // Only a BaseActivity can show the loading dialog. For any other activity no loader
        // appears and UserInfoCallback gets null in that argument.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showLoadingDialog();
        }
        // The cast throws ClassCastException unless activity is a ComponentActivity. The request
        // to the user-info endpoint sends an empty parameter map.
        ApiClient.getInstance().post2("https://service.store.example/api/user/getUserInfo", new HashMap<>(),
                new UserInfoCallback(baseActivity, callback, (ComponentActivity) activity));
    }

    public static String getPushRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    // ---------------------------------------------------------------- checks and numbers

    /**
     * Lets one click through per second.
     */
    public static boolean isClickAllowed() {
        // elapsedRealtime is monotonic, so changing the wall clock can neither reopen nor block
        // clicks.
        long now = SystemClock.elapsedRealtime();
        // The 0 check lets the first click through. A rejected click does not move lastClickTime.
        // For example, with last 5000 and now 5600, the gap of 600 is under 1000, so the click is
        // refused and the next allowed time is still 6000.
        if (lastClickTime != 0 && Math.abs(now - lastClickTime) < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isPhoneNumber(CharSequence phone) {
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * "13812345678" becomes "138****5678"; anything that is not 11 characters is shown as it is.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        // Keeps characters 0 to 2 and 7 to 10, and puts four asterisks in place of characters 3 to
        // 6.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static float parseFloatSafe(String value) {
        try {
            // null (NullPointerException) and non-numeric text both give 0, so a missing value
            // cannot be told apart from a real zero.
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static int parseInt(String value) {
        try {
            // parseInt(null) throws NumberFormatException, so this one catch covers null as well.
            // Values outside the int range also give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatPrice(float price) {
        // Always two decimals and at least one integer digit: 5f gives "5.00" and 0.5f gives
        // "0.50". Rounding is DecimalFormat's default HALF_EVEN, and the digits follow the default
        // locale.
        return new DecimalFormat("#0.00").format(price);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service and no active network both count as disconnected. Connected only means
        // a link is up, not that any server can be reached.
        return info != null && info.isConnected();
    }

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(appContext).areNotificationsEnabled();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            // Only IOException is swallowed; runtime exceptions from close still propagate.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    // ---------------------------------------------------------------- JSON

    public static <T> T parseGsonObject(String json, Class<T> clazz) {
        // Uses the shared gson, so numbers read into Object or Map fields keep their JSON form.
        // Null or empty json gives null.
        return gson.fromJson(json, clazz);
    }

    /**
     * An empty or null json gives a new empty list that callers may add to.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        // Both null and "" are checked here, because Gson would return null for them.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // getParameterized builds List<clazz> at run time, so the elements come back as clazz
        // instead of the maps Gson builds for a raw List.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * This and parseObject use fastjson, not the shared gson. Number handling and field mapping
     * follow fastjson and can differ from parseGsonObject for the same json.
     */
    public static <T> T parseFastJsonObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * Uses the shared gson, which by default leaves null fields out of the output.
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    // ---------------------------------------------------------------- images

    public static void loadImage(String url, ImageView imageView) {
        // The request is tied to the view's context, so Glide follows that screen's lifecycle when
        // the context is an activity.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadHttpImage(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, boolean centerCrop,
                                 int placeholder, int error) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        // placeholder and error are resources shown while the image loads and when it fails.
        // centerCrop is added on top of them only when it is asked for.
        Glide.with(context).load(url).apply(centerCrop ? options.centerCrop() : options).into(imageView);
    }

    /**
     * radius in dp.
     */
    public static void loadRoundedImage(String url, ImageView imageView, int radius) {
        // CenterCrop runs first, so the corners are rounded on the cropped image and are not cut
        // away by a later crop.
        Glide.with(imageView.getContext()).load(url)
                .transform(new CenterCrop(), new RoundedCornerTransform(imageView.getContext(), radius))
                .into(imageView);
    }

    public static void loadResourceImage(int resId, ImageView imageView, boolean circle) {
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        Glide.with(imageView.getContext()).load(resId).apply(options).into(imageView);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned, not a copy, so drawing on the result changes
        // the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1. They get at least 1x1 px, because
        // createBitmap rejects zero or negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it already
        // has.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // ---------------------------------------------------------------- text

    public static SpannableString buildIconText(Context context, String text, Bitmap icon) {
        return buildIconsText(context, text, icon);
    }

    public static SpannableString buildTwoIconText(Context context, String text, Bitmap first, Bitmap second) {
        return buildIconsText(context, text, first, second);
    }

    public static SpannableString buildThreeIconText(Context context, String text, Bitmap first, Bitmap second,
                                                     Bitmap third) {
        return buildIconsText(context, text, first, second, third);
    }

    /**
     * Puts the icons in front of the text, each followed by a space.
     */
    private static SpannableString buildIconsText(Context context, String text, Bitmap... icons) {
        StringBuilder builder = new StringBuilder();
        // Two characters per icon: index i*2 carries the image and i*2+1 stays a space. For
        // example, two icons and "Tea" give four spaces then "Tea", with images at 0 and 2 and
        // spaces at 1 and 3.
        for (int i = 0; i < icons.length; i++) {
            builder.append("  ");
        }
        SpannableString spannable = new SpannableString(builder.append(text).toString());
        for (int i = 0; i < icons.length; i++) {
            // A null icon keeps its two blank characters, so later icons stay at their positions.
            if (icons[i] != null) {
                spannable.setSpan(new CenteredImageSpan(context, icons[i]), i * 2, i * 2 + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * "12.50" keeps "12" at the view's size and draws ".50" smaller.
     */
    public static Spannable makeSmallDecimalSpan(String price) {
        // A null price becomes "", which has no dot and so gets no span.
        SpannableString spannable = new SpannableString(price == null ? "" : price);
        int dot = spannable.toString().indexOf('.');
        if (dot >= 0) {
            // The span runs from the first dot to the end at 0.75 of the view's size. For "12.50"
            // the dot is at index 2, so the span covers indexes 2 to 5.
            spannable.setSpan(new RelativeSizeSpan(0.75f), dot, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    // ---------------------------------------------------------------- screen

    public static int dipToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5, which gives 28 px. The density read here is the one
        // setupScreenAdaptation may have overwritten.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dipToPx(context, dp);
    }

    /**
     * Scales the density so that the screen is designDp wide (or high when baseOnHeight); text
     * keeps the user's font scale. The system values are kept in DisplayMetricsHolder.
     */
    public static void setupScreenAdaptation(Activity activity, Application application, int designDp,
                                             boolean baseOnHeight) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Only the first call saves the untouched system metrics and registers FontScaleListener.
        // Later calls reuse that saved copy and do not add a second listener.
        if (DisplayMetricsHolder.metrics == null) {
            DisplayMetricsHolder.metrics = new DisplayMetrics();
            DisplayMetricsHolder.metrics.setTo(appMetrics);
            scaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new FontScaleListener(application));
        }
        // The pixel sizes themselves are never changed, so each call computes from the real
        // screen. For example, 1080 px wide with designDp 360 gives a density of 3.0.
        float density = (baseOnHeight ? appMetrics.heightPixels : appMetrics.widthPixels) / (float) designDp;
        // Original scaledDensity divided by original density is the user's font scale, which is
        // applied to the new density. For example, 3.025 / 2.75 = 1.1, so a new density of 3.0
        // gives a text density of 3.3.
        float textDensity = density * (scaledDensity / DisplayMetricsHolder.metrics.density);
        // 160 dpi is density 1.0, and the result is truncated: a density of 3.0 gives 480.
        int densityDpi = (int) (160 * density);
        // Both the application's and this activity's metrics are changed in place, so sizes match
        // whichever context inflates a view.
        for (DisplayMetrics metrics : new DisplayMetrics[]{appMetrics, activity.getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = textDensity;
            metrics.densityDpi = densityDpi;
        }
    }

    // ---------------------------------------------------------------- dialogs

    public static void showDialogSafely(Dialog dialog) {
        // Does nothing when the dialog is null or already showing, or when its owner activity is
        // finishing, since a finishing activity's window may be gone.
        if (dialog == null || dialog.isShowing()) return;
        Activity owner = dialog.getOwnerActivity();
        if (owner != null && owner.isFinishing()) return;
        dialog.show();
    }

    public static void dismissDialogSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showConfirmCancelDialog(Activity activity, String msg, String ok, String cancel,
                                               ActionCallback callback) {
        showConfirmCancelDialog(activity, msg, ok, cancel, true, callback, null);
    }

    /**
     * OK closes the dialog and runs callback; cancel closes it and runs cancelCallback if given.
     */
    public static void showConfirmCancelDialog(Activity activity, String msg, String ok, String cancel,
                                               boolean cancelable, ActionCallback callback,
                                               ConfirmCallback cancelCallback) {
        // The cast throws ClassCastException unless activity is a ComponentActivity. The listeners
        // need the host as that type.
        ComponentActivity host = (ComponentActivity) activity;
        Dialog dialog = new Dialog(activity);
        LinearLayout buttons = buildDialog(dialog, msg, cancelable);
        // Cancel is added first, so it sits to the left of OK, and each button takes half the row.
        addDialogButton(buttons, cancel, new DialogDismissListener(host, dialog, cancelCallback));
        addDialogButton(buttons, ok, new DialogConfirmListener(host, dialog, callback));
        showDialogSafely(dialog);
    }

    public static void showMessageDialog(Activity activity, String msg, ActionCallback callback) {
        // Fixed labels. Cancel only closes the dialog, and the dialog stays cancelable.
        showConfirmCancelDialog(activity, msg, "确定", "取消", callback);
    }

    /**
     * A dialog with a single button labelled text.
     */
    public static void showSimpleDialog(Activity activity, String text, boolean cancelable, ActionCallback callback) {
        Dialog dialog = new Dialog(activity);
        // With no message only the button row is built, and its single button fills the width.
        LinearLayout buttons = buildDialog(dialog, null, cancelable);
        addDialogButton(buttons, text, new DialogConfirmListener((ComponentActivity) activity, dialog, callback));
        showDialogSafely(dialog);
    }

    public static void showNoNetworkDialog(Activity activity) {
        // A plain AlertDialog, not built by buildDialog. The positive button hands over to
        // WirelessSettingsListener and the negative one only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("网络不可用，请检查网络设置")
                .setPositiveButton("设置", new WirelessSettingsListener(activity))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The message over a row for the buttons, which is returned.
     */
    private static LinearLayout buildDialog(Dialog dialog, String msg, boolean cancelable) {
        Context context = dialog.getContext();
        int padding = dipToPx(context, 16);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When false, neither back nor a touch outside closes the dialog, so only the buttons do.
        dialog.setCancelable(cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A minimum width of 260 dp keeps a short message or a single button from making the
        // dialog narrow.
        root.setMinimumWidth(dipToPx(context, 260));
        // A null or empty msg leaves the message view out entirely.
        if (!TextUtils.isEmpty(msg)) {
            TextView message = new TextView(context);
            message.setText(msg);
            message.setGravity(Gravity.CENTER);
            // 16 dp at the sides and 32 dp above and below.
            message.setPadding(padding, padding * 2, padding, padding * 2);
            root.addView(message);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons);
        dialog.setContentView(root);
        return buttons;
    }

    private static void addDialogButton(LinearLayout buttons, String text, View.OnClickListener listener) {
        TextView button = new TextView(buttons.getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dipToPx(buttons.getContext(), 48));
        button.setOnClickListener(listener);
        // Width 0 with weight 1 shares the row equally among however many buttons are added.
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    // ---------------------------------------------------------------- navigation

    public static Intent buildAppSettingsIntent(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme tells the settings screen which app's details to open.
        intent.setData(Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getAppDetailSettingIntent(Context context) {
        return buildAppSettingsIntent(context.getPackageName());
    }

    /**
     * Opens the page behind a banner or link. http(s) urls open in the web view; otherwise the url
     * is "[efuli://]keyWord?name=value&...", keyWord one of LinkTypeKey: "goods?goods_id=1",
     * "category?type_id=2&type_name=..", "goodsList?type_id=..&type_name=..&tag=..",
     * "article?article_id=3", "activity?type=1". Unknown links are ignored.
     */
    public static void routeByUrl(Activity activity, String url) {
        // Null or empty urls are ignored.
        if (TextUtils.isEmpty(url)) return;
        // Only the lowercase prefixes match, so other schemes go on to keyword routing.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            NormalWebViewActivity.start(activity, url);
            return;
        }
        LinkBean link = new LinkBean();
        Uri uri = Uri.parse(url);
        link.setUrl(url);
        link.setKeyWord(uri.getHost() != null ? uri.getHost() : uri.getPath());
        HashMap<String, String> params = new HashMap<>();
        // A name repeated in the query keeps only its first value, and values come back decoded.
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        link.setParams(params);
        Intent intent = null;
        // Any keyword outside these five cases leaves intent null, so nothing opens. The category
        // and article cases start their screen themselves and also leave intent null.
        switch (link.getKeyWord()) {
            case LinkTypeKey.GOODS:
                intent = new Intent(activity, GoodDetailActivity.class);
                // A missing or non-numeric id becomes 0 through parseInt.
                intent.putExtra("goods_id", parseInt(params.get("goods_id")));
                break;
            case LinkTypeKey.GOOD_CATEGORY:
                CategoryListActivity.startCategoryList(activity, parseInt(params.get("type_id")), params.get("type_name"));
                break;
            case LinkTypeKey.GOODS_LIST:
                intent = new Intent(activity, ThirdGoodsActivity.class);
                intent.putExtra("TYPE_ID", parseInt(params.get("type_id")));
                intent.putExtra("TYPE_NAME", params.get("type_name"));
                intent.putExtra("ICON_TAG", params.get("tag"));
                break;
            case LinkTypeKey.ARTICLE:
                ArticleWebActivity.start(activity, params.get("article_id"));
                break;
            case LinkTypeKey.ACTIVITY:
                intent = new Intent(activity, ActivityActivity.class);
                // type is passed on as a string, unlike the numeric ids above.
                intent.putExtra("type", params.get("type"));
                break;
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens a Taobao page through the Baichuan trade SDK; exParams go with the request.
     */
    public static void openTaobao(Activity activity, String url, Map<String, String> exParams) {
        // The empty string and the nulls fill SDK arguments that this call does not use.
        // TradeResultCallback receives the outcome.
        AlibcTrade.openByUrl(activity, "", url, null, null, null, null, null, exParams,
                new TradeResultCallback(activity));
    }
}
