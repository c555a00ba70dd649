/*
 * Keeps the list dialog's views, its adapter and the selection state for one BaseFileFragment, and
 * switches the dialog between normal and selection mode. BaseFileFragment.onViewCreated fills the
 * view fields and config; any of them may stay null when the layout lacks the view, so every use
 * checks first. resetSelection returns everything to normal mode, toggleItem flips one row and
 * keeps the select-all box in step, and both push their changes through the adapter.
 */
package app.file.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.activity.BaseActivity;
import app.files.FileItem;
import app.files.FileListAdapter;
import listing.DiffAdapter;
import listing.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FileListController {

    /**
     * owner, host and fragment all hold the fragment given to the constructor; renderState reads
     * listener through owner.
     */
    public final BaseFileFragment owner;
    public final BaseFileFragment host;
    public final BaseFileFragment fragment;
    public DiffAdapter selectedItem;
    /** The next click on the path line shows the full path (then the folder name, and so on). */
    public boolean showFullPath = true;

    public BaseActivity activity;
    public Dialog dialog;

    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView emptyText;
    public AppCompatCheckBox selectAllCheckBox;

    public LinearLayoutCompat actionBar;
    public LinearLayoutCompat bottomBar;

    public AppCompatImageButton menuButton;
    public AppCompatImageButton selectButton;
    public AppCompatImageButton deleteButton;
    public AppCompatImageButton copyButton;
    public AppCompatImageButton moveButton;
    public AppCompatImageButton previewButton;
    public AppCompatImageButton infoButton;
    public AppCompatImageButton openButton;
    public AppCompatImageButton renameButton;
    public AppCompatImageButton shareButton;

    public ConfigurationListUi config;
    public FileListAdapter adapter;

    public boolean isSelecting;
    public boolean suppressCheckListener;
    public boolean checkingAll;

    public FileListController(BaseFileFragment owner) {
        this.owner = owner;
        this.host = owner;
        this.fragment = owner;
    }

    /**
     * When showing, the bar ends at config.isAddressMailTlfVisible, or at VISIBLE (0) when config
     * is null; hiding always sets GONE.
     */
    public final void setActionBarVisible(boolean visible) {
        if (visible) {
            if (actionBar != null) {
                actionBar.setVisibility(View.VISIBLE);
            }
            if (actionBar != null) {
                actionBar.setVisibility(config != null ? config.isAddressMailTlfVisible : 0);
            }
        } else if (actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with three rows, two of them checked, all three end unchecked with their checkboxes
     * hidden, and the title, buttons and bars return to normal mode. The same item objects go into
     * a fresh list; if the adapter has no current list, an empty list is submitted, and with no
     * adapter nothing is.
     */
    public final void resetSelection() {
        suppressCheckListener = false;
        isSelecting = false;
        if (config != null && titleText != null) {
            titleText.setText(config.title);
        }
        if (bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }
        if (selectButton != null) {
            selectButton.setVisibility(config != null ? config.isSortVisible : 0);
        }
        if (deleteButton != null) {
            deleteButton.setVisibility(View.VISIBLE);
        }
        setActionBarVisible(true);
        if (menuButton != null) {
            menuButton.setVisibility(View.GONE);
        }
        ArrayList<FileItem> updatedList = new ArrayList<>();
        DiffAdapter listAdapter = adapter;
        List<FileItem> items = listAdapter != null ? listAdapter.differ.currentList : null;
        if (items != null) {
            for (FileItem item : items) {
                item.checked = false;
                item.showCheckBox = false;
                updatedList.add(item);
            }
        }
        submitItems(updatedList);
    }

    /**
     * Submits the list and then calls notifyChanged, so every row rebinds, including rows whose
     * items were changed in place.
     */
    public final void submitItems(ArrayList<FileItem> items) {
        DiffAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.submitList(items);
        }
        ItemAdapter listAdapter1 = adapter;
        if (listAdapter1 != null) {
            listAdapter1.observers.notifyChanged();
        }
    }

    /**
     * Example: with three rows and two checked, toggling the third checks it, allChecked comes out
     * true and the select-all box is checked; an empty list always leaves the box unchecked. Only
     * the toggled row is redrawn.
     */
    public final void toggleItem(FileItem item, int position) {
        item.checked = !item.checked;
        ItemAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.observers.notifyRangeChanged(position, 1, null);
        }
        boolean allChecked = false;
        List<FileItem> items = null;
        DiffAdapter listAdapter1 = adapter;
        if (listAdapter1 != null) {
            items = listAdapter1.differ.currentList;
        }
        if (items != null && !items.isEmpty()) {
            allChecked = true;
            for (FileItem fileItem : items) {
                if (!fileItem.checked) {
                    allChecked = false;
                    break;
                }
            }
        }
        // suppressCheckListener is raised only around this setChecked, so a check listener that
        // reads it can tell this update from a tap.
        suppressCheckListener = true;
        CompoundButton selectAllBox = selectAllCheckBox;
        if (selectAllBox != null) {
            selectAllBox.setChecked(allChecked);
        }
        suppressCheckListener = false;
    }

    public final void showNormalControls(boolean visible) {
        setActionBarVisible(visible);
    }

    /** The menu button of selection mode leaves it. */
    public final void onSecondaryClick() {
        resetSelection();
    }
}
