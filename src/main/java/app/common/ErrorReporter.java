/*
 * Writes a caught exception to the error log with its message and tag. The private constructor
 * prevents instances.
 */
package app.common;

import android.util.Log;

/** Logs an error that was caught and passed over. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String message, Exception e, String tag) {
        Log.e(tag, message, e);
    }
}
