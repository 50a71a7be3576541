package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class PriceFormatter {

    /**
     * price must be non-null; without a "¥" (hidden in a caller's text) it just gets no sign span. A
     * price without "." gets ".00", so "¥12" becomes "¥12.00". The ¥ sign and the decimal part are
     * drawn at 11sp, while the integer part keeps the view's text size.
     */
    public static SpannableStringBuilder buildPriceText(Context context, String price){
        String text=price;
        if(!text.contains(".")){
            text+=".00";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // Converts 11sp to px with rounding, e.g. scaledDensity 3 gives 33px.
        if (text.contains("¥"))
        builder.setSpan(new AbsoluteSizeSpan((int)( 11 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f ) ), text.indexOf("¥"), text.indexOf("¥") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new AbsoluteSizeSpan((int)( 11 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f )), text.indexOf("."), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The name TypeGridAdapter.kt calls buildPriceText by.
     */
    public static SpannableStringBuilder format(Context context, String price){
        return buildPriceText(context, price);
    }
}
