/*
 * Routes a main-screen click by the listener's kind: the notes presenter, a screen opened by
 * ScreenNavigator, or the keypad panel. Kinds 16 and 18 do the same thing. The default branch
 * passes the clicked view's id, so one listener type serves every key.
 */
package app.dictionary.keypad;

import android.view.View;

/**
 * Clicks of the main screen by kind: 13 the title, a new note; 14 the notes list; 15 show or
 * hide the keypad; 16 and 18 the file browser (insert); 17 the note menu; 19 the dictionary; every
 * other kind is a keypad key, handed to KeypadController.onKeyClicked.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final KeypadController keypad;
    public final int kind;

    public ButtonClickListener(KeypadController keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13:
                // keypad.activity must be set and its notes presenter available. The kinds at 14,
                // 16, 18, 17 and 19 need the activity as well.
                keypad.activity.getNotesPresenter().showNewNoteDialog();
                break;
            case 14:
                ScreenNavigator.openNotes(keypad.activity);
                break;
            case 15:
                keypad.togglePanel();
                break;
            case 16:
            case 18:
                ScreenNavigator.openFileBrowser(keypad.activity);
                break;
            case 17:
                ScreenNavigator.openNoteMenu(keypad.activity, view);
                break;
            case 19:
                ScreenNavigator.openDictionary(keypad.activity);
                break;
            default:
                // The key is identified by its view id, not by kind.
                keypad.onKeyClicked(view.getId());
                break;
        }
    }
}
