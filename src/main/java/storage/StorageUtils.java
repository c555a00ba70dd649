/*
 * A folder is usable only when non-null and mounted read-write; a read-only mount has a different
 * state and fails the check.
 */
package storage;

import android.os.Environment;

import java.io.File;

/** Whether a second external files folder (a removable card) can hold the notes. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean isUsable(File dir) {
        return dir != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir));
    }
}
