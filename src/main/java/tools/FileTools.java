/*
 * Static helpers: a timestamp string for note names and a null-tolerant exists check.
 */
package tools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small file helpers of the notes. */
public final class FileTools {

    private FileTools() {
    }

    /** Date stamp used in generated note names, e.g. 20240131_154500. */
    public static String dateStamp() {
        // Locale.US keeps ASCII digits on every device; the time is the device's local time.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }
}
