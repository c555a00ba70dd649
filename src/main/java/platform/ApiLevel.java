/*
 * Boxes SDK_INT once, when the class is first loaded.
 */
package platform;

import android.os.Build;

/** The Android API level as the Kotlin stdlib's platform check reads it. */
public final class ApiLevel {
    public static final Integer value = Build.VERSION.SDK_INT;
}
