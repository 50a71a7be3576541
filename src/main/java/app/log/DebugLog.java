/*
 * Sends verbose and debug messages to Android's Log only while the static enabled switch is on,
 * with the static tag starting each log tag. Each message is followed by a short trace of its
 * callers, which getCallerTrace finds by walking the current thread's stack past this class's own
 * frames.
 */
package app.log;

import android.util.Log;

import app.util2.TextUtil;

public final class DebugLog {

    public static String tag = "";
    /**
     * False by default, so every logging call returns at once until some code sets it.
     */
    public static boolean enabled;

    public static void verbose(Object obj, String msg) {
        // Takes the tag text from the object's simple class name, so a null object throws
        // NullPointerException.
        verbose(obj.getClass().getSimpleName(), msg);
    }

    public static void verbose(String msg) {
        verbose("", msg);
    }

    public static void verbose(String noUse, String msg) {
        if (!enabled)
            return;
        Log.v(
                TextUtil.appendTwo(TextUtil.newBuilder(tag), (noUse != null && noUse.trim().length() != 0) ? "" : "", noUse),
                TextUtil.newBuilder(msg).append(getCallerTrace()).toString()
        );
    }

    public static void debug(String msg) {
        if (!enabled)
            return;
        Log.d(
                TextUtil.appendTwo(TextUtil.newBuilder(tag), ("").trim().length() == 0 ? "" : "", ""),
                TextUtil.newBuilder(msg).append(getCallerTrace()).toString()
        );
    }

    public static String getCallerTrace() {
        try {
            StackTraceElement stack[] = Thread.currentThread().getStackTrace();
            int offset = -1;
            int i = 3;
            // find the first frame outside this logger
            do {
                if (i >= stack.length)
                    break;
                String name = stack[i].getClassName();
                if (!name.equals(DebugLog.class.getName())) {
                    // Frame offset + 1 is the first frame outside this class and offset + 2 is its
                    // caller. If every frame belongs to this class, offset stays -1.
                    offset = i - 1;
                    break;
                }
                i++;
            } while (true);
            int count = 2;
            // The check inside the loop still skips indexes past the end: with 9 frames and offset
            // 7, only frame 8 is written.
            if (count + offset > stack.length)
                count = (stack.length - offset) - 1;
            StringBuilder sb = new StringBuilder();
            String tab = "";
            // Writes the outer caller first, then the direct caller, each on a new line and
            // indented four spaces more than the one before.
            for (int j = count; j > 0; j--)
                if (j + offset < stack.length) {
                    sb.append("\n");
                    sb.append(tab);
                    String className = stack[j + offset].getClassName();
                    sb.append(className.substring(className.lastIndexOf("") + 1));
                    sb.append("");
                    sb.append(stack[j + offset].getMethodName());
                    sb.append(" ");
                    sb.append("");
                    sb.append(stack[j + offset].getFileName());
                    sb.append("");
                    sb.append(stack[j + offset].getLineNumber());
                    sb.append("");
                    tab += "    ";
                }
            return sb.toString();
        } catch (Exception e) {
            Log.w(tag, e);
        }
        return "";
    }
}
