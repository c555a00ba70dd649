/*
 * Gives the same result as FileNames.nameOf: the last path segment, with the extension kept.
 */
package app.io;

import java.io.File;

/** The text a file is shown by in a confirmation: its name. */
public final class FileUtils {

    private FileUtils() {
    }

    public static String toText(File file) {
        return file.getName();
    }
}
