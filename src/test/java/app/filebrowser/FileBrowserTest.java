/*
 * Robolectric tests of the file browser opened from the main screen's insert button. Each test
 * writes one note, hello.txt, into the files folder and puts "Say: " in the main text field with
 * the cursor at its end. It then checks what the browser's actions insert there or save. Static
 * ListScreens helpers open fragments, find views and dialogs, and wait for conditions, since list
 * loading and closing happen asynchronously.
 */
package app.filebrowser;

import static app.notes.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dictionary.util.Setting;
import app.pickers.DayPickerFragment;
import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;
import helpers.Helpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The file browser (insert) opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {
    private EmicActivity activity;
    private EditText field;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        idle();
        write(new File(new File(Helpers.storageDir, "files"), "hello.txt"), "Hello there");
        field = activity.findViewById(R.id.edit_text);
        field.setText("Say: ");
        // Placing the cursor at the end makes inserted text follow the prefix, which the
        // startsWith checks rely on.
        field.setSelection(field.length());
    }

    private FileBrowserFragment openBrowser() {
        FileBrowserFragment browser = open(activity, R.id.btn_insert_file, FileBrowserFragment.class);
        // Waiting until the list shows exactly the one note ensures loading has finished before
        // any row is clicked.
        waitFor(() -> names(browser).size() == 1);
        return browser;
    }

    private void waitClosed() {
        // The browser closes itself after inserting, and tests wait for that before they read the
        // field.
        waitFor(() -> find(activity, FileBrowserFragment.class) == null);
    }

    @Test
    public void tappingAFileOpensIt() {
        FileBrowserFragment browser = openBrowser();
        row(browser, 0).performClick();
        waitClosed();
        // A plain tap loads the file into the field and replaces the "Say: " prefix entirely,
        // unlike the insert actions below.
        assertEquals("Hello there", field.getText().toString());
    }

    @Test
    public void theEditButtonInsertsTheChosenFile() {
        FileBrowserFragment browser = openBrowser();
        // Selection mode is entered first, so the row tap selects the file instead of opening it.
        view(browser, R.id.btn_select).performClick();
        idle();
        row(browser, 0).performClick();
        view(browser, R.id.btn_edit_selected).performClick();
        waitClosed();
        assertTrue(field.getText().toString().startsWith("Say: Hello there"));
    }

    @Test
    public void pasteInsertsTheClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "from the clipboard"));
        view(openBrowser(), R.id.btn_paste).performClick();
        waitClosed();
        assertTrue(field.getText().toString().startsWith("Say: from the clipboard"));
    }

    @Test
    public void aStoredPhoneIsEditedAndInserted() {
        FileBrowserFragment browser = openBrowser();
        view(browser, R.id.btn_phone).performLongClick();
        idle();
        AlertDialog dialog = latestAlert();
        ((TextView) dialog.findViewById(R.id.password)).setText("");
        positive(dialog);
        assertEquals(activity.getString(R.string.text_empty_not_saved), ShadowToast.getTextOfLatestToast());
        view(browser, R.id.btn_phone).performLongClick();
        idle();
        dialog = latestAlert();
        ((TextView) dialog.findViewById(R.id.password)).setText("555 0101");
        positive(dialog);
        assertEquals("555 0101", Setting.TLF_INS.getString());

        // A plain tap then inserts the stored number at the cursor.
        view(browser, R.id.btn_phone).performClick();
        waitClosed();
        assertTrue(field.getText().toString().startsWith("Say: 555 0101"));
    }

    @Test
    public void theDateIsInsertedInTheChosenFormat() {
        FileBrowserFragment browser = openBrowser();
        view(browser, R.id.btn_date).performLongClick();
        idle();
        // Choosing index 2 in the format list saves DATE_PREF as 2, which the later insert renders
        // as yyyy-MM-dd.
        choose(latestAlert(), 2);
        assertEquals(2, Setting.DATE_PREF.getInt());
        view(browser, R.id.btn_date).performClick();
        idle();
        // The date button opens DayPickerFragment with a date picker. Accepting its default date,
        // today, inserts the formatted date and closes the browser.
        assertTrue(find(activity, DayPickerFragment.class) != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(field.getText().toString().startsWith("Say: " + today));
        assertNull(find(activity, FileBrowserFragment.class));
    }

    @Test
    public void aPickedTimeIsInsertedWithZeroSeconds() {
        // Time format 2 is set directly in the settings, and the picked 21:05 is inserted as
        // 21:05:00, with the seconds given as 00.
        Setting.TIME_PREF.saveInt(2);
        view(openBrowser(), R.id.btn_time).performClick();
        idle();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // trim drops whitespace that the insert adds around the time.
        assertEquals("Say: 21:05:00", field.getText().toString().trim());
    }

    @Test
    public void aNewEntryIsSavedAndListed() {
        FileBrowserFragment browser = openBrowser();
        view(browser, R.id.btn_new_entry).performClick();
        idle();
        AlertDialog dialog = latestAlert();
        ((TextView) dialog.findViewById(R.id.name_edit_text)).setText("memo");
        ((TextView) dialog.findViewById(R.id.content_edit_text)).setText("Buy milk");
        positive(dialog);
        // The list reloads asynchronously after saving, so the test waits for memo.txt to appear
        // before it checks the file on disk.
        waitFor(() -> names(browser).contains("memo.txt"));
        assertTrue(new File(new File(Helpers.storageDir, "files"), "memo.txt").exists());
    }

    @Test
    public void anEmptyClipboardIsRefused() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clip counts as no text: a toast is shown and the field is left unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", ""));
        view(openBrowser(), R.id.btn_paste).performClick();
        idle();
        assertEquals(activity.getString(R.string.clipboard_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("Say: ", field.getText().toString());
    }

    @Test
    public void theSaveDialogOfASaveStateSavesAFile() {
        FileBrowserFragment browser = openBrowser();
        // Sending a SaveNoteState straight into the view model's events opens the save dialog
        // prefilled with its name, and the test then accepts it.
        browser.getViewModel().events.send(new app.file.ui.SaveNoteState("draft", "Draft text"));
        idle();
        AlertDialog dialog = latestAlert();
        assertEquals("draft", ((TextView) dialog.findViewById(R.id.name_edit_text)).getText().toString());
        positive(dialog);
        waitFor(() -> names(browser).contains("draft.txt"));
    }

    @Test
    public void deletesTheSelectedFilesAfterConfirmation() {
        FileBrowserFragment browser = openBrowser();
        view(browser, R.id.btn_select).performClick();
        idle();
        row(browser, 0).performClick();
        view(browser, R.id.btn_delete_selected).performClick();
        idle();
        positive(latestAlert());
        // After the only note is deleted, the empty message must show and the adapter must hold no
        // items.
        TextView empty = (TextView) view(browser, R.id.empty_text);
        waitFor(() -> activity.getString(R.string.no_files).equals(empty.getText().toString()) && adapter(browser).getItemCount() == 0);
        // list() on the files folder must return no names, confirming that the file itself was
        // removed from disk.
        assertEquals(0, new File(Helpers.storageDir, "files").list().length);
    }
}
