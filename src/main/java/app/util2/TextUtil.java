/*
 * Collects stateless static helpers that callers use in place of inline steps: string
 * concatenation and StringBuilder appends, map filling, logging through Log, TbsLog and the
 * imported Logger, and a few view and parser calls. Several helpers do one job and then return
 * something unrelated to it, such as a new empty builder, a new map or ApiClient.getInstance(), so
 * check the return type before reusing one. The append helpers change the builder they are given.
 */
package app.util2;

import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.util.AppUtils;

import citic.cindustry.efuli.base.BaseActivity;

import cn.jpush.android.helper.Logger;

import com.alibaba.fastjson.asm.MethodVisitor;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory;
import com.tencent.smtt.utils.TbsLog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import lib.strings.core.base.data.format.StringTransformer;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {

    /**
     * Formats the value, passes the text through AppUtils.makeSmallDecimalSpan, and sets the span
     * on the view found by widgetId. The cast throws if that view is not a TextView.
     */
    public static void setFormattedText(DecimalFormat decimalFormat, double value, BaseViewHolder viewFinderObj, int widgetId) {
        Spannable spannable = AppUtils.makeSmallDecimalSpan(
        		decimalFormat.format(value)
        );
        TextView textView = (TextView) viewFinderObj.findView(widgetId);
        textView.setText(spannable);
    }
    /**
     * Reads at the sum of the three indices, so (10, 2, 1) reads index 13. The overload below does
     * the same for a JSONScanner.
     */
    public static char charAtOffset(int charIndex, int offset, int offsetFinal, JSONLexerBase jsonLexerBase) {
        return jsonLexerBase.charAt(charIndex + offset + offsetFinal);
    }
    public static char charAtOffset(int charIndex, int offset, int offsetFinal, JSONScanner jsonScanner) {
        return jsonScanner.charAt(charIndex + offset + offsetFinal);
    }
    /**
     * Only the difference is scaled before the offset is added: (10 - 2) * 0.5 + 1 gives 5.
     */
    public static float interpolate(float floatValue, float floatValue2, float interpolatedFloat, float floatValue4) {
        return (floatValue - floatValue2) * interpolatedFloat + floatValue4;
    }
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int heightNew, int ruleId, int positionId) {
        RelativeLayout.LayoutParams layoutParamsNew = new RelativeLayout.LayoutParams(width, heightNew);
        layoutParamsNew.addRule(ruleId, positionId);
        return layoutParamsNew;
    }
    /**
     * Stores the int as its decimal string, so 7 is stored as "7". It then returns the ApiClient
     * singleton rather than the map.
     */
    public static ApiClient putIntValue(int stateInt, HashMap map, Object stateString) {
        map.put(stateString, String.valueOf(stateInt));
        return ApiClient.getInstance();
    }
    /**
     * Puts the pairs in order, so if key2 equals key1 the second value wins. Returns the ApiClient
     * singleton.
     */
    public static ApiClient putTwoEntries(HashMap map, Object key1, Object value1, Object key2, Object value2) {
        map.put(key1, value1);
        map.put(key2, value2);
        return ApiClient.getInstance();
    }
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
    /**
     * Returns the whole builder text, including anything the builder held before.
     */
    public static String appendExceptionLabel(RecyclerView adapterObj, StringBuilder stringBuilder) {
        stringBuilder.append(" " + adapterObj + ", adapter:" + adapterObj.getAdapter() + ", layout:" + adapterObj.getLayoutManager() + ", context:" + adapterObj.getContext());
        return stringBuilder.toString();
    }
    public static String appendClassName(Class objClass, StringBuilder stringBuilder) {
        stringBuilder.append(objClass.getName());
        return stringBuilder.toString();
    }
    /**
     * Building from new StringBuilder(stateString) throws NullPointerException on a null string.
     * The + form in concatInt2 gives "null7" for null and 7.
     */
    public static String concatInt(String stateString, int stateInt) {
        return new StringBuilder(stateString).append(stateInt).toString();
    }
    public static String concatLong(String stateString, long stateLong) {
        return stateString + stateLong;
    }
    public static String concatObject(String stateString, Object stateString2) {
        return stateString + stateString2;
    }
    public static String concatObjectString(String stateString, Object stateString2, String stateString3) {
        return stateString + stateString2 + stateString3;
    }
    /**
     * Follows the same null rule as concatInt: a null first argument throws here but becomes
     * "null" in concatString2.
     */
    public static String concatString(String stateString, String stateString2) {
        return new StringBuilder(stateString).append(stateString2).toString();
    }
    public static String concatThree(String stateString, String stateString2, String stateString3) {
        return stateString + stateString2 + stateString3;
    }
    public static String appendTransformed(String stateString, StringBuilder stringBuilder) {
        stringBuilder.append(StringTransformer.getInstance().transform(stateString));
        return stringBuilder.toString();
    }
    /**
     * Like the other append helpers, this leaves the text in the caller's builder and returns all
     * of its contents, not just the appended part.
     */
    public static String appendIntString(StringBuilder stringBuilder, int stateInt, String stateString) {
        stringBuilder.append(stateInt);
        stringBuilder.append(stateString);
        return stringBuilder.toString();
    }
    public static String appendObjectChar(StringBuilder stringBuilder, Object stateString, char position) {
        stringBuilder.append(stateString);
        stringBuilder.append(position);
        return stringBuilder.toString();
    }
    public static String appendObjectString(StringBuilder stringBuilder, Object stateString, String stateString2) {
        stringBuilder.append(stateString);
        stringBuilder.append(stateString2);
        return stringBuilder.toString();
    }
    public static String appendTwo(StringBuilder stringBuilder, String stateString, String stateString2) {
        stringBuilder.append(stateString);
        stringBuilder.append(stateString2);
        return stringBuilder.toString();
    }
    public static String appendThree(StringBuilder stringBuilder, String stateString, String stateString2, String stateString3) {
        stringBuilder.append(stateString);
        stringBuilder.append(stateString2);
        stringBuilder.append(stateString3);
        return stringBuilder.toString();
    }
    public static String appendFour(StringBuilder stringBuilder, String stateString, String stateString2, String stateString3, String stateString4) {
        stringBuilder.append(stateString);
        stringBuilder.append(stateString2);
        stringBuilder.append(stateString3);
        stringBuilder.append(stateString4);
        return stringBuilder.toString();
    }
    /**
     * Puts the parser's description of its current position before the given suffix.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder strBuilder1, String strBuilder1Str) {
        strBuilder1.append(xmlPullParser.getPositionDescription());
        strBuilder1.append(strBuilder1Str);
        return strBuilder1.toString();
    }
    /**
     * The int is the initial capacity, not an index. A negative value throws
     * NegativeArraySizeException, and the capacity does not limit the length.
     */
    public static StringBuilder newBuilderWithCapacity(int position, String stateString) {
        return new StringBuilder(position).append(stateString);
    }
    /**
     * Emits one method-call instruction, then returns a fresh, empty builder that has no link to
     * that instruction.
     */
    public static StringBuilder emitMethodInsn(MethodVisitor mv, int opcode, String type, String name, String descriptor) {
        mv.visitMethodInsn(opcode, type, name, descriptor);
        return new StringBuilder();
    }
    public static StringBuilder newBuilder(String stateString) {
        return new StringBuilder().append(stateString);
    }
    public static StringBuilder newBuilderAppend(String stateString, int stateInt, String stateString2) {
        return new StringBuilder().append(stateString).append(stateInt).append(stateString2);
    }
    public static StringBuilder newBuilderAppendFour(String stateString, int stateInt, String stateString2, int  opcode, String descriptor) {
        return new StringBuilder().append(stateString).append(stateInt).append(stateString2).append(opcode).append(descriptor);
    }
    public static StringBuilder newBuilderFive(String stateString, String stateString2, String flag, String classType, String descriptor) {
        return new StringBuilder().append(stateString).append(stateString2).append(flag).append(classType).append(descriptor);
    }
    /**
     * Shows the activity's loading dialog as a side effect before returning an empty map.
     */
    public static HashMap initAndCreateMap(BaseActivity activity) {
        activity.showLoadingDialog();
        return new HashMap();
    }
    public static HashMap newMapOfPairs(Object key1, Object value1, Object key2, Object value2) {
        HashMap mMap = new HashMap();
        mMap.put(
                key1,
                value1
        );
        mMap.put(
                key2,
                value2
        );
        return mMap;
    }
    /**
     * Fills the given map but returns a separate new, empty map.
     */
    public static HashMap putAndNewMap(Map map, Object key, Object value) {
        map.put(key, value);
        return new HashMap();
    }
    /**
     * The int is a color resource id, resolved through the activity's resources; an unknown id
     * throws Resources.NotFoundException.
     */
    public static void setColorFromResource(AppCompatActivity activity, int position, TextView currentClassToUpload) {
        currentClassToUpload.setTextColor(activity.getResources().getColor(position));
    }
    /**
     * A null exception message is appended as "null". The caller's builder keeps the appended text
     * after logging.
     */
    public static void logErrorMessage(Exception exception, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(exception.getMessage());
        Log.d(tag, stringBuilder.toString());
    }

    public static void logInfo(String stateString, boolean flag, String tag) {
        TbsLog.i(tag, stateString + flag);
    }

    public static void appendWithChar(StringBuilder stringBuilder, String stateStringFirst, char mSlashChar, String stateStringSecond) {
        stringBuilder.append(stateStringFirst);
        stringBuilder.append(mSlashChar);
        stringBuilder.append(stateStringSecond);
    }

    public static void logErrorMessage(Throwable throwable, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(throwable.getMessage());
        Log.d(tag, stringBuilder.toString());
    }

    /**
     * Trims first, then replaces every occurrence, and returns true only if nothing is left. For "
     * a " with a replaced by b, the result is "b", so false. A null string throws.
     */
    public static boolean isEmptyAfterReplace(String standardPayloadStr, CharSequence parentTagLabelChar, CharSequence subTagLabelChar) {
        return TextUtils.isEmpty(standardPayloadStr.trim().replace(parentTagLabelChar, subTagLabelChar));
    }

    public static String concatInt2(String stateString, int stateInt) {
        return stateString + stateInt;
    }

    public static String concatString2(String stateString, String stateString2) {
        return stateString + stateString2;
    }

    public static StringBuilder buildStringBuilder(String stateStringFirst, Object tagsSize2ADPList, String stateStringSecond) {
        return new StringBuilder().append(stateStringFirst).append(tagsSize2ADPList).append(stateStringSecond);
    }

    public static StringBuilder buildStringBuilderThree(String stateString, String stateStringSecond, String stateStringThird) {
        return new StringBuilder().append(stateString).append(stateStringSecond).append(stateStringThird);
    }

    /**
     * Here and in the log helpers below, the tag is the last argument, the reverse of Log's order.
     */
    public static void logDebug(String stateString, int numericTagCount, String tag) {
        Log.d(tag, stateString + numericTagCount);
    }

    public static void appendFourVoid(StringBuilder stringBuilder, String stateString, String stateString2, String stateString3, String stateString4) {
        stringBuilder.append(stateString);
        stringBuilder.append(stateString2);
        stringBuilder.append(stateString3);
        stringBuilder.append(stateString4);
    }

    public static void logError(Throwable throwable, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(throwable.getMessage());
        Log.e(tag, stringBuilder.toString());
    }

    public static StringBuilder newBuilderPair(String stateString, String stateString2) {
        return new StringBuilder().append(stateString).append(stateString2);
    }

    public static void logVerbose(String stateString, Object tagsSize2ADPList, String tag) {
        Log.v(tag, stateString + tagsSize2ADPList);
    }

    /**
     * Sends the message to the imported Logger instead of Log, as logWarnDeep does through
     * Logger.ww.
     */
    public static void logWarn(Throwable throwable, StringBuilder stringBuilder, String Tag) {
        stringBuilder.append(throwable.getMessage());
        Logger.w(Tag, stringBuilder.toString());
    }

    public static void logDebugObject(String stateString, Object tagsSize2ADPList, String tag) {
        Log.d(tag, stateString + tagsSize2ADPList);
    }

    public static void logWarnDeep(Throwable throwable, StringBuilder stringBuilder, String stringBuilder2Str) {
        stringBuilder.append(throwable.getMessage());
        Logger.ww(stringBuilder2Str, stringBuilder.toString());
    }

    public static void logError(String stateString, Object tagsSize2ADPList, String tag) {
        Log.e(tag, stateString + tagsSize2ADPList);
    }

    public static void logWarning(String stateString, Object tagsSize2ADPList, String tag) {
        Logger.w(tag, stateString + tagsSize2ADPList);
    }
}
