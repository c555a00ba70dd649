/*
 * Runs the notes list screen over real files. Before each test, three notes are written into the
 * notes folder under Helpers.storageDir with set sizes and modification times, and sort choice "0"
 * is stored. Each test then opens the list from the main screen and drives it through ListScreens:
 * sorting, path display, opening a note in the editor, selection, deleting, renaming, sharing, and
 * the empty and missing folder cases. The list fills asynchronously, so every check after an
 * action waits with waitFor rather than asserting at once.
 */
package app.notes;

import static app.notes.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dictionary.util.Setting;
import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;
import helpers.Helpers;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The notes list opened from the main screen, on real note files. */
@RunWith(RobolectricTestRunner.class)
public class NotesListTest {
    private EmicActivity activity;
    private File notes;

    @Before
    public void start() throws Exception {
        // The activity is started before the files exist; the list reads the folder only when it
        // is opened.
        activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        idle();
        notes = new File(Helpers.storageDir, "notes");
        write(new File(notes, "apple.txt"), "Apple pie");
        write(new File(notes, "banana.txt"), "Banana bread, a longer note");
        write(new File(notes, "cherry.txt"), "Cherry");
        // Times in ms: apple 3e12, cherry 2e12, banana 1e12, so apple is newest and banana oldest,
        // whatever the file names say.
        new File(notes, "apple.txt").setLastModified(3_000_000_000_000L);
        new File(notes, "banana.txt").setLastModified(1_000_000_000_000L);
        new File(notes, "cherry.txt").setLastModified(2_000_000_000_000L);
        // Sort "0" gives the alphabetical order checked first in listsTheNotesInTheChosenOrder.
        Setting.SORT_LIST_NOTES.saveString("0");
    }

    private NotesFragment openList() {
        NotesFragment list = open(activity, R.id.btn_notes, NotesFragment.class);
        // Loading is asynchronous, so opening waits until all three files are listed.
        waitFor(() -> names(list).size() == 3);
        return list;
    }

    @Test
    public void listsTheNotesInTheChosenOrder() {
        NotesFragment list = openList();
        assertEquals(Arrays.asList("apple.txt", "banana.txt", "cherry.txt"), names(list));
        View first = row(list, 0);
        assertEquals("apple.txt", ((TextView) first.findViewById(R.id.name_view)).getText().toString());
        // "Apple pie" is 9 bytes in UTF-8, which the row's info text must show.
        assertTrue(((TextView) first.findViewById(R.id.info_view)).getText().toString().contains("9 bytes"));

        view(list, R.id.btn_sort).performClick();
        idle();
        AlertDialog sort = latestAlert();
        // Choice 2 must give apple, cherry, banana. That is newest first by the times set in start
        // (3e12, 2e12, 1e12), and choosing an item closes the dialog.
        choose(sort, 2);
        assertFalse(sort.isShowing());
        waitFor(() -> names(list).get(0).equals("apple.txt") && names(list).get(1).equals("cherry.txt"));
        assertEquals(Arrays.asList("apple.txt", "cherry.txt", "banana.txt"), names(list));
        assertEquals("2", Setting.SORT_LIST_NOTES.getString());

        // Each click on the path text switches between the folder name and its absolute path.
        TextView path = (TextView) view(list, R.id.path_text);
        assertEquals("notes", path.getText().toString());
        path.performClick();
        assertEquals(notes.getAbsolutePath(), path.getText().toString());
        path.performClick();
        assertEquals("notes", path.getText().toString());
    }

    @Test
    public void tappingANoteOpensItInTheEditor() {
        NotesFragment list = openList();
        // A holder that was created but never bound is long-clicked and clicked; the test goes on
        // normally, so these clicks must not throw.
        View unbound = adapter(list).createViewHolder(list(list), adapter(list).getItemViewType(0)).itemView;
        unbound.performLongClick();
        unbound.performClick();
        // In alphabetical order row 1 is banana.txt; opening it removes the list fragment and
        // records its absolute path as the last note.
        row(list, 1).performClick();
        waitFor(() -> find(activity, NotesFragment.class) == null);
        TextView field = activity.findViewById(R.id.edit_text);
        assertEquals("Banana bread, a longer note", field.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.note_title)).getText().toString().contains("banana"));
        assertEquals(new File(notes, "banana.txt").getAbsolutePath(), Setting.PATH_LAST_NOTE.getString());
    }

    @Test
    public void deletesTheSelectedNotesAfterConfirmation() {
        NotesFragment list = openList();
        view(list, R.id.btn_delete_selected).performClick();
        // With nothing selected, delete only shows err_no_item.
        assertEquals(activity.getString(R.string.err_no_item), ShadowToast.getTextOfLatestToast());

        view(list, R.id.btn_select).performClick();
        idle();
        assertEquals(View.VISIBLE, view(list, R.id.selection_bar).getVisibility());
        // Rows 0 and 2 are apple and cherry, so after the confirmed delete only banana.txt stays
        // on disk.
        row(list, 0).performClick();
        row(list, 2).performClick();
        view(list, R.id.btn_delete_selected).performClick();
        idle();
        positive(latestAlert());
        waitFor(() -> names(list).size() == 1);
        assertEquals(Arrays.asList("banana.txt"), Arrays.asList(notes.list()));
        assertEquals(activity.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        // The selection bar hides again once the delete is done.
        assertEquals(View.GONE, view(list, R.id.selection_bar).getVisibility());
    }

    @Test
    public void deletingEveryNoteLeavesNoRow() {
        NotesFragment list = openList();
        view(list, R.id.btn_select).performClick();
        idle();
        ((android.widget.CheckBox) view(list, R.id.select_all)).setChecked(true);
        idle();
        view(list, R.id.btn_delete_selected).performClick();
        idle();
        positive(latestAlert());
        TextView empty = (TextView) view(list, R.id.empty_text);
        // Both must hold: the empty text shows no_files and the adapter holds zero items.
        waitFor(() -> activity.getString(R.string.no_files).equals(empty.getText().toString()) && adapter(list).getItemCount() == 0);
    }

    @Test
    public void aNoteOpenedFromTheListIsTheOneSaved() {
        // Opens banana.txt and edits it. The test expects the edited text in banana.txt after the
        // neutral button of the dialog that the rename item opens, with apple.txt unchanged and no
        // new file.
        row(openList(), 1).performClick();
        waitFor(() -> find(activity, NotesFragment.class) == null);
        ((TextView) activity.findViewById(R.id.edit_text)).setText("Banana split");
        activity.findViewById(R.id.btn_note_menu).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_rename));
        idle();
        latestAlert().getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> "Banana split".equals(read(new File(notes, "banana.txt"))));
        assertEquals("Apple pie", read(new File(notes, "apple.txt")));
        assertEquals(3, notes.list().length);
    }

    @Test
    public void selectAllChecksEveryRowAndRenameNeedsExactlyOne() {
        NotesFragment list = openList();
        view(list, R.id.btn_select).performClick();
        idle();
        ((android.widget.CheckBox) view(list, R.id.select_all)).setChecked(true);
        idle();
        for (Object item : adapter(list).getCurrentList()) {
            assertTrue(((app.files.FileItem) item).checked);
        }
        // With all three rows checked, edit refuses and shows err_no_item_editing; it works only
        // with one.
        view(list, R.id.btn_edit_selected).performClick();
        assertEquals(activity.getString(R.string.err_no_item_editing), ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) view(list, R.id.select_all)).setChecked(false);
        idle();
        // After clearing the selection, row 2 (cherry.txt) is the single checked note.
        row(list, 2).performClick();
        view(list, R.id.btn_edit_selected).performClick();
        idle();
        AlertDialog dialog = latestAlert();
        TextView name = dialog.findViewById(R.id.note_name_edit);
        // An empty name keeps the dialog's action from happening and shows enter_a_name.
        name.setText("");
        positive(dialog);
        assertEquals(activity.getString(R.string.enter_a_name), ShadowToast.getTextOfLatestToast());

        view(list, R.id.btn_edit_selected).performClick();
        idle();
        dialog = latestAlert();
        ((TextView) dialog.findViewById(R.id.note_name_edit)).setText("date");
        positive(dialog);
        waitFor(() -> names(list).contains("date.txt"));
        assertFalse(new File(notes, "cherry.txt").exists());
        assertEquals("Cherry", read(new File(notes, "date.txt")));
    }

    @Test
    public void anEmptyFolderShowsItsText() {
        // Only the files are removed; the folder stays, so the list shows no_files rather than the
        // load error.
        for (File f : notes.listFiles()) {
            f.delete();
        }
        NotesFragment list = open(activity, R.id.btn_notes, NotesFragment.class);
        TextView empty = (TextView) view(list, R.id.empty_text);
        waitFor(() -> activity.getString(R.string.no_files).equals(empty.getText().toString()));
        assertEquals(View.VISIBLE, empty.getVisibility());
        view(list, R.id.btn_close).performClick();
        idle();
        assertNull(find(activity, NotesFragment.class));
    }

    @Test
    public void sharesTheSelectedNoteFiles() throws Exception {
        NotesFragment list = openList();
        // Share with no selection shows err_no_item, like delete.
        view(list, R.id.btn_share_files).performClick();
        assertEquals(activity.getString(R.string.err_no_item), ShadowToast.getTextOfLatestToast());
        view(list, R.id.btn_select).performClick();
        idle();
        row(list, 1).performClick();
        com.valrelin.emic.TestWaits.forgetFileProviderRoots();
        view(list, R.id.btn_share_files).performClick();
        // The started activity is a chooser wrapping an ACTION_SEND_MULTIPLE intent. Its first
        // stream is a content Uri with a read grant, whose bytes must equal banana.txt.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND_MULTIPLE, send.getAction());
        java.util.ArrayList<android.net.Uri> uris = send.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM);
        assertEquals("content", uris.get(0).getScheme());
        assertTrue((send.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(read(new File(notes, "banana.txt")), com.valrelin.emic.TestWaits.readUri(activity, uris.get(0)));
    }

    @Test
    public void aMissingFolderShowsTheLoadError() {
        for (File f : notes.listFiles()) {
            f.delete();
        }
        // Here the folder itself is gone, which must give could_not_load_list instead of no_files.
        notes.delete();
        NotesFragment list = open(activity, R.id.btn_notes, NotesFragment.class);
        TextView empty = (TextView) view(list, R.id.empty_text);
        waitFor(() -> activity.getString(R.string.could_not_load_list).equals(empty.getText().toString()));
    }

    /**
     * Wraps checked exceptions so the method can be called inside the BooleanSupplier lambdas
     * given to waitFor.
     */
    private static String read(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
