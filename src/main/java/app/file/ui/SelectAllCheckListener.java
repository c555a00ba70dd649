/*
 * Check-change listener whose type 0 drives the select-all box of a FileListController. It sets
 * every item in the adapter's current list to checked or unchecked, keeps their checkboxes shown,
 * and resubmits them all as a new list. While suppressCheckListener is true the change is ignored.
 * Any other type casts owner to a Chip and takes no further action.
 */
package app.file.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.files.FileItem;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object owner;

    /**
     * The argument order is type, then owner.
     */
    public SelectAllCheckListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (type) {
            case 0: {
                // Marcar o desmarcar todos
                FileListController this_ = (FileListController) owner;
                // A set suppressCheckListener makes this change a no-op, leaving every item's
                // checked flag as it was.
                if (!this_.suppressCheckListener) {
                    this_.suppressCheckListener = false;
                    if (z) {
                        ArrayList<FileItem> arrayList = new ArrayList();
                        listing.DiffAdapter adapter = this_.adapter;
                        Object obj = adapter != null ? adapter.c.f : null;
                        if (obj != null) {
                            // The adapter's FileItem objects are changed in place and the same
                            // objects are collected into a new list for submitItems.
                            for (FileItem fileItem : (Iterable<FileItem>) obj) {
                                fileItem.checked = true;
                                // showCheckBox is set true in both branches, so unchecking
                                // everything keeps the list in its checkbox view.
                                fileItem.showCheckBox = true;
                                arrayList.add(fileItem);
                            }
                        }
                        this_.submitItems(arrayList);
                    } else {
                        ArrayList<FileItem> arrayList = new ArrayList();
                        listing.DiffAdapter adapter = this_.adapter;
                        Object obj = adapter != null ? adapter.c.f : null;
                        if (obj != null) {
                            for (FileItem fileItem : (Iterable<FileItem>) obj) {
                                fileItem.checked = false;
                                fileItem.showCheckBox = true;
                                arrayList.add(fileItem);
                            }
                        }
                        // With no adapter or no list, an empty list is submitted.
                        this_.submitItems(arrayList);
                    }
                }
                return;
            }
            default: {
                // The owner must be a Chip here, or the cast throws ClassCastException.
                Chip chip = (Chip) owner;
                // The Chip keeps its own listener private (onCheckedChangeListenerInternal), so none is read.
                CompoundButton.OnCheckedChangeListener listener = null;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                }
                return;
            }
        }
    }

}
