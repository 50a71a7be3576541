/*
 * Input filter that limits how long the integer and fraction parts of a decimal number can get
 * while the user types.
 */
package app.ui.helper;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    public final int maxDecimalLength;
    public final int maxIntegerLength;

    public DecimalInputFilter(int maxDecimalLength, int maxIntegerLength) {
        this.maxDecimalLength = maxDecimalLength;
        this.maxIntegerLength = maxIntegerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A dot typed into an empty field becomes "0.", so the value never starts with a bare
        // point.
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        } else if (dest.toString().contains(".")) {
            if (source.toString().equals(".")) {
                return "";
            }
            int index = dest.toString().indexOf(".");
            // b counts the dot plus the digits after it. With maxDecimalLength 3, "12.34" gives
            // b=3, so another digit after the dot is refused.
            int b = dest.subSequence(index, dest.length()).length();
            // A deletion (empty source) whose range covers the dot is undone by returning the
            // deleted text, but only when digits follow the dot.
            if (source.toString().equals("") && index >= dstart && index < dend && b > 1) {
                return dest.subSequence(dstart, dend);
            }
            if (b >= this.maxDecimalLength && dstart > index) {
                return "";
            }
            if (dest.subSequence(0, index).length() >= this.maxIntegerLength && dstart <= index) {
                return "";
            }
        } else if (dest.length() >= maxIntegerLength) {
            if (source.toString().equals(".")) {
                return ".";
            } else {
                return "";
            }
        }
        // Returning null accepts the proposed change as it is.
        return null;
    }
}
