/*
 * Holds one list row's root layout and its date, info, checkbox and name views, all set once by
 * the constructor, so the adapter can bind a row without looking views up again.
 */
package app.files;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a list row (layout file_list_item). */
public final class FileListItemBinding {
    public final ConstraintLayout layout;
    public final TextView dateView;
    public final TextView infoView;
    public final CheckBox checkBox;
    public final TextView nameView;

    public FileListItemBinding(ConstraintLayout layout, TextView dateView, TextView infoView, CheckBox checkBox,
                               TextView nameView, int kind) {
        this.layout = layout;
        this.dateView = dateView;
        this.infoView = infoView;
        this.checkBox = checkBox;
        this.nameView = nameView;
    }
}
