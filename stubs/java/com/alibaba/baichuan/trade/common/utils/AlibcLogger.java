// Stand-in for Alibaba Baichuan (com.alibaba.baichuan, Taobao trade and sign-in, not served): its log, handed on to android.util.Log.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
