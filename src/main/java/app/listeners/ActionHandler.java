/*
 * Adapts one Function1 callback to four jobs chosen by kind: storing a storage choice, saving
 * contact text, renaming a note file, and renaming a note through a controller. Each branch casts
 * the incoming value p, and the stored target and argument, to the types that kind expects, so the
 * constructor must pair them correctly and invoke only reads them. Results leave only through side
 * effects such as toasts, saved settings, a launched coroutine or controller events, and invoke
 * always returns Unit afterwards.
 */
package app.listeners;

import com.valrelin.emic.R;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dictionary.util.Setting;

import app.file.ui.ContactKind;

import app.file.ui.RenameFileTask;

import app.filebrowser.FileBrowserFragment;

import app.notes.NotesFragment;

import app.notes.NotesViewModel;

import app.notes2.NewNameNote;

import app.notes2.NoteController;

import app.util.ToastUtils;

import java.io.File;

import kotlin.text.StringsKt;

import app.activity.BaseActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One callback class whose behaviour is picked by kind; target and argument are cast for that
 * kind, so a mismatched pair throws ClassCastException only when invoke runs. Any kind above 2 takes
 * the default branch.
 */
public final class ActionHandler implements Function1 {

    /**
     * Negative values also reach the default branch, not only values above 2.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                int i = (Integer) p;
                // The chosen index is written into the shared IntRef so any code holding the same
                // reference reads it later; DialogAction kind 0 compares such a holder's element
                // against its own index.
                Ref.IntRef selection = (Ref.IntRef) this.target;
                selection.element = i;
                SettingsFragment settingsFragment = (SettingsFragment) this.argument;

                // Only 0 and 1 show a toast; any other index is still stored but gives no
                // feedback.
                if (selection.element == 0)
                    ToastUtils.showToast(settingsFragment.getHostActivity(), R.string.storage_internal);

                if (selection.element == 1)
                    ToastUtils.showToast(settingsFragment.getHostActivity(), R.string.storage_external);

                break;
            }
            case 1: {
                String string = (String) p;
                BaseActivity activity = ((FileBrowserFragment) this.target).getHostActivity();

                // Null or empty text shows a toast and saves nothing; whitespace-only text counts
                // as non-empty and is saved as is.
                if (string == null || string.length() == 0)
                    ToastUtils.showToast(activity, R.string.text_empty_not_saved);
                else {
                    ContactKind contactKind = (ContactKind) this.argument;

                    // Ordinals 0 to 2 pick which setting stores the text, ordinal 3 saves nothing,
                    // and any other ordinal throws NoWhenBranchMatchedException.
                    switch (contactKind.ordinal()) {
                        case 0:
                            Setting.ADDRESS_INS.saveString(string);
                            break;
                        case 1:
                            Setting.MAIL_INS.saveString(string);
                            break;
                        case 2:
                            Setting.TLF_INS.saveString(string);
                            break;
                        case 3:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                break;
            }
            case 2: {
                String string2 = (String) p;
                NotesFragment notesFragment = (NotesFragment) this.target;
                BaseActivity activity = notesFragment.getHostActivity();

                if (string2 == null || string2.length() == 0) {
                    ToastUtils.showToast(activity, R.string.enter_a_name);
                    break;
                } else {
                    // The name is trimmed before the path is built, so input "  list " with notes
                    // path P becomes P + separator + "list.txt".
                    String string3 = StringsKt.trim(string2).toString();
                    if (string3 != null) {
                        String path = notesFragment.getViewModel().getNotesPath() + File.separator + string3 + ".txt";
                        Intrinsics.checkNotNullParameter(path, "pathForRename");

                        // If a file already exists at the new path nothing happens and no message
                        // is shown; otherwise the rename of the argument file is launched on the
                        // view model's scope and dispatcher, so it completes after invoke has
                        // returned.
                        if (!notesFragment.getViewModel().exists(path)) {
                            NotesViewModel notesViewModel = notesFragment.getViewModel();
                            String oldFilePath = ((File) this.argument).getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(oldFilePath, "getAbsolutePath(...)");
                            RenameFileTask renameTask = new RenameFileTask(notesViewModel, oldFilePath, path, null);
                            BuildersKt.launch(notesViewModel.scope, notesViewModel.dispatcher, CoroutineStart.DEFAULT, renameTask);
                        }
                    }

                    break;
                }
            }
            default: {
                String string4 = (String) p;
                NoteController noteController = (NoteController) this.target;

                // Work happens only when validateNoteName returns false: the controller first
                // posts a NewNameNote carrying its current noteName, then saves under the name
                // held in argument.
                if (!noteController.validateNoteName(string4)) {
                    String noteId = (String) noteController.noteName;
                    // Both checkNotNull calls throw NullPointerException on a null value, before
                    // any event is posted or save launched.
                    Intrinsics.checkNotNull(noteId);
                    noteController.postEvent(new NewNameNote(noteId));

                    String noteName = (String) this.argument;
                    Intrinsics.checkNotNull(noteName);
                    noteController.launchSave(noteName);
                }
                break;
            }
        }

        // Unit is what Kotlin callers expect from a Function1 that yields no value.
        return Unit.INSTANCE;
    }

}
