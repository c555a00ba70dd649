/*
 * Handles submitted text; the variant decides what happens to the string. Variant 0 creates a note
 * under a new name. It trims the text and refuses a name whose note path already exists. Otherwise
 * it launches a SaveNoteCoroutine on the controller's session scope and dispatcher, passing the
 * current note path, the new file path and the trimmed name. Variants 1 and 2 call
 * validateNoteName. When that returns false, they repost the controller's current noteName as a
 * NewNameNote or a CreateNote event.
 */
package app.notes2;

import com.valrelin.emic.R;
import com.valrelin.emic.EmicActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ToastUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import utils.NoteUtils;

public final class TextSubmitHandler implements Function1 {
    // Selects which text submission this callback handles.
    public final int variant;
    public final NoteController viewModel;

    public TextSubmitHandler(NoteController noteController, int i) {
        this.variant = i;
        this.viewModel = noteController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        NoteController noteController = this.viewModel;
        switch (i) {
            case 0:
                String str = (String) obj;
                EmicActivity emicActivity = (EmicActivity) noteController.activity;
                // Without an attached activity, variant 0 does nothing, not even the enter-a-name
                // toast.
                if (emicActivity != null) {
                    if (str == null || str.length() == 0) {
                        ToastUtils.show(emicActivity, R.string.enter_a_name);
                    } else if (str == null) {
                    } else {
                        String string = StringsKt.trim(str).toString();
                        if (string == null) {
                            return Unit.INSTANCE;
                        }
                        // The existence check and the save both use toNotePath of the same trimmed
                        // name, so they refer to the same path.
                        if (noteController.notePathExists(NoteUtils.toNotePath(string))) {
                            noteController.showMessage(R.string.note_name_taken);
                        } else {
                            String notePath = noteController.getNotePath();
                            String fileName = NoteUtils.toNotePath(string);
                            // A save launches only when isReady is true and sessionState is set.
                            // In that case the dispatcher in sessionChannel must be non-null, or
                            // checkNotNull throws.
                            if (noteController.isReady()) {
                                CoroutineScope sessionState = (CoroutineScope) noteController.sessionState;
                                if (sessionState != null) {
                                    CoroutineDispatcher sessionChannel = (CoroutineDispatcher) noteController.sessionChannel;
                                    Intrinsics.checkNotNull(sessionChannel);
                                    BuildersKt.launch(sessionState, sessionChannel, CoroutineStart.DEFAULT, new SaveNoteCoroutine(noteController, notePath, fileName, string, null));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                // Only a false result reposts the name. noteName must then be non-null, or
                // checkNotNull throws before anything is posted.
                if (!noteController.validateNoteName(str2)) {
                    String noteName = (String) noteController.noteName;
                    Intrinsics.checkNotNull(noteName);
                    noteController.postEvent(new NewNameNote(noteName));
                }
                return Unit.INSTANCE;
            // Every variant other than 0 and 1, including negative values, takes this CreateNote
            // path.
            default:
                String str3 = (String) obj;
                if (!noteController.validateNoteName(str3)) {
                    String noteName = (String) noteController.noteName;
                    Intrinsics.checkNotNull(noteName);
                    noteController.postEvent(new CreateNote(noteName));
                }
                return Unit.INSTANCE;
        }
    }
}
