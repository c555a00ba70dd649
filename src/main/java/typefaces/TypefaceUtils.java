/*
 * Returns a new typeface with the user's font weight adjustment added, or null when there is no
 * adjustment, no typeface or the API is below 31.
 */
package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/** Material's TypefaceUtils.maybeCopyWithFontWeightAdjustment: the bold-text setting on API 31+. */
public final class TypefaceUtils {
    public static Typeface applyConfiguration(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            // Clamped to 1..1000; for example 400 + 300 gives 700, and 900 + 300 gives 1000.
            int weight = Math.max(1, Math.min(1000, typeface.getWeight() + configuration.fontWeightAdjustment));
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
