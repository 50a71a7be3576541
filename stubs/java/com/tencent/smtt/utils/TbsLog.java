// Stand-in for Tencent X5 / TBS (com.tencent.smtt, not served): its log, handed on to android.util.Log.
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
