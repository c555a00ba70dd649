/*
 * Immutable holder for the settings a file list dialog is built from: the host activity and
 * dialog, the directory name and full path, two title resource ids, and visibility and display
 * options. Each field is final and set once in the constructor. equals, hashCode and toString all
 * cover every field. DialogClickListener type 0 reads dirName and fullPath to switch the subtitle,
 * and NotesActionClickListener type 9 reads titleEditing when it enters selection mode.
 */
package app.file.ui;

import android.app.Dialog;

import app.activity.BaseActivity;
import java.util.Objects;

public final class ConfigurationListUi {

    public final BaseActivity activity;
    public final Dialog dialog;
    public final String dirName;
    public final String fullPath;
    /**
     * Passed to TextView.setText as an int, so it is read as a string resource id, not as text;
     * titleEditing is used the same way.
     */
    public final int title;
    public final int titleEditing;
    /**
     * An int, unlike the three boolean flags that follow, as are the other is...Visible fields.
     */
    public final int isSortVisible;
    public final boolean isShowOnlyName;
    public final boolean isShowIconNote;
    public final boolean isPathON;
    public final int isCreateNewVisible;
    public final int isShareVisible;
    public final int isAddressMailTlfVisible;

    public ConfigurationListUi(BaseActivity activity,
                               Dialog dialog,
                               String dirName,
                               String fullPath,
                               int title,
                               int titleEditing,
                               int isSortVisible,
                               boolean isShowOnlyName,
                               boolean isShowIconNote,
                               boolean isPathON,
                               int isCreateNewVisible,
                               int isShareVisible,
                               int isAddressMailTlfVisible) {
        this.activity = activity;
        this.dialog = dialog;
        this.dirName = dirName;
        this.fullPath = fullPath;
        this.title = title;
        this.titleEditing = titleEditing;
        this.isSortVisible = isSortVisible;
        this.isShowOnlyName = isShowOnlyName;
        this.isShowIconNote = isShowIconNote;
        this.isPathON = isPathON;
        this.isCreateNewVisible = isCreateNewVisible;
        this.isShareVisible = isShareVisible;
        this.isAddressMailTlfVisible = isAddressMailTlfVisible;
    }

    /**
     * The four object fields go through Objects.equals, so two nulls count as equal. The primitive
     * fields use ==. The method returns false at the first field that differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigurationListUi)) {
            return false;
        }
        ConfigurationListUi other = (ConfigurationListUi) o;
        if (!Objects.equals(activity, other.activity)) {
            return false;
        }
        if (!Objects.equals(dialog, other.dialog)) {
            return false;
        }
        if (!Objects.equals(dirName, other.dirName)) {
            return false;
        }
        if (!Objects.equals(fullPath, other.fullPath)) {
            return false;
        }
        if (title != other.title) {
            return false;
        }
        if (titleEditing != other.titleEditing) {
            return false;
        }
        if (isSortVisible != other.isSortVisible) {
            return false;
        }
        if (isShowOnlyName != other.isShowOnlyName) {
            return false;
        }
        if (isShowIconNote != other.isShowIconNote) {
            return false;
        }
        if (isPathON != other.isPathON) {
            return false;
        }
        if (isCreateNewVisible != other.isCreateNewVisible) {
            return false;
        }
        if (isShareVisible != other.isShareVisible) {
            return false;
        }
        return isAddressMailTlfVisible == other.isAddressMailTlfVisible;
    }

    /**
     * Only dialog is null-checked and hashes to 0 when null. A null activity, dirName or fullPath
     * throws NullPointerException here even though equals accepts them, so these three must be
     * non-null before this object is hashed.
     */
    @Override
    public final int hashCode() {
        int i1 = activity.hashCode() * 31;
        int i2 = (i1 + (dialog == null ? 0 : dialog.hashCode())) * 31;
        int i3 = (dirName.hashCode() + i2) * 31;
        // Each step multiplies the running value by 31 and adds the next field. Booleans add 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses. For example, with
        // isShareVisible 0 and isAddressMailTlfVisible 8, the last step is previous*31 + 0, then
        // that result *31 + 8. The fields are the ones equals compares, so equal objects get equal
        // hashes.
        return (((((((((fullPath.hashCode() + i3) * 31 + title) * 31 + titleEditing) * 31 + isSortVisible) * 31
                + (isShowOnlyName ? 1231 : 1237)) * 31 + (isShowIconNote ? 1231 : 1237)) * 31
                + (isPathON ? 1231 : 1237)) * 31 + isCreateNewVisible) * 31 + isShareVisible) * 31
                + isAddressMailTlfVisible;
    }

    @Override
    public final String toString() {
        // The activity and dialog print through their own toString.
        return "ConfigurationListUi(activity=" + activity + ", dialog=" + dialog + ", dirName=" + dirName
                + ", fullPath=" + fullPath + ", title=" + title + ", titleEditing=" + titleEditing
                + ", isSortVisible=" + isSortVisible + ", isShowOnlyName=" + isShowOnlyName
                + ", isShowIconNote=" + isShowIconNote + ", isPathON=" + isPathON
                + ", isCreateNewVisible=" + isCreateNewVisible + ", isShareVisible=" + isShareVisible
                + ", isAddressMailTlfVisible=" + isAddressMailTlfVisible + ")";
    }

}
