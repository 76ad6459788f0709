package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only digits with at most one decimal point, as in overs such as "10.3".
 */
public class NumericInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit as typed; "" drops it.
        return result.matches("\\d*\\.?\\d*") ? null : "";
    }
}
