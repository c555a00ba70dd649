/*
 * Builds a fresh EmicActivity for each test and drives its main screen directly. type() sets the
 * field's text and selection, key() clicks a view and returns the field text at once, and the
 * assertions read views, visibility, the clipboard and the latest toast. Because key() does not
 * idle the main looper, the edit keys are expected to change the text synchronously; only the
 * tests that open fragments or dialogs idle first. Preferences go to the default file the activity
 * reads, and they take effect on a later activity or even within the running one.
 */
package com.valrelin.emic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The main screen through the launched activity: its views, the keypad, the punctuation bar, undo. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept for the lifecycle round trip in lifecycleRoundTripAndCreateAgain.
     */
    private ActivityController<EmicActivity> controller;
    private EmicActivity activity;
    /**
     * The edited text field, the target of every keypad and chip action.
     */
    private AppCompatEditText field;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(EmicActivity.class).setup();
        activity = controller.get();
        field = activity.findViewById(R.id.edit_text);
        // Runs work posted during startup before each test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String text, int start, int end) {
        // setText replaces the whole content; a start equal to the end is a plain cursor,
        // otherwise it is a selection.
        field.setText(text);
        field.setSelection(start, end);
    }

    private String key(int id) {
        // No idle here, so the returned text shows only what the click changed synchronously.
        activity.findViewById(id).performClick();
        return field.getText().toString();
    }

    private void assertToast(int resId) {
        // Compares with the latest toast shown anywhere in the test, so callers that expect
        // several toasts reset ShadowToast in between.
        assertEquals(activity.getString(resId), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenComesUpWhole() {
        int[] ids = {R.id.note_title, R.id.edit_text, R.id.punctuation_bar, R.id.keypad_panel, R.id.mic_button,
                R.id.mic_state, R.id.btn_notes, R.id.btn_insert_file, R.id.btn_dictionary, R.id.btn_note_menu,
                R.id.btn_keypad_toggle, R.id.bannerTV, R.id.container, R.id.btnP2New, R.id.btnP2Share};
        for (int id : ids) {
            assertNotNull(activity.findViewById(id));
        }
        RecyclerView bar = activity.findViewById(R.id.punctuation_bar);
        // The punctuation bar offers 18 chips, and the insert button starts hidden.
        assertEquals(18, bar.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_insert).getVisibility());
    }

    @Test
    public void toggleShowsAndHidesTheKeypad() {
        View panel = activity.findViewById(R.id.keypad_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Each click flips the panel between VISIBLE and GONE.
        key(R.id.btn_keypad_toggle);
        assertEquals(View.GONE, panel.getVisibility());
        key(R.id.btn_keypad_toggle);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void keypadSettingShowsItAtStartAndAfterRestart() {
        // With IS_SHOW_KEYBOARD_DOUBLE false written before a second activity is built, that
        // activity starts with the keypad hidden.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putBoolean("IS_SHOW_KEYBOARD_DOUBLE", false).commit();
        ActivityController<EmicActivity> second = Robolectric.buildActivity(EmicActivity.class).setup();
        View panel = second.get().findViewById(R.id.keypad_panel);
        assertEquals(View.GONE, panel.getVisibility());
        second.get().findViewById(R.id.btn_keypad_toggle).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // After a full restart the panel is hidden again, so the toggle lasts only until the
        // activity comes back to the front and the setting is applied anew.
        second.pause().stop().restart().start().resume();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void keysEditTheText() {
        type("abc", 2, 2);
        // "abc" with the cursor at 2: the new-line key inserts at the cursor, giving "ab\nc".
        assertEquals("ab\nc", key(R.id.btnP2New));
        type("abc", 1, 1);
        // Delete removes the character after the cursor; at 1 that is "b".
        assertEquals("ac", key(R.id.btnP2Delete));
        type("abc", 3, 3);
        // At the end (3) nothing follows the cursor, so a toast is shown instead.
        key(R.id.btnP2Delete);
        assertToast(R.string.error_delete_letter);
        type("one two three", 5, 5);
        // Cursor 5 lies inside "two" (offsets 4 to 6); the whole word goes, and both spaces around
        // it stay.
        assertEquals("one  three", key(R.id.btnP2DeleteWord));
        type("hELLO world", 2, 2);
        // Case keys act on the word at the cursor; capitalize makes the first letter upper case
        // and the rest lower case.
        assertEquals("Hello world", key(R.id.btnP2CapitalizeWord));
        type("hello world", 8, 8);
        assertEquals("hello WORLD", key(R.id.btnP2UpperCase));
        type("HELLO", 1, 1);
        assertEquals("hello", key(R.id.btnP2LowerCase));
        type("abc", 1, 1);
        // Cursor keys move by one: from 1 to 2, then back twice to 0.
        key(R.id.btnP2CursorRight);
        assertEquals(2, field.getSelectionStart());
        key(R.id.btnP2CursorLeft);
        key(R.id.btnP2CursorLeft);
        assertEquals(0, field.getSelectionStart());
        type("ab\ncd", 4, 4);
        // In "ab\ncd", offset 4 is column 1 of line two; up keeps column 1 (offset 1), and down
        // returns to 4.
        key(R.id.btnP2CursorLineUp);
        assertEquals(1, field.getSelectionStart());
        key(R.id.btnP2CursorLineDown);
        assertEquals(4, field.getSelectionStart());
        type("a\nbcd", 4, 4);
        // In "a\nbcd", offset 4 is column 2, but line one has one character, so up clamps to its
        // end, offset 1.
        key(R.id.btnP2CursorLineUp);
        assertEquals(1, field.getSelectionStart());
        key(R.id.btnP2SelectAll);
        // Select all covers the whole text, 5 characters.
        assertEquals(5, field.getSelectionEnd() - field.getSelectionStart());
        type("abcdef", 1, 3);
        // The current-selection key collapses the selection 1..3 to a cursor at its end, 3.
        key(R.id.btnP2CurrentSelection);
        assertEquals(3, field.getSelectionStart());
        assertEquals(3, field.getSelectionEnd());
        type("abcdef", 2, 4);
        // With "cd" (2..4) selected, this key puts the selection on the clipboard and removes it
        // from the text.
        assertEquals("abef", key(R.id.btnP2CopyAll));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cd", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The selection is gone now, so a second press only shows the nothing-selected toast.
        key(R.id.btnP2CopyAll);
        assertToast(R.string.keypad_no_text_selected);
        // The text is not empty, but no app in the test environment takes the share intent.
        key(R.id.btnP2Share);
        assertToast(R.string.no_apps_found);
        type("", 0, 0);
        for (int id : new int[]{R.id.btnP2Email, R.id.btnP2Calendar, R.id.btnP2Share}) {
            // Reset so that each key's own toast is checked, not the previous key's.
            ShadowToast.reset();
            key(id);
            assertToast(R.string.keypad_no_text);
        }
    }

    @Test
    public void chipInsertsItsSymbolAtTheCursor() {
        type("ab", 1, 1);
        RecyclerView bar = activity.findViewById(R.id.punctuation_bar);
        // Chip 1 inserts "." at cursor 1, giving "a.b", and leaves the cursor after it; chip 0
        // then inserts a space at 2, giving "a. b".
        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("a.b", field.getText().toString());
        bar.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("a. b", field.getText().toString());
    }

    @Test
    public void longPressOnTheCursorKeysUndoesAndRedoesWithinTheBound() {
        // Each insert is one history step: "one", then " two".
        type("", 0, 0);
        field.getText().insert(0, "one");
        field.getText().insert(3, " two");
        // A long press on cursor-left undoes one step, and a long press on cursor-right redoes
        // one.
        activity.findViewById(R.id.btnP2CursorLeft).performLongClick();
        assertEquals("one", field.getText().toString());
        activity.findViewById(R.id.btnP2CursorLeft).performLongClick();
        assertEquals("", field.getText().toString());
        activity.findViewById(R.id.btnP2CursorRight).performLongClick();
        activity.findViewById(R.id.btnP2CursorRight).performLongClick();
        assertEquals("one two", field.getText().toString());
        // MAX_HISTORIES_TO_REMEMBER is a string preference; set to "1" on the running activity, it
        // limits the history from the next edit on.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putString("MAX_HISTORIES_TO_REMEMBER", "1").commit();
        field.getText().insert(7, "!");
        // With one remembered step, the first undo removes "!" and the second has nothing left to
        // undo.
        activity.findViewById(R.id.btnP2CursorLeft).performLongClick();
        activity.findViewById(R.id.btnP2CursorLeft).performLongClick();
        assertEquals("one two", field.getText().toString());
    }

    @Test
    public void controlsOpenTheirScreens() {
        String[][] screens = {{"btn_notes", "NotesFragment"}, {"btn_insert_file", "FileBrowserFragment"},
                {"btn_dictionary", "DictionaryFragment"}};
        for (String[] screen : screens) {
            // Buttons are looked up by resource name so that each one pairs with its fragment tag.
            key(activity.getResources().getIdentifier(screen[0], "id", activity.getPackageName()));
            // Fragment transactions commit on the main looper, so the test idles before looking
            // the fragment up and again after dismissing it.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(screen[1]);
            assertNotNull(screen[1], fragment);
            fragment.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A long press on the microphone shows the settings in settings_container through the back
        // stack, which popBackStackImmediate unwinds to hide them again.
        activity.findViewById(R.id.mic_button).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_container).getVisibility());
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(View.GONE, activity.findViewById(R.id.settings_container).getVisibility());
        key(R.id.btn_note_menu);
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
        key(R.id.note_title);
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lifecycleRoundTripAndCreateAgain() {
        // A stop and restart keeps the default keypad visibility.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.keypad_panel).getVisibility());
        controller.pause().stop().destroy();
        // After destroy, a new activity can still be created and sets up its keyboardController.
        EmicActivity again = Robolectric.buildActivity(EmicActivity.class).setup().get();
        assertNotNull(again.keyboardController);
    }
}
