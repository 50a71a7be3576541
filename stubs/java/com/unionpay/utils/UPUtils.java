// Stand-in for the UnionPay SDK's UPUtils (com.unionpay.utils, not served; the SDK itself is obfuscated, so "a" is the name it has): keeps a value under a key in the app's preferences, as PayMessageHandler keeps the vendor pay type under "se_type"; no payment is made.
package com.unionpay.utils;

import android.content.Context;

public class UPUtils {
    public static void a(Context context, String value, String key) {
        context.getSharedPreferences("UPUtils", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
