/*
 * Builds a new list of FileItem from a list whose elements are File or FileItem.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.files.FileItem;

/** Copies a loaded list into the list screens' item list. */
public final class ListUtils {

    private ListUtils() {
    }

    public static ArrayList<FileItem> toArrayList(List<?> list) {
        ArrayList<FileItem> items = new ArrayList<>();
        for (Object element : list) {
            // Any other element type throws ClassCastException; a null element is added as null.
            items.add(element instanceof File ? new FileItem((File) element) : (FileItem) element);
        }
        return items;
    }
}
