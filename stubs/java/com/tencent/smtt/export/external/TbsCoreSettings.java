// Stand-in for Tencent X5 / TBS (com.tencent.smtt, not served): keys of the core settings given to QbSdk.initTbsSettings.
package com.tencent.smtt.export.external;

public class TbsCoreSettings {
    public static final String TBS_SETTINGS_USE_SPEEDY_CLASSLOADER = "use_speedy_classloader";
    public static final String TBS_SETTINGS_USE_DEXLOADER_SERVICE = "use_dexloader_service";
}
