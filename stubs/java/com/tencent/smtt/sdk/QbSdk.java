// Stand-in for Tencent X5 / TBS (com.tencent.smtt, not served): no X5 core is loaded (the web views hand on to android.webkit.WebView), so the core settings are only kept.
package com.tencent.smtt.sdk;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {

    private static final Map<String, Object> sSettings = new HashMap<>();

    public static void initTbsSettings(Map<String, Object> settings) {
        sSettings.putAll(settings);
    }
}
