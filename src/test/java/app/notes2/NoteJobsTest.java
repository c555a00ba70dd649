/*
 * Runs the editor's note jobs against real files in the notes folder under the app's external
 * files dir. Each test seeds files and the PATH_LAST_NOTE preference first and only then calls
 * start(), because the launch reads both to choose which note to show. Menu items are triggered
 * through the popup's listener, names are typed into the name dialog, and results are awaited with
 * TestWaits.waitFor on the title, the text field, files or toasts.
 */
package app.notes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valrelin.emic.TestWaits.idle;
import static com.valrelin.emic.TestWaits.latest;
import static com.valrelin.emic.TestWaits.waitFor;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The note of the editor: last note at start, new, save as and reopen, rename, delete, info, an error. */
@RunWith(RobolectricTestRunner.class)
public class NoteJobsTest {
    /**
     * Kept so a test can destroy the first activity and start a second one against the same files
     * and preferences.
     */
    private ActivityController<EmicActivity> controller;
    private EmicActivity activity;

    @Test
    public void lastNoteOpensAtStart() throws Exception {
        File note = write("memo", "hello there");
        // Written straight into the default preferences file before launch, so the first start
        // opens this note.
        prefs().edit().putString("PATH_LAST_NOTE", note.getPath()).commit();
        start();
        waitFor(() -> title().equals("memo"));
        assertEquals("hello there", field().getText().toString());
    }

    @Test
    public void missingLastNoteGivesItsMessage() {
        prefs().edit().putString("PATH_LAST_NOTE", new File(notesDir(), "gone.txt").getPath()).commit();
        start();
        // A last-note path whose file does not exist must give the note_missing toast.
        waitFor(() -> activity.getString(R.string.note_missing).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void firstStartMakesTheFolderAndAName() {
        start();
        // With no last note, the start creates the notes folder and a title beginning with
        // "eMic_".
        waitFor(() -> title().startsWith("eMic_"));
        assertTrue(notesDir().isDirectory());
    }

    @Test
    public void newNoteClearsTheFieldAndShowsTheName() throws Exception {
        write("taken", "x");
        start();
        field().setText("old text");
        activity.findViewById(R.id.note_title).performClick();
        nameDialog("taken");
        assertEquals(activity.getString(R.string.note_name_exists), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.note_title).performClick();
        nameDialog("todo");
        waitFor(() -> title().equals("todo"));
        // Accepting a new name clears the field, which held "old text".
        assertEquals("", field().getText().toString());
    }

    @Test
    public void saveAsThenReopen() throws Exception {
        start();
        field().setText("first line");
        menu(R.id.action_save_as);
        nameDialog("alpha");
        File alpha = new File(notesDir(), "alpha.txt");
        // Save as writes the field text to alpha.txt and sets the title to alpha.
        waitFor(alpha::exists);
        assertEquals("first line", read(alpha));
        assertEquals("alpha", title());
        // After a full teardown, the next launch must open alpha again with its text.
        controller.pause().stop().destroy();
        start();
        waitFor(() -> title().equals("alpha"));
        assertEquals("first line", field().getText().toString());
    }

    @Test
    public void renameThenDelete() throws Exception {
        File beta = write("beta", "some words");
        prefs().edit().putString("PATH_LAST_NOTE", beta.getPath()).commit();
        start();
        waitFor(() -> title().equals("beta"));
        rename("gamma");
        File gamma = new File(notesDir(), "gamma.txt");
        waitFor(() -> title().equals("gamma"));
        assertTrue(gamma.exists());
        // Renaming moves the file: gamma.txt exists and beta.txt is gone.
        assertFalse(beta.exists());

        menu(R.id.action_share);
        // The item with id action_share, confirmed with the positive button, must delete gamma.txt
        // and leave a fresh "eMic_" note with an empty field.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !gamma.exists() && title().startsWith("eMic_"));
        assertEquals("", field().getText().toString());
    }

    @Test
    public void aRenamedNoteOpensAtTheNextStart() throws Exception {
        prefs().edit().putString("PATH_LAST_NOTE", write("omega", "kept words").getPath()).commit();
        start();
        waitFor(() -> title().equals("omega"));
        rename("sigma");
        waitFor(() -> title().equals("sigma"));
        // The renamed path, not the old one, must be what the next launch opens.
        controller.pause().stop().destroy();
        start();
        waitFor(() -> title().equals("sigma"));
        assertEquals("kept words", field().getText().toString());
    }

    @Test
    public void infoShowsPathAndCharacters() throws Exception {
        File info = write("info", "12345");
        prefs().edit().putString("PATH_LAST_NOTE", info.getPath()).commit();
        start();
        waitFor(() -> title().equals("info"));
        menu(R.id.action_info);
        String text = message(latest());
        assertTrue(text, text.contains(info.getAbsolutePath()));
        // "12345" has 5 characters, so the message must contain the characters label followed by
        // ": 5", plus the file's absolute path.
        assertTrue(text, text.contains(activity.getString(R.string.characters) + ": 5"));
    }

    @Test
    public void shareFileHandsOnAReadableUri() throws Exception {
        prefs().edit().putString("PATH_LAST_NOTE", write("kappa", "shared words").getPath()).commit();
        start();
        waitFor(() -> title().equals("kappa"));
        com.valrelin.emic.TestWaits.forgetFileProviderRoots();
        menu(R.id.action_share_file);
        // The next started activity is a chooser; the send intent sits in its EXTRA_INTENT.
        android.content.Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue((send.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        android.net.Uri uri = send.<android.net.Uri>getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM).get(0);
        assertEquals("shared words", com.valrelin.emic.TestWaits.readUri(activity, uri));
    }

    @Test
    public void renamingAnUnsavedNoteShowsTheError() {
        start();
        // The fresh "eMic_" note has no file yet, so renaming it must show a dialog with
        // file_not_exits.
        waitFor(() -> title().startsWith("eMic_"));
        rename("delta");
        waitFor(() -> message(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.file_not_exits)));
    }

    private void start() {
        // setup() carries the activity through create, start and resume before idling.
        controller = Robolectric.buildActivity(EmicActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** The note menu of the options button: the item with this id. */
    private void menu(int itemId) {
        activity.findViewById(R.id.btn_note_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the chosen item, standing in for a tap on
        // the shown menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    /** Rename from the note menu: the choice dialog's rename button, then the name dialog. */
    private void rename(String name) {
        menu(R.id.action_rename);
        // Rename goes through two dialogs: the positive button of the first opens the name dialog.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nameDialog(name);
    }

    /** Types the name into the open name dialog and presses its button. */
    private void nameDialog(String name) {
        AlertDialog dialog = latest();
        ((EditText) dialog.findViewById(R.id.note_name_edit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String message(android.app.Dialog dialog) {
        // Returns "" when no dialog or no message view exists yet, so waitFor conditions can poll
        // before the dialog appears without a NullPointerException.
        TextView view = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return view == null ? "" : String.valueOf(view.getText());
    }

    private String title() {
        return String.valueOf(((TextView) activity.findViewById(R.id.note_title)).getText());
    }

    private EditText field() {
        return activity.findViewById(R.id.edit_text);
    }

    private static File notesDir() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "notes");
    }

    private static File write(String name, String text) throws Exception {
        File file = new File(notesDir(), name + ".txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static android.content.SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The package name plus "_preferences", opened in private mode (0), is the file the
        // default shared preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
