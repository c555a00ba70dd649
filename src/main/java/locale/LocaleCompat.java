/*
 * Returns ICU decimal format symbols, such as decimal and grouping separators, for a locale.
 */
package locale;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/** Locale helpers of androidx.core's TextViewCompat. */
public final class LocaleCompat {
    public static DecimalFormatSymbols formatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
