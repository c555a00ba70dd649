/*
 * Value object for one row of the file list: a File plus two UI flags, with equality and hashing
 * over all three fields.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileItem {

    public final File file;
    public boolean checked;

    public boolean showCheckBox;

    /**
     * checkNotNullParameter throws when file is null; both flags start false.
     */
    public FileItem(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.checked = false;
        this.showCheckBox = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileItem)) return false;
        FileItem fileItem = (FileItem) obj;
        if (!Intrinsics.areEqual(this.file, fileItem.file)) return false;
        if (this.checked != fileItem.checked) return false;
        return this.showCheckBox == fileItem.showCheckBox;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false, so flipping either flag
        // changes the hash as it changes equality.
        return (this.file.hashCode() * 31 + (this.checked ? 1231 : 1237)) * 31 + (this.showCheckBox ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FileItem(file=" + this.file + ", isChecked=" + this.checked + ", isShowCheckBox=" + this.showCheckBox + ")";
    }
}
