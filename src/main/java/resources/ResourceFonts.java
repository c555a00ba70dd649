/*
 * Loads font resources through ResourcesCompat; loadFont chooses one of three ways: cache only,
 * asynchronous with a callback, or a blocking load.
 */
package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Font resource loading, handing on to androidx.core's ResourcesCompat. */
public final class ResourceFonts {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * cachedOnly: only a font already loaded is returned. Otherwise with a callback the font is
     * fetched asynchronously (the result goes to the callback), without one it is loaded now.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback,
                                    boolean isRequestFromLayoutInflator, boolean cachedOnly) {
        if (cachedOnly) {
            // Null when the font is not in the cache yet.
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback != null) {
            // A null handler makes ResourcesCompat call back on the main thread; this method
            // returns null at once.
            ResourcesCompat.getFont(context, id, callback, null);
            return null;
        }
        // Blocks until loaded; a missing resource throws Resources.NotFoundException.
        return ResourcesCompat.getFont(context, id);
    }
}
