/*
 * Collects static helpers for views, text layout, theme attributes, the clipboard, reflection and
 * tracing, plus two instance methods used for enqueueing work. Several helpers look up hidden
 * platform members by reflection and cache the results in the public static fields. For the
 * resource cache lookups, done flags make each lookup run only once. The text helpers adjust
 * TextView padding and spacing from font metrics, and build text measurement parameters from a
 * view's paint, direction and break settings. The instance methods need a subclass: enqueue casts
 * this to WorkManagerCore, and setActive is left abstract.
 */
package work;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Trace;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;

import builders.Builder;
import checks.IntChecks;
import app.compat.CompatApi;
import components.ComponentFactory;
import executors.OrderedExecutor;
import locale.LocaleCompat;
import precompute.TextParamsCompat;
import app.activity.BaseActivity;
import taskexecutor.WorkTaskExecutor;
import tracing.TraceBridge;
import app.util.ToastUtils;
import widget.ActionModeCallbackWrapper;
import workimpl.EnqueueAction;
import workimpl.WorkChain;
import workimpl.WorkManagerCore;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrelin.emic.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ViewUtils {

    /**
     * Log tag for the reflection failures that logReflectionError reports.
     */
    private static final String TAG = "Trace";

    /**
     * Holds Trace.TRACE_TAG_APP, read by reflection the first time isTraceEnabled runs below
     * Android Q and then passed to isTagEnabled.
     */
    public static long traceTagApp;
    /**
     * Cached Trace.isTagEnabled method; while it is null, isTraceEnabled repeats the reflective
     * lookup.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static Method isTagEnabledMethod;
    public static Method beginSectionMethod;
    @SuppressLint("SoonBlockedPrivateApi")
    public static Method endSectionMethod;

    public static Field themedEntriesField;
    public static boolean methodLookupDone;
    /**
     * Cached ThemedResourceCache class, null when the lookup failed; classLookupDone stops a
     * failed lookup from being retried.
     */
    public static Class themedResourceCacheClass;
    public static boolean classLookupDone;
    /**
     * Cached accessible mUnthemedEntries field; fieldLookupDone is set after the first attempt
     * whether or not that attempt succeeded.
     */
    public static Field unthemedEntriesField;
    public static boolean fieldLookupDone;
    public static Field cachedField;
    public static boolean cachedFieldLookupDone;


    private static final String TAG_THEMED_RESOURCE_CACHE_CLASS = "android.content.res.ThemedResourceCache";

    private static final String TAG_MEMBERS= "mUnthemedEntries";

    private static final String TAG_RESOURCE_FLUSHER= "ResourcesFlusher";


    /**
     * The lower bound is checked first, so it wins if l exceeds u; for example, clamp(12, 0, 10)
     * gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(final int x, final int l, final int u){
        return x < l ? l : x > u ? u : x;
    }

    /**
     * Null sorts before any non-null value. The same reference, including two nulls, counts as
     * equal without calling compareTo.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Maps an integer code to a scale type; 4 and any value outside 0 to 6 fall through to CENTER.
     */
    public static ImageView.ScaleType convertScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Marks the builder read-only, but returns the shared EMPTY instance when it holds no
     * elements, so callers must use the returned value instead of the builder they passed in.
     */
    public static Builder build(Builder builder) {
        builder.checkIsMutable();
        builder.readOnly = true;
        return builder.size <= 0 ? Builder.EMPTY : builder;
    }

    public static void updateButtonInteractivity(@NonNull CheckableImageButton button,
                                                 @Nullable View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListener = button.hasOnClickListeners();
        boolean hasOnLongClickListener = onLongClickListener != null;

        // The button takes focus if it reacts to either a click or a long click, but it is
        // clickable and pressable only when it has a click listener.
        boolean fakeFocusable = hasOnClickListener || hasOnLongClickListener;
        button.setFocusable(fakeFocusable);

        button.setClickable(hasOnClickListener);
        button.setPressable(hasOnClickListener);
        button.setLongClickable(hasOnLongClickListener);

        // Accessibility importance follows focusability, so a button with no listeners is hidden
        // from accessibility services.
        int importance = !fakeFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO
                : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        button.setImportantForAccessibility(importance);
    }

    /**
     * A stateful tint list is resolved here to one fixed color for the current combined state, so
     * the tint must be refreshed through refreshIconTint whenever that state changes.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button,
                                     ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable icon = button.getDrawable();
        if (icon != null) {
            // mutate gives this icon its own state, so tinting it does not change other users of
            // the same drawable resource.
            icon = icon.mutate();
            if (tintList != null && tintList.isStateful()) {
                // Merge the layout's drawable state with the button's own state
                int[] layoutState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int index = layoutState.length;
                // The merged array holds the layout's states first and the button's states from
                // index onward; 3 layout states and 2 button states give a 5-element array.
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, index, buttonState.length);
                icon.setTintList(ColorStateList.valueOf(
                        tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                icon.setTintList(tintList);
            }
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
        }
        // mutate can return a different object, and only then is the icon set back on the button.
        if (button.getDrawable() != icon) {
            button.setImageDrawable(icon);
        }
    }

    /**
     * Re-resolves a stateful tint for the current combined state and applies it to a mutated icon.
     * It does nothing without an icon or with a null or stateless tint, since those need no
     * per-state update.
     */
    public static void refreshIconTint(TextInputLayout layout, CheckableImageButton button,
                                       ColorStateList tintList) {
        Drawable icon = button.getDrawable();
        if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
            // Merge the layout's drawable state with the button's own state
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int index = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, index, buttonState.length);
            int color = tintList.getColorForState(mergedState, tintList.getDefaultColor());
            Drawable mutated = icon.mutate();
            mutated.setTintList(ColorStateList.valueOf(color));
            button.setImageDrawable(mutated);
        }
    }


    /**
     * From Android P the platform call sets the distance from the top to the first baseline.
     * Earlier versions set top padding instead, and leave it unchanged when the requested distance
     * does not exceed the font's top or ascent height.
     */
    public static void setFontPaddingTop(final TextView target,
                                         @IntRange(from = 0) final int pxFromTop) {
        IntChecks.checkNonNegative(pxFromTop);

        if (VERSION.SDK_INT >= VERSION_CODES.P) {
            CompatApi.setFirstBaselineToTop(target, pxFromTop);
        } else {
            final Paint.FontMetricsInt fontMetrics = target.getPaint().getFontMetricsInt();
            // top and ascent are negative offsets above the baseline, so adding one of them
            // subtracts the glyph height; with ascent -20 and pxFromTop 32, the top padding
            // becomes 12.
            final int paddingTop =
                    target.getIncludeFontPadding() ? fontMetrics.top : fontMetrics.ascent;
            final int lineHeightAbs = Math.abs(paddingTop);
            if (pxFromTop > lineHeightAbs) {
                target.setPadding(
                        target.getPaddingLeft(),
                        pxFromTop + paddingTop,
                        target.getPaddingRight(),
                        target.getPaddingBottom()
                );
            }
        }
    }

    /**
     * Sets bottom padding so the last baseline sits pxFromBottom above the bottom edge; nothing
     * changes when pxFromBottom does not exceed the font's bottom or descent.
     */
    public static void setFontPaddingBottom(final TextView target,
                                            @IntRange(from = 0) final int pxFromBottom) {
        IntChecks.checkNonNegative(pxFromBottom);
        final Paint.FontMetricsInt fontMetrics = target.getPaint().getFontMetricsInt();
        // bottom and descent are positive offsets below the baseline; with descent 6 and
        // pxFromBottom 16, the bottom padding becomes 10.
        final int paddingBottom =
                target.getIncludeFontPadding() ? fontMetrics.bottom : fontMetrics.descent;
        final int lineHeightAbs = Math.abs(paddingBottom);
        if (pxFromBottom > lineHeightAbs) {
            target.setPadding(
                    target.getPaddingLeft(),
                    target.getPaddingTop(),
                    target.getPaddingRight(),
                    pxFromBottom - paddingBottom
            );
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's natural line spacing, and the difference is added
     * as extra spacing. A natural height of 19 and a target of 24 add 5, while a smaller target
     * gives a negative extra.
     */
    public static void setFontLineSpacing(final TextView target,
                                          @IntRange(from = 0) final int lineHeight) {
        IntChecks.checkNonNegative(lineHeight);
        final int lineHeightOriginal =
                target.getPaint().getFontMetricsInt(null);
        if (lineHeight != lineHeightOriginal) {
            target.setLineSpacing(lineHeight - lineHeightOriginal, 1f);
        }
    }

    /**
     Applies the tint color to a drawable
     */
    public static void setTintColor(@NonNull Drawable drawable, @ColorInt int color) {
        drawable.setTint(color);
    }


    /****************
     tools
    **************/

    public static String substringByRange(String text, int[] range){
        String ret;
        // Any failure, such as null text, a range with fewer than two entries, or bounds that are
        // out of order or past the end, prints the stack trace and yields an empty string.
        try {
            ret = text.substring(range[0], range[1]);
        } catch (Exception e){
            ret = "";
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads one attribute through the Animation_Activity style and returns its resource id, or -1
     * when it has none; the TypedArray is recycled before returning.
     */
    public static int getResourceIdFromAttr(Context context, int attr) {
        int[] a = {attr};
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, a);
        int result = ta.getResourceId(0, -1);
        ta.recycle();
        return result;
    }

    public static String truncateToMax(String in) {
        // Keeps at most the first 127 characters.
        return in.length() > 127 ? in.substring(0, 127) : in;
    }


    /**
     * Undoes wrapCallback from Android O onward. On older versions, and for callbacks that are not
     * wrapped, the argument is returned unchanged.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (callback instanceof ActionModeCallbackWrapper) {
                return ((ActionModeCallbackWrapper) callback).wrappedCallback;
            }
        }
        return callback;
    }

    /**
     * Wraps only on Android O and O_MR1, and only a non-null callback that is not already wrapped,
     * so repeated calls do not nest wrappers.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            boolean shouldWrap =
                    !(callback instanceof ActionModeCallbackWrapper) && callback != null;
            if (shouldWrap) {
                return new ActionModeCallbackWrapper(callback, textView);
            }
        }
        return callback;
    }


    /**
     * Resolves the attribute through the context's theme, following references, and returns null
     * when the theme does not define it.
     */
    public static TypedValue resolveThemeAttr( Context context, int attrRes) {
        Resources.Theme theme = context.getTheme();
        TypedValue resultValue = new TypedValue();
        if (theme.resolveAttribute(attrRes, resultValue, true)) {
            return resultValue;
        }
        return null;
    }

    /**
     * Returns defaultValue when the attribute is unset or does not resolve to a boolean; any
     * non-zero data counts as true.
     */
    public static boolean resolveBooleanAttr(Context context, int attrRes, boolean defaultValue) {
        TypedValue resultValue = resolveThemeAttr(context, attrRes);
        boolean finalValue = defaultValue;
        if (resultValue != null && resultValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            finalValue = resultValue.data != 0;
        }
        return finalValue;
    }

    /**
     * When the theme lacks the attribute, throws IllegalArgumentException naming libraryName and
     * the attribute's resource name.
     */
    public static TypedValue resolveAttrOrThrow(int attrRes, Context context, String libraryName) {
        TypedValue outValue = resolveThemeAttr(context, attrRes);
        if (outValue != null) {
            return outValue;
        }
        String errorMessageFormat =
                "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update "
                        + "your theme to inherit from Theme.MaterialComponents (or a descendant).";
        throw new IllegalArgumentException(
                String.format(errorMessageFormat, libraryName, context.getResources().getResourceName(attrRes))
        );
    }


    /**
     * A null or empty string only shows a message. Otherwise the text goes to the clipboard with
     * an empty label, and any exception shows a different message; success shows nothing here.
     */
    public static final void copyToClipboard(final BaseActivity activity, final String s) {
        if (s == null || s.length() == 0) {
            ToastUtils.showMessage(activity, R.string.emic_d4);
        } else {
            try {
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("", s);
                if (data != null) {
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(data);
                    }
                }
            } catch (Exception e) {
                ToastUtils.showMessage(activity, R.string.emic_d3);
            }
        }
    }

    /**
     * Needs an accessible no-argument constructor. A missing or inaccessible constructor, or an
     * abstract class, is wrapped in RuntimeException, while an InvocationTargetException from the
     * constructor is rethrown unchanged through sneakyThrow.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            Object instance = modelClass.getDeclaredConstructor().newInstance();
            return (ViewModel) instance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw ViewUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final String fileName(){
        // Uses the default locale to give an 8-digit date, an underscore and a 6-digit time, 15
        // characters in all.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        return currentDateandTime;
    }

    /**
     * Returns false for a null file, and also when the existence check throws, for example a
     * security exception.
     */
    public static final boolean fileExists(File file) {
        if (file == null) {
            return false;
        }

        try {
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    // Clears the unthemed entries of the given ThemedResourceCache instance
    public static void flushUnthemedEntries(Object cache) {
        // The done flag is set even when a lookup fails, and a null result then makes every later
        // call return early, so no lookup is repeated.
        if (!classLookupDone) {
            try {
                themedResourceCacheClass = Class.forName(TAG_THEMED_RESOURCE_CACHE_CLASS);
            } catch (ClassNotFoundException e) {
                Log.e(TAG_RESOURCE_FLUSHER, "Could not find ThemedResourceCache class", e);
            }
            classLookupDone = true;
        }
        Class cacheClass = themedResourceCacheClass;
        if (cacheClass == null) {
            return;
        }
        if (!fieldLookupDone) {
            try {
                unthemedEntriesField = cacheClass.getDeclaredField(TAG_MEMBERS);
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG_RESOURCE_FLUSHER, "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            fieldLookupDone = true;
        }
        Field entriesField = unthemedEntriesField;
        if (entriesField == null) {
            return;
        }
        // Reads the entries of this cache instance and clears them; a failed read is logged and
        // leaves the entries untouched.
        LongSparseArray entries;
        try {
            entries = (LongSparseArray) entriesField.get(cache);
        } catch (IllegalAccessException e) {
            Log.e(TAG_RESOURCE_FLUSHER, "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
            entries = null;
        }
        if (entries != null) {
            entries.clear();
        }
    }


    /**
     * Walks base contexts from the application context until one is an Application, throwing
     * IllegalStateException if none is found. It then returns what ComponentFactory.get gives for
     * that application and cla.
     */
    public static final Object getAppScopedInstance(final Context context, final Class cla) {
        Application app = null;
        //Get the application scope instance
        final Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            //The case when the context is not wrapped
            app = (Application) applicationContext;
        } else if (applicationContext instanceof ContextWrapper) {
            //The case when the context is wrapped
            // several times, so we need to safely extract the application scope
            // context
            Context ctx = null;
            ctx = applicationContext;
            while (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
                if (ctx instanceof Application) {
                    app = (Application) ctx;
                    break;
                }
            }
        }
        if (app == null) {
            throw new IllegalStateException("Could not find an Application in the given context: "
                    + applicationContext);
        }
        final Object appBoundItem = ComponentFactory.get(app, cla);
        return appBoundItem;
    }

    /**
     * Calls getEmojiConsistencySet by reflection. Returns an empty set when the class or method is
     * missing, the call throws or returns null, or any element is not an int array.
     */
    public static Set emojiConsistencySet(){
        Class<?> clazz = null;
        try {
            clazz = Class.forName("android.text.EmojiConsistency");
            Method mtd = clazz.getMethod("getEmojiConsistencySet");
            Object o = mtd.invoke(null);
            if (o == null) {
                return Collections.emptySet();
            } else {
                Set set = (Set) o;
                for (Object obj : set) {
                    if (!(obj instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return set;
            }
        } catch (Throwable throwable) {
            return Collections.emptySet();
        }
    }


    /**
     * A collapsed selection, where start equals end, expands to the surrounding word; any other
     * selection is returned as given.
     */
    public static int[] getSpanRange(int startPosition, int endPosition, String textInET){
        int[] range;

        if(startPosition == endPosition){
            range = findWordBounds(textInET, startPosition);
        }else {
            range = new int[]{startPosition, endPosition};
        }

        return range;
    }

    // Returns a 2-element array containing the bounds for the range around the specified position.
    public static int[] findWordBounds(String spannableText, int position){
        // Searching from position - 1 keeps a delimiter at the caret from counting as the start;
        // at position 0 the searches start at -1 and find nothing, so previous becomes 0.
        int previous_space = spannableText.lastIndexOf(" ", position-1);
        int previous_newline = spannableText.lastIndexOf("\n", position-1);
        int previous_dot = spannableText.lastIndexOf(".", position-1);
        // For "hello world." at position 8, the last space is at 5, so previous is 6; the next dot
        // is at 11 and no space or newline follows, giving [6, 11], the bounds of "world".
        int previous = 1 + Math.max(previous_space, Math.max(previous_newline, previous_dot));

        int last_space = spannableText.indexOf(" ", previous);
        int last_newline = spannableText.indexOf("\n", previous);
        int last_dot = spannableText.indexOf(".", previous);

        int next = -1;

        int[] array = new int[3];
        array[0] = last_space;
        array[1] = last_newline;
        array[2] = last_dot;

        // The first loop seeds next with the first delimiter found and the second keeps the
        // smallest; only indexes above 0 count as found.
        for (int anArray : array) {
            if (anArray > 0) {
                next = anArray;
                break;
            }
        }

        for (int anArray : array) {
            if (anArray > 0 && anArray < next) {
                next = anArray;
            }
        }

        // With no delimiter after the word, the range runs to the end of the text.
        if (next == -1){
            next = spannableText.length();
        }
        return new int[]{previous, next};
    }

    /**
     * From Android P the view's own measurement parameters are copied. Earlier versions rebuild
     * them from a copy of the paint, the break strategy, the hyphenation frequency and a chosen
     * direction heuristic.
     */
    public static TextParamsCompat createTextParams(AppCompatTextView textView) {
        final int sdk = VERSION.SDK_INT;
        if (sdk >= VERSION_CODES.P) {
            return new TextParamsCompat(CompatApi.textMetricsParams(textView));
        } else {
            TextPaint textPaint = new TextPaint(textView.getPaint());
            TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            int breakStrategy = textView.getBreakStrategy();
            int hyphenationFrequency = textView.getHyphenationFrequency();
            // Password fields always measure left to right.
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                textDirectionHeuristic = TextDirectionHeuristics.LTR;
            } else {
                boolean isRtl = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                if (sdk >= VERSION_CODES.P
                        && (textView.getInputType() & EditorInfo.TYPE_MASK_CLASS)
                        == EditorInfo.TYPE_CLASS_PHONE) {
                    String zero = CompatApi.digitStrings(LocaleCompat.formatSymbols(textView.getTextLocale()))[0];
                    byte dir = Character.getDirectionality(zero.codePointAt(0));
                    switch (dir) {
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                            textDirectionHeuristic = TextDirectionHeuristics.LTR;
                            break;

                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                            textDirectionHeuristic = TextDirectionHeuristics.RTL;
                            break;

                        default:
                            textDirectionHeuristic = TextDirectionHeuristics.LTR;
                            break;
                    }
                } else {
                    // Unknown values share the TEXT_DIRECTION_FIRST_STRONG case, which falls back
                    // to RTL or LTR according to the view's layout direction.
                    switch (textView.getTextDirection()) {
                        default:
                        case View.TEXT_DIRECTION_FIRST_STRONG:
                            textDirectionHeuristic =
                                    isRtl
                                            ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                            : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                            break;
                        case View.TEXT_DIRECTION_ANY_RTL:
                            textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                            break;
                        case View.TEXT_DIRECTION_LTR:
                            textDirectionHeuristic = TextDirectionHeuristics.LTR;
                            break;
                        case View.TEXT_DIRECTION_RTL:
                            textDirectionHeuristic = TextDirectionHeuristics.RTL;
                            break;
                        case View.TEXT_DIRECTION_LOCALE:
                            textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                            break;
                        case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                            break;
                        case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                    }
                }
            }
            return new TextParamsCompat(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
        }
    }

    /**
     * Unwraps an InvocationTargetException and rethrows its cause, wrapping checked causes in
     * RuntimeException. Any other exception is only logged, so lookup failures such as a missing
     * method do not propagate.
     */
    public static void logReflectionError(String methodName, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            // Rethrow any RuntimeExceptions that are wrapped here.
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else {
                throw new RuntimeException(cause);
            }
        } else {
            Log.v(TAG, "Unable to call " + methodName + " via reflection", e);
        }
    }

    /**
     * From Android Q the platform check is used. Earlier versions find TRACE_TAG_APP and
     * Trace.isTagEnabled by reflection on first use and cache both, returning false when
     * reflection fails without a thrown cause.
     */
    public static boolean isTraceEnabled() {
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            return TraceBridge.isEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = traceTagAppField.getLong(null);
                isTagEnabledMethod =
                        Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            logReflectionError("isTagEnabled", e);
        }
        return false;
    }


    /**
     * Replaces each %s in order with the next argument's string form, overwriting args in place
     * with those strings. A toString that throws is replaced by a marker naming the object and the
     * exception, after a warning is logged.
     */
    public static String formatMessage(String messageTemplate, @Nullable Object... args) {
        int i = 0;
        int placeholderStart = 0;
        StringBuilder builder = new StringBuilder(messageTemplate.length() + (16 * args.length));

        for (i = 0; i < args.length; i++) {
            Object obj = args[i];
            String str = null;
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    // Default toString() behavior
                    String objectToString =
                            obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, ("Exception during lenientFormat for " + objectToString), e);
                    String sb2 = "<" + objectToString + " threw " +
                            e.getClass().getName() +
                            ">";
                    str = sb2;
                }
            }
            args[i] = str;
        }
        int templateStart;
        // With template "x %s" and args 1 and 2, the only placeholder takes 1, the second search
        // breaks with i at 1, and the result is "x 1 [2]"; "a %s b %s" with one arg gives "a 1 b
        // %s".
        for (i = 0; i < args.length; i++) {
            templateStart = placeholderStart;
            placeholderStart = messageTemplate.indexOf("%s", templateStart);
            if (placeholderStart != -1) {
                builder.append(messageTemplate, templateStart, placeholderStart);
                builder.append(args[i]);
                placeholderStart += 2;
            } else {
                // Resets to the end of the last filled placeholder, so the rest of the template is
                // appended from there.
                placeholderStart = templateStart;
                break;
            }
        }
        builder.append(messageTemplate, placeholderStart, messageTemplate.length());
        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }


    /**
     * Returns a new List only containing the given object.
     */
    public static <T> List<T> wrapSingleton(T element) {
        // The returned list is fixed-size and cannot be modified.
        List<T> wrapped = Collections.singletonList(element);
        return wrapped;
    }


    /**
     * Opens a chooser for the intent; if starting it fails, a message with the exception text
     * appended is shown.
     */
    public static final void sendEmail(final Intent intent, final BaseActivity activity) {
        try {
            Intent intent1 = Intent.createChooser(intent, "Send email");
            activity.startActivity(intent1);
        } catch (Exception e) {
            ToastUtils.showText(activity, activity.getResources().getString(R.string.emic_d6) + "(" + e + ")");
        }
    }

    /**
     * Works only when this is a WorkManagerCore, since it is cast to one. A chain not yet enqueued
     * is passed to launchOperation with the tracer, a label, the serial executor and an
     * EnqueueAction; an already enqueued chain only logs a warning listing its ids.
     */
    public void enqueue(WorkRequestBase request) {
        List list = wrapSingleton(request);
        WorkManagerCore workManager = (WorkManagerCore) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        WorkChain continuation = new WorkChain(workManager, list);
        if (!continuation.enqueued) {
            ToastUtils.launchOperation(workManager.configuration.tracer, "EnqueueRunnable_KEEP",
                    (OrderedExecutor) ((WorkTaskExecutor) workManager.taskExecutor).serialExecutor,
                    new EnqueueAction(0, continuation));
        } else {
            WorkLogger logger = WorkLogger.get();
            String message = "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")";
            logger.warning(WorkChain.TAG, message);
        }
    }

    public void setInteractive(boolean setInteractiveBoolean){

    }

    public abstract void setActive(boolean active);

}
