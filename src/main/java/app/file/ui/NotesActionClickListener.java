/*
 * Click listener for the buttons of the note file list; type picks one action on a
 * FileListController owner. The selection-based actions (share text, edit, share files) first
 * collect the items in adapter.c.f whose checked flag is set. When that selection is empty they
 * show a toast instead. Other actions forward to the owner's host (paste, contact, fab), open a
 * sort dialog or a date or time picker, dismiss the owner's dialog, or switch the list into
 * selection mode. Most branches skip their UI step quietly when the activity or a view is null.
 */
package app.file.ui;

import alert.DialogParams;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import dialogs.DialogSupport;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.activity.BaseActivity;
import app.dialogs.DialogClickAdapter;
import app.dictionary.util.Setting;
import app.files.FileItem;
import app.io.FileUtils;
import app.listeners.CommandHandler;
import app.listeners.SelectionAction;
import app.pickers.DayPickerFragment;
import app.pickers.TimePickerFragment;
import app.util.ToastUtils;
import app.work2.BaseClient;

import com.valrelin.emic.R;

public final class NotesActionClickListener implements View.OnClickListener {

    public final int type;
    public final FileListController owner;

    /**
     * The argument order is owner, then type, unlike NotesLongClickListener and
     * SelectAllCheckListener, which take type first.
     */
    public NotesActionClickListener(FileListController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Leer del portapapeles
                String texto = null;
                BaseActivity activity = owner.activity;
                // Unlike the other branches, this one throws NullPointerException when the
                // activity is null rather than skipping.
                Objects.requireNonNull(activity);
                try {
                    ClipboardManager clipboard = (ClipboardManager)
                            activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
                    // Only the first clip item is read. A clip with no items throws inside the try
                    // and ends in the err_dictionary toast.
                    ClipData.Item item = clip != null ? clip.getItemAt(0) : null;
                    CharSequence clipText = item != null ? item.getText() : null;
                    texto = clipText != null ? String.valueOf(clipText) : null;
                } catch (Exception e) {
                    ToastUtils.showToast(activity, R.string.err_dictionary);
                }
                // An empty string is treated like null. After an exception, both the
                // err_dictionary toast and the clipboard_empty toast appear, because texto is
                // still null.
                if (texto == null
                        || texto.length() == 0) {
                    BaseActivity current = owner.activity;
                    if (current != null) {
                        ToastUtils.showToast(current, R.string.clipboard_empty);
                    }
                } else {
                    owner.host.onPasteText(texto);
                }
                return;
            }
            case 1:
                // Mail
                owner.host.onContactClick(ContactKind.MAIL);
                return;
            case 2: {
                // Share seleccionados
                listing.DiffAdapter adapter = owner.adapter;
                ArrayList<FileItem> list = null;
                // adapter.c.f is the adapter's current item list. A null adapter or list leaves
                // list null, which the next check treats the same as an empty selection.
                Object f = adapter != null ? adapter.c.f : null;
                if (f != null) {
                    list = new ArrayList<>();
                    for (Object element : (Iterable<?>) f) {
                        if (((FileItem) element).checked) {
                            list.add((FileItem) element);
                        }
                    }
                }
                // Construir y compartir el texto
                boolean z = list != null && !list.isEmpty();
                if (z) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    if (list != null) {
                        for (FileItem element : list) {
                            // A newline follows each file's text, so two selected files with texts
                            // "a" and "b" give "a\nb\n".
                            stringBuilder.append(FileUtils.toText(element.file));
                            stringBuilder.append("\n");
                        }

                    }
                    BaseActivity activity = owner.activity;
                    String stringBuilderString = stringBuilder.toString();
                    // SelectionAction receives the same list of checked items that built the
                    // message.
                    SelectionAction action = new SelectionAction(owner, list, 1);
                    // With no activity, nothing is shown and no toast appears, even though items
                    // were selected.
                    if (activity != null) {
                        String shareToEmic = BaseClient.buildShareText(activity, stringBuilderString);
                        alert.DialogBuilder builder = new alert.DialogBuilder(activity);
                        builder.setTitle(R.string.delete);
                        DialogParams params = builder.params;
                        params.iconId = R.drawable.ic_delete;
                        params.message = shareToEmic;
                        // The dialog shows the share text as its message. Only a positive button,
                        // labelled delete, is set here; it hands the selection to SelectionAction
                        // through DialogClickAdapter code 8.
                        builder.setPositiveButton(R.string.delete, new DialogClickAdapter(action, 8));
                        DialogSupport.show(builder);
                    }

                } else {
                    BaseActivity activity = owner.activity;
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.err_no_item);
                    }
                }
                return;
            }
            case 3: {
                // Editar seleccionado
                listing.DiffAdapter adapter = owner.adapter;
                ArrayList<FileItem> list = null;
                Object f = adapter != null ? adapter.c.f : null;
                if (f != null) {
                    list = new ArrayList<>();
                    for (Object element : (Iterable<?>) f) {
                        if (((FileItem) element).checked) {
                            list.add((FileItem) element);
                        }
                    }

                }
                // Comprobar item selected
                boolean z = list != null && !list.isEmpty();
                // The checked items are collected a second time from the adapter, and the file to
                // edit is taken from the first pass.
                if (z) {
                    listing.DiffAdapter adapter1 = owner.adapter;
                    ArrayList<FileItem> list1 = null;
                    Object f1 = adapter1 != null ? adapter1.c.f : null;
                    boolean z2 = f1 != null && !((Collection<?>) f1).isEmpty();
                    if (z2) {
                        if (f1 != null) {
                            list1 = new ArrayList<>();
                            for (Object element : (Iterable<?>) f1) {
                                if (((FileItem) element).checked) {
                                    list1.add((FileItem) element);
                                }
                            }
                        }
                        // Editar item: solo si hay exactamente uno marcado
                        if (!((Collection<?>) list1).isEmpty() && list1.size() == 1) {
                            if (list != null) {
                                File file = list.get(0).file;
                                owner.host.onEditFile(file);
                            }
                            return;
                        }
                    }
                    BaseActivity activity = owner.activity;
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.err_no_item_editing);
                    }
                } else {
                    BaseActivity activity = owner.activity;
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.err_no_item);
                    }
                }
                return;
            }
            case 4:
                owner.host.onFabClick();
                return;
            case 5: {
                // Share lista items
                listing.DiffAdapter adapter = owner.adapter;
                ArrayList<FileItem> arrayList = null;
                Object f = adapter != null ? adapter.c.f : null;
                if (f != null) {
                    arrayList = new ArrayList<>();
                    for (Object element : (Iterable<?>) f) {
                        if (((FileItem) element).checked) {
                            arrayList.add((FileItem) element);
                        }
                    }
                }
                boolean z = arrayList != null && !arrayList.isEmpty();
                if (z) {
                    // Only the File of each checked item is kept for building content Uris.
                    ArrayList<File> uris = new ArrayList<>();
                    if (arrayList != null) {
                        Iterator<FileItem> iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            uris.add(iterator.next().file);
                        }
                    }
                    // Preparar los Uri
                    BaseActivity context = owner.activity;
                    if (context != null) {
                        ArrayList<Uri> uriList = new ArrayList<>();
                        for (File uri : uris) {
                            // A content Uri of the app's file provider, which the receiving app
                            // may read through the grant below.
                            Uri uri_ = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", uri);
                            uriList.add(uri_);
                        }
                        ArrayList<Uri> uriList_ = new ArrayList<>(uriList); // Preparar Lista
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE); // Enviar multiples
                        intent.setType("text/*"); // tipo de elementos
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList_);
                        // The chooser title is a fixed English string, not a string resource.
                        context.startActivity(Intent.createChooser(intent, "Share list files to..."));
                    }

                } else {
                    BaseActivity activity = owner.activity;
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.err_no_item);
                    }
                }
                return;
            }
            case 6: {
                // Cancelar
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 7: {
                // Sort list select
                int intSortList = Integer.parseInt(Setting.SORT_LIST_NOTES.getString());
                BaseActivity activity = owner.activity;
                if (activity != null) {
                    CommandHandler handler = new CommandHandler(1, owner);
                    alert.DialogBuilder developer = new alert.DialogBuilder(activity);
                    DialogParams params = developer.params;
                    params.iconId = R.drawable.matchstick_sort;
                    developer.setTitle(R.string.sort_options);
                    // The chosen index goes to CommandHandler type 1 through DialogClickAdapter
                    // code 9, and the stored sort index is preselected.
                    DialogClickAdapter choiceListener = new DialogClickAdapter(handler, 9);
                    params.items = params.context.getResources().getTextArray(R.array.issue_Developer_actions);
                    params.itemListener = choiceListener;
                    params.checkedItem = intSortList;
                    params.singleChoice = true;
                    DialogSupport.show(developer);
                }
                return;
            }
            case 8:
                // TLF
                owner.host.onContactClick(ContactKind.TLF);
                return;
            case 9:
                // Seleccionar
                owner.suppressCheckListener = false;
                owner.isSelecting = true;
                ConfigurationListUi configurationListUi = owner.config;
                if (configurationListUi != null) {
                    TextView titleView = owner.titleText;
                    if (titleView != null) {
                        titleView.setText(configurationListUi.titleEditing);
                    }
                }
                View view2 = owner.bottomBar;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                View view3 = owner.bottomBar;
                // The animation is loaded even when bottomBar is null; it only starts when the bar
                // exists.
                Animation animation = AnimationUtils.loadAnimation(owner.activity, R.anim.right_to_left);
                if (view3 != null) {
                    view3.startAnimation(animation);
                }
                View view4 = owner.selectButton;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                View view5 = owner.deleteButton;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                // Hides the normal controls, leaving the menu button and bottom bar of selection
                // mode.
                owner.showNormalControls(false);
                View view6 = owner.menuButton;
                if (view6 != null) {
                    view6.setVisibility(View.VISIBLE);
                }
                CompoundButton compoundButton = owner.selectAllCheckBox;
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                // The same FileItem objects are marked to show their checkboxes, while their
                // checked flags are kept. A fresh list holding them is passed to submitItems.
                ArrayList arrayList = new ArrayList();
                listing.DiffAdapter adapter1 = owner.adapter;
                Object obj = adapter1 != null ? adapter1.c.f : null;
                if (obj != null) {
                    for (FileItem fileItem : (Iterable<FileItem>) obj) {
                        fileItem.showCheckBox = true;
                        arrayList.add(fileItem);
                    }
                }
                owner.submitItems(arrayList);
                return;
            case 10:
                owner.onSecondaryClick();
                return;
            case 11: {
                // Date Picker
                int pref = Setting.DATE_PREF.getInt();
                BaseActivity activity = owner.activity;
                DayPickerFragment date = new DayPickerFragment();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("ARG_DAY_PICKER_DISPLAY", pref);
                date.setArguments(dataBundle);
                ToastUtils.showDialogFragment(activity, date);
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    // The owner's dialog is dismissed after the picker is shown, not before.
                    dialog.dismiss();
                }
                return;
            }
            case 12: {
                // Time Picker
                int pref = Setting.TIME_PREF.getInt();
                BaseActivity activity = owner.activity;
                TimePickerFragment time = new TimePickerFragment();
                Bundle hourBundle = new Bundle();
                hourBundle.putInt("ARG_TIME_PICKER_DISPLAY_PREF", pref);
                time.setArguments(hourBundle);
                ToastUtils.showDialogFragment(activity, time);
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            // Covers every type outside 0 to 12.
            default:
                // Address
                owner.host.onContactClick(ContactKind.ADDRESS);
        }
    }

}
