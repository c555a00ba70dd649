/*
 * Thin static pass-throughs to platform and AndroidX methods. Each wrapper forwards its argument
 * to exactly one call and returns the result unchanged, adding no checks or fallbacks.
 */
package app.compat;

// Static wrappers around newer platform APIs.
public abstract class CompatApi {

    public static android.os.Handler createAsyncHandler(android.os.Looper looper) { return android.os.Handler.createAsync(looper); }

    /**
     * Same body as createAsyncHandler: both return Handler.createAsync for the given looper, whose
     * messages are not held back by synchronization barriers.
     */
    public static android.os.Handler createAsyncHandlerLegacy(android.os.Looper looper) { return android.os.Handler.createAsync(looper); }

    public static String[] digitStrings(android.icu.text.DecimalFormatSymbols symbols) { return symbols.getDigitStrings(); }

    public static android.net.Network network(android.app.job.JobParameters params) { return params.getNetwork(); }

    /**
     * The icon parameter is typed Object and cast to Icon inside the method, so a non-Icon
     * argument throws ClassCastException here; iconResPackage, iconType and iconUri follow the
     * same rule.
     */
    public static int iconResId(Object icon) { return ((android.graphics.drawable.Icon) icon).getResId(); }

    public static String iconResPackage(Object icon) { return ((android.graphics.drawable.Icon) icon).getResPackage(); }

    /**
     * Each of the four inset getters returns the cutout's safe inset on one side, in pixels.
     */
    public static int safeInsetBottom(android.view.DisplayCutout c) { return c.getSafeInsetBottom(); }

    public static int safeInsetLeft(android.view.DisplayCutout c) { return c.getSafeInsetLeft(); }

    public static int safeInsetRight(android.view.DisplayCutout c) { return c.getSafeInsetRight(); }

    public static int safeInsetTop(android.view.DisplayCutout c) { return c.getSafeInsetTop(); }

    public static int scaledHoverSlop(android.view.ViewConfiguration vc) { return vc.getScaledHoverSlop(); }

    /**
     * Works only on an AppCompatTextView and returns the params that PrecomputedText needs to
     * match that view's text layout.
     */
    public static android.text.PrecomputedText.Params textMetricsParams(androidx.appcompat.widget.AppCompatTextView view) { return view.getTextMetricsParams(); }

    public static int iconType(Object icon) { return ((android.graphics.drawable.Icon) icon).getType(); }

    public static android.net.Uri iconUri(Object icon) { return ((android.graphics.drawable.Icon) icon).getUri(); }

    /**
     * Sets the distance from the top of the view to the first line's baseline, with height in
     * pixels.
     */
    public static void setFirstBaselineToTop(android.widget.TextView tv, int height) { tv.setFirstBaselineToTopHeight(height); }

    public static boolean showMenuShortcutsWhenKeyboardPresent(android.view.ViewConfiguration vc) { return vc.shouldShowMenuShortcutsWhenKeyboardPresent(); }

}
