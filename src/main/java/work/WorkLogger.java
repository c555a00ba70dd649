/*
 * Singleton whose tag prefixing and warnings pass straight to androidx.work.Logger.
 */
package work;

import androidx.work.Logger;

/** WorkManager's logger, handing on to androidx.work.Logger. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /**
     * Each call fetches Logger.get() anew, so a logger installed later is the one used.
     */
    public void warning(String tag, String message) {
        Logger.get().warning(tag, message);
    }
}
