/*
 * Static helper returning the file's last path segment, extension included.
 */
package app.io;

import java.io.File;

/** The name a file is listed by. */
public final class FileNames {

    private FileNames() {
    }

    public static String nameOf(File file) {
        return file.getName();
    }
}
