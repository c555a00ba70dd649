/*
 * Diff rules for FileItem lists: both checks use full FileItem equality, so a flag change counts
 * as a different item.
 */
package app.files;

import androidx.recyclerview.widget.DiffUtil;

public final class FileItemDiffCallback extends DiffUtil.ItemCallback {
    public static final FileItemDiffCallback instance = new FileItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((FileItem) obj).equals((FileItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((FileItem) obj).equals((FileItem) obj2);
    }
}
