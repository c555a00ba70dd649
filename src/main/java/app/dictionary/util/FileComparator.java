/*
 * Orders FileItem objects by the wrapped file's name, last-modified time or length, chosen by
 * sortMode. Modes 0–2 compare the first item against the second. Modes 3–4 and any other value
 * swap the arguments, which reverses the order.
 */
package app.dictionary.util;

import work.ViewUtils;

import app.files.FileItem;

import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final int sortMode;

    public FileComparator(int i) {
        this.sortMode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0 and mode 3 give opposite orders for the same names, and likewise 1/4 and 2/other
        // for time and length. The casts throw if the items are not FileItem.
        switch (this.sortMode) {
            case 0:
                return ViewUtils.compareNullable(((FileItem) obj).file.getName(), ((FileItem) obj2).file.getName());
            case 1:
                return ViewUtils.compareNullable(((FileItem) obj).file.lastModified(), ((FileItem) obj2).file.lastModified());
            case 2:
                return ViewUtils.compareNullable(((FileItem) obj).file.length(), ((FileItem) obj2).file.length());
            case 3:
                return ViewUtils.compareNullable(((FileItem) obj2).file.getName(), ((FileItem) obj).file.getName());
            case 4:
                return ViewUtils.compareNullable(((FileItem) obj2).file.lastModified(), ((FileItem) obj).file.lastModified());
            default:
                return ViewUtils.compareNullable(((FileItem) obj2).file.length(), ((FileItem) obj).file.length());
        }
    }
}
