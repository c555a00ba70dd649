/*
 * Two-argument callback whose kind picks the job. For kind 0, target is a list of delimiter
 * strings: given text and a start index, it returns Pair(position, length) for the lowest position
 * at or after the start where a delimiter matches, or null. For any other kind, target is a
 * NoteController: given a MenuItem and the note text, it acts on the item id (file info, save as,
 * rename, a delete confirmation under action_share, or sharing the file) and returns Unit.
 */
package app.text;

import alert.DialogParams;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToastUtils;

import alert.DialogBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import app.listeners.ActionHandler;
import app.notes.ShowNameSettingLambda;
import app.notes2.NoteController;
import app.notes2.PendingAction;
import app.notes2.ViewModelAction;
import app.work2.BaseClient;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import dialogs.DialogSupport;
import dialogs.FunctionClickListener;
import dialogs.SimpleClickListener;
import dialogs.TextClickListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.IntRange;

import app.dictionary.util.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import work.ViewUtils;

/**
 * Two-argument callback: kind 0 finds the next delimiter match in a char sequence,
 * any other kind handles note menu items (info, name edit, delete, share).
 */
public final class MenuActionHandler implements Function2 {

    /**
     * 0 selects the delimiter search; any other value selects menu handling.
     */
    public final int kind;
    /**
     * A List of String for kind 0, and a NoteController for every other kind.
     */
    public final Object target;
    /**
     * In the search this turns off case sensitivity. For the item R.id.action_rename it picks the rename
     * dialog over the three-button dialog.
     */
    public final boolean ignoreCase;

    public MenuActionHandler(Object target, boolean ignoreCase, int kind) {
        this.kind = kind;
        this.target = target;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                CharSequence charSequence = (CharSequence) p1;
                // p2 is the position where the search starts.
                int intValue = (Integer) p2;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) target;
                boolean zBooleanValue = ignoreCase;
                Pair result = null;
                Pair pair;
                search: {
                    // Takes the single-delimiter path only when matching is case-sensitive and
                    // there is exactly one delimiter. The size checks below repeat that condition.
                    if (!zBooleanValue && list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String str = (String) list.get(0);
                        int iIndexOf = StringSearch.indexOf(intValue, 4, charSequence, str, false);
                        // A negative index from the search means no match.
                        if (iIndexOf >= 0) {
                            pair = new Pair(Integer.valueOf(iIndexOf), str);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0, so the search never reads before the
                        // text.
                        intValue = intValue < 0 ? 0 : intValue;
                        // The range ends at the text length itself, so positions 0 through length
                        // are all tried.
                        IntRange range = new IntRange(intValue, charSequence.length());
                        boolean isString = charSequence instanceof String;
                        int last = range.getLast();
                        // Both loops test every position from the start up to last. They differ
                        // only in the matcher used for String input and for other CharSequence
                        // input.
                        if (isString) {
                            // Example: text "a,b", delimiters [","], ignoreCase true, start 0.
                            // Position 0 fails and position 1 matches, so this gives Pair(1, ","),
                            // which becomes Pair(1, 1) at the end.
                            if (intValue <= last) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object next;
                                    String delimiter;
                                    String text;
                                    do {
                                        if (!it.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = it.next();
                                        delimiter = (String) next;
                                        text = (String) charSequence;
                                    } while (!StringSearch.regionMatches(0, intValue, delimiter.length(), delimiter, text, zBooleanValue));
                                    String match = (String) next;
                                    if (match != null) {
                                        pair = new Pair(Integer.valueOf(intValue), match);
                                        break search;
                                    }
                                    // Stops after testing the last position rather than going past
                                    // the range.
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue++;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        } else if (intValue <= last) {
                            while (true) {
                                Iterator it2 = list.iterator();
                                Object next;
                                String delimiter;
                                do {
                                    if (!it2.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it2.next();
                                    delimiter = (String) next;
                                } while (!StringSearch.regionMatchesAt(intValue, delimiter.length(), charSequence, delimiter, zBooleanValue));
                                String match = (String) next;
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(intValue), match);
                                    break search;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue++;
                            }
                            pair = null;
                        } else {
                            pair = null;
                        }
                    }
                }
                // The matched delimiter string is replaced by its length, so callers get (start,
                // length).
                if (pair != null) {
                    Integer matchLength = ((String) pair.getSecond()).length();
                    result = new Pair(pair.getFirst(), matchLength);
                }
                return result;
            }
            default: {
                MenuItem menuItem = (MenuItem) p1;
                String message = (String) p2;
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                NoteController noteController = (NoteController) target;
                // The menu item's id selects the branch. Ids not handled here fall through to the
                // Unit return.
                int noteId = menuItem.getItemId();
                if (noteId == R.id.action_info) {
                    String path = noteController.getNotePath();
                    EmicActivity activity = (EmicActivity) noteController.activity;

                    Intrinsics.checkNotNullParameter(path, "path");
                    // If building the text throws, the dialog still opens with whatever fileInfo
                    // held at that point: empty, or only the file details.
                    String fileInfo = "";
                    Intrinsics.checkNotNullParameter("getFileInfo, path: ".concat(path), "message");
                    File file = new File(path);

                    try {
                        // File details, then the note's character count
                        fileInfo = new StringBuilder("").append(BaseClient.buildFileInfo(file, activity != null ? activity.getResources() : null))
                                .toString();
                        StringBuilder builder = new StringBuilder().append(fileInfo).append('\n');
                        Intrinsics.checkNotNull(activity);
                        StringBuilder countLine = new StringBuilder();
                        Resources resources = activity.getResources();
                        // Appends a line like "<characters>: 42", where 42 is the note text's
                        // length. A null message is written as "null".
                        fileInfo = builder.append(countLine.append(resources != null ? resources.getString(R.string.characters)
                                : null).append(": ").append(message != null ? Integer.valueOf(message.length()) : null)
                                .toString()).toString();
                    } catch (Exception ignored) {
                        String.valueOf(ignored);
                    }
                    // Show info dialog
                    EmicActivity dialogActivity = (EmicActivity) noteController.activity;
                    // The dialog is skipped when the controller has no activity.
                    if (dialogActivity != null) {
                        DialogBuilder builder = new DialogBuilder(dialogActivity);
                        DialogParams params = builder.params;
                        params.iconId = R.drawable.ic_info;
                        builder.setTitle(R.string.title_file_info);
                        params.message = fileInfo;
                        DialogSupport.show(builder);
                    }
                } else if (noteId == R.id.action_save_as) {
                    EmicActivity activity = (EmicActivity) noteController.activity;
                    if (activity != null) {
                        // Save-as only opens for non-empty text. Otherwise a no_text toast is
                        // shown.
                        if (message != null && message.length() != 0) {
                            EmicActivity dialogActivity = (EmicActivity) noteController.activity;
                            String currentNoteName = (String) noteController.noteName;
                            boolean isShowNameInDialog = Setting.IS_SHOW_NAME_IN_DIALOG.getBoolean();
                            // The save action carries the current text, and the dialog's button
                            // listener also gets the name field.
                            ActionHandler saveAction = new ActionHandler(noteController, 3, message);
                            // Writes the show-name checkbox state to the shared setting, just as
                            // NotesFragment's kind 0 does.
                            ShowNameSettingLambda showNameSetting = new ShowNameSettingLambda(1);
                            if (dialogActivity != null) {
                                View view = DialogSupport.inflateNameDialog(dialogActivity);
                                AppCompatEditText editText = DialogSupport.nameField(view, currentNoteName, isShowNameInDialog);
                                DialogSupport.setUpShowNameBox(view, dialogActivity, isShowNameInDialog, editText, currentNoteName, R.string.show_current_name, showNameSetting);
                                DialogBuilder builder = new DialogBuilder(dialogActivity);
                                DialogParams params = builder.params;
                                params.iconId = R.drawable.ic_save_as;
                                builder.setTitle(R.string.title_save_note_as);
                                builder.setPositiveButton(R.string.save_note, new TextClickListener(saveAction, editText, 3));
                                params.view = view;
                                DialogSupport.show(builder);
                            }
                        } else {
                            ToastUtils.showToast(activity, R.string.no_text);
                        }
                    }
                } else if (noteId == R.id.action_rename) {
                    // true opens the controller's own rename dialog. false asks first, with
                    // Rename, Save note and Cancel buttons, because the text may be unsaved.
                    if (ignoreCase) {
                        noteController.showRenameDialog();
                    } else {
                        EmicActivity activity = (EmicActivity) noteController.activity;
                        ViewModelAction action = new ViewModelAction(noteController, 2);
                        // The Save note button's action holds both the text and the controller.
                        PendingAction pendingAction = new PendingAction(message, noteController);

                        if (activity != null) {
                            DialogBuilder builder = new DialogBuilder(activity);
                            builder.params.iconId = R.drawable.ic_rename;
                            builder.setTitle(R.string.title_rename_note);
                            builder.setMessage(R.string.save_text_first);
                            builder.setPositiveButton(R.string.rename, new FunctionClickListener(action, 14));
                            builder.setNeutralButton(R.string.save_note, new FunctionClickListener(pendingAction, 15));
                            builder.setNegativeButton(R.string.cancel, new SimpleClickListener(1));
                            builder.build();
                            builder.build().show();
                        }
                    }
                } else if (noteId == R.id.action_share) {
                    // This branch shows a delete confirmation for the current note, with a message
                    // built from the note's name.
                    EmicActivity activity = (EmicActivity) noteController.activity;
                    if (activity != null) {
                        String currentNoteName = (String) noteController.noteName;
                        // A null note name throws here before any dialog is built.
                        Intrinsics.checkNotNull(currentNoteName);
                        ViewModelAction action = new ViewModelAction(noteController, 1);
                        String messageText = BaseClient.buildShareText(activity, currentNoteName);
                        DialogBuilder builder = new DialogBuilder(activity);
                        DialogParams params = builder.params;
                        params.iconId = R.drawable.ic_delete;
                        builder.setTitle(R.string.title_delete_note);
                        params.message = messageText;
                        // The Delete button runs the controller's view-model action with kind 1.
                        builder.setPositiveButton(R.string.delete, new FunctionClickListener(action, 10));
                        DialogSupport.show(builder);
                    }
                } else if (noteId == R.id.action_share_file) {
                    String filePath = noteController.getNotePath();
                    Context activity = (EmicActivity) noteController.activity;
                    if (activity != null) {
                        // Convert a single file path into an ArrayList<Uri>
                        Iterable listFiles = ViewUtils.wrapSingleton(new File(filePath));

                        ArrayList arrayList = new ArrayList<>();
                        for (File file : (Iterable<File>) listFiles) {
                            // The authority is the package name plus ".fileprovider" and must
                            // match a FileProvider declared by the app. A file outside its
                            // configured paths makes getUriForFile throw.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                            arrayList.add(uri);
                        }
                        ArrayList arrayList2 = new ArrayList<>(arrayList);

                        // Create share intent
                        Intent shareIntent = new Intent();
                        // SEND_MULTIPLE with an EXTRA_STREAM list is used even for one file. The
                        // read flag lets the chosen app open the content URIs.
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.setType("text/*");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList2);

                        // Start sharing activity
                        activity.startActivity(Intent.createChooser(shareIntent, "Share list files to..."));
                    }
                }
                // Every menu item, handled or not, returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
