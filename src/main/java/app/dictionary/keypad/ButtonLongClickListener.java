/*
 * Handles long clicks on the main screen. Kind 12 opens the rename dialog. On other kinds the
 * cursor keys undo or redo through the input editor's HistoryWatcher, and any other key shows its
 * content description as a toast. Every path returns true, so no click follows the long press.
 */
package app.dictionary.keypad;

import android.view.View;

import app.dictionary.watcher.HistoryWatcher;
import app.util.ToastUtils;

import com.valrelin.emic.R;

/**
 * Long clicks of the main screen by kind: 12 the title, rename the note; on the keys, cursor
 * left undoes and cursor right redoes the last edit, any other key names itself.
 */
public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final KeypadController keypad;
    public final int kind;

    public ButtonLongClickListener(KeypadController keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind == 12) {
            keypad.activity.getNotesPresenter().showRenameDialog();
            return true;
        }
        // Without an input editor or a watcher, history is null. The cursor keys then fall through
        // to the content description toast.
        HistoryWatcher history = keypad.inputEditor != null ? keypad.inputEditor.historyWatcher : null;
        int id = view.getId();
        if (id == R.id.btnP2CursorLeft && history != null) {
            history.undo();
        } else if (id == R.id.btnP2CursorRight && history != null) {
            history.redo();
        } else if (view.getContentDescription() != null) {
            ToastUtils.showToast(view.getContext(), view.getContentDescription().toString());
        }
        return true;
    }
}
