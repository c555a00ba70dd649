/*
 * Static helpers used across the app sit alongside an abstract client base. The helpers format
 * numbers with US grouping, build a multi-line file description with byte, KB and MB sizes,
 * resolve themed colors and drawables, and search child views. Other helpers read a metadata table
 * from a mapped font buffer and copy shared-preference values into a Bundle described by JSON.
 * Instances share one AdService, which the context constructor creates on first use. Subclasses
 * supply onTeardown and onPreStart and override buildClient, which createClient forwards to after
 * casting its listeners.
 */
package app.work2;

import com.valrelin.emic.R;
import adclient.AdConfig;
import adclient.AdService;
import adclient.ClientConfig;
import adclient.ClientRegistry;
import adclient.ClientTask;
import adlog.AdLog;
import adruntime.AdRuntime;
import adsetup.AdServiceHolder;
import app.activity.BaseActivity;
import api.ApiClient;
import api.ClientCallbacks;
import api.FailureListener;
import apiinternal.ConnectionHandler;
import app.file.ui.ContactKind;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.work.impl.model.WorkSpec;
import compat.ThrowableMethods;
import kotlin.NoWhenBranchMatchedException;
import app.dictionary.util.Setting;
import metadata.MetadataTable;
import platform.ApiLevel;
import res.DrawableLoader;
import styling.StyledAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Gu;
import com.google.android.gms.internal.ads.Lq;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.ku;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseClient {
    /**
     * Zero passed as the mode to getSharedPreferences, and used in jsonToBundle as the marker for
     * an unsupported type.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Zero used as the default resource id in getDrawableFromArray and as its check for no
     * resource.
     */
    public static final int NO_MODE = 0;
    
    public BaseClient() {
    }
    
    /**
     * Attaches th2 to th as a suppressed exception unless both are the same object. When
     * ApiLevel.value is known and below 19, the call goes through the reflective
     * ThrowableMethods.addSuppressed handle, and nothing happens if that handle is null. Otherwise
     * Throwable.addSuppressed is called directly. Any failure, including a failed null-argument
     * check, is rethrown unchanged through sneakyThrow.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                Integer num = ApiLevel.value;
                if (num != null && num.intValue() < 19) {
                    Method method = ThrowableMethods.addSuppressed;
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                    return;
                }
                th.addSuppressed(th2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
    
    public void onSetup() {
    }
    
    public abstract void onTeardown();
    
    /**
     * Rounds the value to two decimals and appends it with US grouping, so 1234.5678 is appended
     * as 1,234.57. String.valueOf supplies a first result in case formatting fails. If the result
     * ends up null or empty, the raw rounded double is appended instead.
     */
    public static void appendDouble(StringBuilder sb, double value) {
        // Math.round rounds halves toward positive infinity, so -0.125 becomes -12.5, then -12,
        // then -0.12.
        double roundedValue = (double) Math.round(value * 100.0D) / 100.0D;
        String result = "";
        try {
            result = String.valueOf(roundedValue);
        }
        catch (Exception e)
        {
            String message = "ko ";
            String message2 = "message";
            Intrinsics.checkNotNullParameter(message + e, message2);
        }
        try {
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            if (format != null) {
                result = format.format(roundedValue);
            }
        }
        catch (Exception e)
        {
            String message = "Error, e ";
            String message2 = "message";
            Intrinsics.checkNotNullParameter(message + e, message2);
        }
        if (result == null || result.length() == 0) {
            sb.append(roundedValue);
        } else {
            sb.append(result);
        }
    }

    /**
     * Works like appendDouble but without rounding, so 1048576 is appended as 1,048,576.
     */
    public static void appendLong(StringBuilder sb, long value) {
        String result = "";
        try {
            result = String.valueOf(value);
        }
        catch (Exception e)
        {
            String message = "ko ";
            String message2 = "message";
            Intrinsics.checkNotNullParameter(message + e, message2);
        }
        try {
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            if (format != null) {
                result = format.format(value);
            }
        }
        catch (Exception e)
        {
            String message = "Error, e ";
            String message2 = "message";
            Intrinsics.checkNotNullParameter(message + e, message2);
        }
        if (result == null || result.length() == 0) {
            sb.append(value);
        } else {
            sb.append(result);
        }
    }

    /**
     * Both listener arguments are cast to ConnectionHandler, so any other implementation throws
     * ClassCastException before buildClient runs.
     */
    public ApiClient createClient(Context context, Looper looper, ClientConfig options, Object arguments, ClientCallbacks callbacks, FailureListener listener) {
        return this.buildClient(context, looper, options, arguments, (ConnectionHandler) callbacks, (ConnectionHandler) listener);
    }

    /**
     * Maps a view's state to a code. It returns 4 when the view is VISIBLE with zero alpha or is
     * INVISIBLE, 2 when it is VISIBLE with non-zero alpha, and 3 when it is GONE. A visibility
     * outside the three View constants throws IllegalArgumentException.
     */
    public static int getVisibilityCode(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        float alpha = view.getAlpha();
        // Starting at 4 covers two cases: a transparent VISIBLE view, which skips the branch, and
        // INVISIBLE, which passes through the chain unchanged.
        int code = 4;
        if (alpha != 0.0F || view.getVisibility() != View.VISIBLE) {
            int visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                code = 2;
            } else if (visibility == View.GONE) {
                code = 3;
            } else if (visibility != View.INVISIBLE) {
                throw new IllegalArgumentException("Unknown visibility " + visibility);
            }
        }
        return code;
    }

    /**
     * Searches each direct child's subtree with findViewById, in child order, and returns the
     * first match. The root view's own id is never compared with i, and a view that is not a
     * ViewGroup yields null.
     */
    public static View findChildViewById(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        int childCount = ((ViewGroup) view).getChildCount();
        View findElement;

        for (int i2 = 0; i2 < childCount; i2++) {
            findElement = ((ViewGroup) view).getChildAt(i2).findViewById(i);
            if (findElement != null) {
                return findElement;
            }
        }
        return null;
    }

    /**
     * Pairs the spec id with its generation, so two generations of the same work spec become
     * distinct keys.
     */
    public static final WorkGenerationalId toGenerationalId(WorkSpec info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        return new WorkGenerationalId(info.id, info.getGeneration());
    }
    
    /**
     * A non-zero resource id resolved by AppCompatResources wins. Otherwise, or if that returns
     * null, the holder's own color state list is used.
     */
    public static ColorStateList getColorStateListFromHolder(Context context, StyledAttributes attributes, int i) {
        // The holder's wrapped object is cast to TypedArray, so the holder must wrap one or this
        // line throws ClassCastException.
        TypedArray typedArray = (TypedArray) attributes.wrapped;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList result = AppCompatResources.getColorStateList(context, resourceId);
                if (result != null) {
                    return result;
                }
            }
        }
        return attributes.getColorStateList(i);
    }

    /**
     * Uses the same resolution order as getColorStateListFromHolder, but reads the TypedArray
     * directly.
     */
    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    // Builds a text block from the name followed by a resource string
    public static final String buildShareText(BaseActivity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        String extra1 = activity.getResources().getString(R.string.will_be_deleted);
        Intrinsics.checkNotNullExpressionValue(extra1, "getString(...)");

        // The result is a newline, the name, a blank line, the resource text and a trailing
        // newline, so the name sits on its own line above the notice.
        return "\n" + name
                + "\n\n" + extra1
                + "\n";
    }

    /**
     * Prefers the drawable that DrawableLoader loads for the attribute's resource id. It falls
     * back to TypedArray.getDrawable when the attribute is absent, has no resource id, or loading
     * returns null.
     */
    public static Drawable getDrawableFromArray(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int drawableId = a.getResourceId(index, NO_MODE);
            if (drawableId != NO_MODE) {
                Drawable drawable = DrawableLoader.getDrawable(context, drawableId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(index);
    }

    /**
     * Builds a text report with a FOLDER or FILE heading, the absolute path, the last-modified
     * time and a size block. Labels come from string resources when requireContext is non-null and
     * fall back to English literals otherwise. Sizes go through appendLong and appendDouble, so
     * they carry US grouping.
     */
    public static String buildFileInfo(File file, Resources requireContext) {
        String resourcesName0;
        String resourcesName1;
        String resourcesName2;
        String resourcesName3;

        if (requireContext != null) {
            resourcesName0 = requireContext.getString(R.string.info_folder);
            resourcesName1 = requireContext.getString(R.string.info_file);
            resourcesName2 = requireContext.getString(R.string.info_path);
            resourcesName3 = requireContext.getString(R.string.info_last_modified);
            try {
                // Only the last-modified label is upper-cased, using the default locale.
                resourcesName3 = resourcesName3.toUpperCase();
            }
            catch (Exception e)
            {
                String message = "Error, e ";
                String message2 = "message";
                Intrinsics.checkNotNullParameter(message + e, message2);
            }
        } else {
            resourcesName0 = "FOLDER";
            resourcesName1 = "FILE";
            resourcesName2 = "PATH";
            resourcesName3 = "LAST MODIFIED";
        }

        StringBuilder sb = new StringBuilder();
        if (file.isDirectory()) {
            sb.append(resourcesName0);
        } else {
            sb.append(resourcesName1);
        }

        sb.append("\n\n")
                .append(resourcesName2).append("\n")
                .append(file.getAbsolutePath())
                .append("\n\n");

        sb.append(resourcesName3).append("\n");

        long lastModified = file.lastModified();
        String resourcesName4;
        try {
            // The Long from lastModified is formatted as day-month-year and time in the default
            // locale. A missing file reports 0, which still formats as a date. An
            // IllegalArgumentException leaves the date line empty.
            resourcesName4 = new SimpleDateFormat("dd-MM-yyyy    HH:mm:ss", Locale.getDefault()).format(lastModified);
        }
        catch (IllegalArgumentException e)
        {
            String message = "ko 6" + e;
            String message2 = "message";
            Intrinsics.checkNotNullParameter(message, message2);
            resourcesName4 = "";
        }

        sb.append(resourcesName4)
                .append("\n");

        // resourcesName0 is reused for the size label, because the folder label has already been
        // appended.
        if (requireContext != null)
            resourcesName0 = requireContext.getString(R.string.info_size);
        else
            resourcesName0 = "SIZE";

        long totalSize = 0L;

        // For a directory, only the lengths of its direct children are summed; subdirectories add
        // their own length() and are not walked. A null listFiles result leaves the size at 0.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                if (listFiles.length > 0) {
                    long sum = 0;
                    for (File listFile : listFiles) {
                        sum += listFile.length();
                    }
                    totalSize = sum;
                }
            }
        } else {
            totalSize = file.length();
        }

        // The size block always has a bytes line, and KB and MB lines are added only when the
        // whole-unit count is at least one. For 3145728 bytes: totalKB is 3072, giving 3,072 KB,
        // and totalMB is 3, giving 3 MB. For 1536 bytes only 1,536 bytes and 1.5 KB appear.
        StringBuilder sb2 = new StringBuilder("\n");
        sb2.append(resourcesName0);
        sb2.append("\n");
        appendLong(sb2, totalSize);
        sb2.append(" bytes\n");


        long totalKB = 0L;
        try {
            totalKB = totalSize / 1024;
        }
        catch (Exception e)
        {
            String message = "Error, e ";
            String message2 = "message";
            Intrinsics.checkNotNullParameter(message + e, message2);
        }


        if (totalKB > 0) {
            double sizeKB = (double) totalSize / 1024;
            try {
                appendDouble(sb2, sizeKB);
            }
            catch (Exception e)
            {
                String message = "Error, e ";
                String message2 = "message";
                Intrinsics.checkNotNullParameter(message + e, message2);
            }
            sb2.append(" KB\n");

            long totalMB = 0L;
            try {
                totalMB = totalKB / 1024;
            }
            catch (Exception e)
            {
                String message = "Error, e ";
                String message2 = "message";
                Intrinsics.checkNotNullParameter(message + e, message2);
            }

            if (totalMB > 0) {
                // The MB figure divides the whole-KB count, so 1535 KB gives 1.499, which is
                // appended as 1.5 after two-decimal rounding.
                double sizeMB = (double) totalKB / 1024;
                try {
                    appendDouble(sb2, sizeMB);
                }
                catch (Exception e)
                {
                    String message = "Error, e ";
                    String message2 = "message";
                    Intrinsics.checkNotNullParameter(message + e, message2);
                }
                sb2.append(" MB\n");
            }
        }
        sb.append(sb2.toString());

        String text1 = sb.toString();

        return text1;
    }

    /**
     * Returns the nested bundle stored under str. It throws IllegalArgumentException when the key
     * is absent or does not hold a Bundle, since getBundle then returns null.
     */
    public static final Bundle getRequiredBundle(String str, Bundle bundle) {

    Bundle result = bundle.getBundle(str);

        if (result == null)
            throw new IllegalArgumentException(
                    "No valid saved state was found for the key '"
                            + str
                            + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            );

        return result;
    }

    /**
     * Chooses a setting string by enum ordinal: ordinals 0 to 2 map to ADDRESS_INS, MAIL_INS and
     * TLF_INS, and ordinal 3 gives an empty string. Any higher ordinal throws
     * NoWhenBranchMatchedException, so a constant added to ContactKind needs a case here.
     */
    public static final String getInsuranceTypeName(ContactKind kind) {
        return switch (kind.ordinal()) {
            case 0 -> Setting.ADDRESS_INS.getString();
            case 1 -> Setting.MAIL_INS.getString();
            case 2 -> Setting.TLF_INS.getString();
            case 3 -> "";
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Returns true at a font scale of 1.3 or above, so 1.3 gives true and 1.15 gives false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Walks a big-endian table directory to find the table whose tag matches the constant below.
     * It then searches that table's group list for either of two tags and returns a MetadataTable
     * rooted at the match. It works on a duplicate, so the caller's buffer position and byte order
     * are left as they were. It throws IOException when more than 100 tables are listed, the table
     * is absent, or no group matches.
     */
    public static MetadataTable readFontMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        MetadataTable table;
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips a 4-byte leading field. The count that follows is an unsigned 16-bit value, hence
        // the mask.
        duplicate.position(duplicate.position() + 4);
        int tableCount = 65535 & duplicate.getShort();
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the remaining 6 header bytes so the first 16-byte directory record comes next.
        duplicate.position(duplicate.position() + 6);
        int tableIndex = 0;
        long metaOffset = -1;
        while (true) {
            if (tableIndex >= tableCount) {
                // Running out of records without a match resets the offset to -1, even though the
                // last record's offset was read.
                metaOffset = -1;
                break;
            }
            // Each record holds a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more
            // skipped bytes.
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            metaOffset = 4294967295L & ((long) duplicate.getInt());
            duplicate.position(duplicate.position() + 4);
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            // Adding the difference from the current position moves the buffer to metaOffset as an
            // absolute index.
            duplicate.position(duplicate.position() + ((int) (metaOffset - ((long) duplicate.position()))));
            // Skips 12 bytes of the table's own header, which sit before the unsigned 32-bit group
            // count.
            duplicate.position(duplicate.position() + 12);

            long groupCount = duplicate.getInt() & 0xFFFFFFFFL;
            for (int groupIndex = 0; groupCount > groupIndex; groupIndex++) {
                // Each group entry is 12 bytes: a tag, an offset relative to metaOffset, and a
                // length that is ignored.
                int groupTag = duplicate.getInt();
                long groupOffset = duplicate.getInt() & 0xFFFFFFFFL;
                duplicate.getInt();
                if (1164798569 == groupTag || 1701669481 == groupTag) {
                    duplicate.position((int) (metaOffset + groupOffset));
                    table = new MetadataTable();
                    // The payload is read little-endian. Its first int is the offset to the root,
                    // the int at the root gives the distance back to the vtable, and the vtable's
                    // first short is stored as vtableSize.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    table.position = duplicate.position() + rootOffset;
                    table.buffer = duplicate;
                    table.vtableStart = table.position - duplicate.getInt(table.position);
                    table.vtableSize = ((ByteBuffer) table.buffer).getShort(table.vtableStart);
                    return table;

                }
            }

        }
        throw new IOException("Cannot read metadata.");
    }


    /**
     * Refuses to build by default, so any subclass reached through createClient must override it.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientConfig options, Object arguments, ConnectionHandler callbacks, ConnectionHandler listener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
    
    /**
     * Reports unavailable by default; subclasses override it to report support.
     */
    public boolean isAvailable() {
        return false;
    }

    public abstract void onPreStart();
    
    /**
     * On first construction, creates the shared AdService with double-checked locking on
     * AdServiceHolder.class. The service is built under the lock only when it is still null, and
     * later instances reuse it. The ClientTask runs with the caller's context and false.
     */
    public BaseClient(Context context) {
        if (AdServiceHolder.service == null) {
            synchronized (AdServiceHolder.class) {
                if (AdServiceHolder.service == null) {
                    ClientConfig registry = ClientRegistry.instance.factory;
                    eb helper = new eb();
                    AdServiceHolder.service = (AdService) new ClientTask(registry, context, helper).run(context, false);
                }
            }
        }

        context.getApplicationContext();
    }

    /**
     * Reads a JSON array of objects with the keys bk, sk and type, and copies each referenced
     * SharedPreferences value into a new Bundle under bk. An empty or unparsable string yields
     * Bundle.EMPTY. Entries are skipped if bk or sk is missing, if the type is not 0, 1 or 2, or
     * if the stored value's runtime type does not match.
     */
    public static Bundle jsonToBundle(Context context, String str) {
        JSONArray jsonArray;
        if (!TextUtils.isEmpty(str)) {
            try {
                jsonArray = new JSONArray(str);
            } catch (JSONException e) {
                AdLog.error("JSON parsing error", e);
                jsonArray = null;
            }
        } else {
            jsonArray = null;
        }
        if (jsonArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject entry = jsonArray.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String prefKey = entry.optString("sk");
            int optInt = entry.optInt("type", -1);
            int valueType = NO_FLAGS;
            // Type 0 becomes 1 (String), 1 becomes 2 (Integer, Long or Float) and 2 becomes 3
            // (Boolean). A remaining 0 marks the entry as unsupported.
            if (optInt == 0) {
                valueType = 1;
            } else if (optInt == 1) {
                valueType = 2;
            } else if (optInt == 2) {
                valueType = 3;
            }
            if (!(TextUtils.isEmpty(bundleKey) || TextUtils.isEmpty(prefKey) || valueType == 0)) {
                // The list built from sk must have one or two parts. One part is a key in the
                // default preferences; two parts are a preferences file name and a key in that
                // file. Any other count leaves value null.
                List parts = Lq.c(new Gu((char) 47)).f(prefKey);
                Object value = null;
                if (parts.size() <= 2 && !parts.isEmpty()) {
                    if (parts.size() == 1) {
                        value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get((String) parts.get(0));
                    } else {
                        value = context.getSharedPreferences((String) parts.get(0), NO_FLAGS).getAll().get((String) parts.get(1));
                    }
                }
                if (value != null) {
                    // Subtracting one maps the type to the branch below: 0 stores a String, 1
                    // stores a number, and anything else stores a Boolean.
                    int kind = valueType - 1;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, (Boolean) value);
                            }
                        } else if (value instanceof Integer) {
                            bundle.putInt(bundleKey, (Integer) value);
                        } else if (value instanceof Long) {
                            bundle.putLong(bundleKey, (Long) value);
                        } else if (value instanceof Float) {
                            bundle.putFloat(bundleKey, (Float) value);
                        }
                    } else if (value instanceof String) {
                        bundle.putString(bundleKey, (String) value);
                    }
                }
            }
        }



        return bundle;
    }
    
    /**
     * Deletes OfflineUpload.db when the flag read from AdConfig is true and context is non-null.
     * It then runs the cleanup calls on iu, ju and ku, and finally clears query_info_shared_prefs.
     * Each stage reports its IOException under its own tag, so a failure in the middle stage does
     * not stop the preferences from being cleared.
     */
    public static void clearStorage(Context context) {
        if (((Boolean) AdConfig.instance.flags.get(c8.h6)).booleanValue()) {
            if (context != null) {
                context.deleteDatabase("OfflineUpload.db");
            }
        }
        try {
            iu g = iu.g(context);
            ju g2 = ju.g(context);
            ku d = ku.d(context);
            g.h();
            synchronized (iu.class) {
                g.d(true);
            }
            g2.h();
            d.g();
        } catch (IOException e) {
            AdRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e);
        }
        try {
            // commit() writes synchronously and returns false on failure. That result is turned
            // into an IOException so it reaches the same error reporter.
            if (!context.getSharedPreferences("query_info_shared_prefs", NO_FLAGS).edit().clear().commit()) {
                throw new IOException("Failed to remove query_info_shared_prefs");
            }
        } catch (IOException e2) {
            AdRuntime.instance.errorReporter.report("clearStorageOnIdlessMode_scar", e2);
        }
    }
}
