/*
 * Opens the dictionary fragment from a freshly built EmicActivity and checks that adding, editing,
 * deleting and resetting entries change both the list and the stored JSON in
 * Setting.DICTIONARY_JSON_STRING_EN. Loading and saving finish asynchronously, so each step ends
 * in waitFor() on the row count, the stored text or the view model's uiState. openScreen() must
 * run before the other helpers, since they all read the screen field it sets.
 */
package dictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.valrelin.emic.TestWaits.idle;
import static com.valrelin.emic.TestWaits.latest;
import static com.valrelin.emic.TestWaits.waitFor;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.util.Setting;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dictionary screen opened from the main screen: add, edit, delete, reset, refuse empty. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryScreenTest {
    private EmicActivity activity;
    private DictionaryFragment screen;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        openScreen();
    }

    /**
     * Only an added DictionaryFragment is taken, so after a close and reopen the field points at
     * the new screen rather than the removed one.
     */
    private void openScreen() {
        activity.findViewById(R.id.btn_dictionary).performClick();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DictionaryFragment && f.isAdded()) screen = (DictionaryFragment) f;
        }
        // Rows are counted only after the view model reports ItemsLoaded.
        waitFor(() -> screen.getViewModel().uiState.getValue() instanceof ItemsLoaded);
    }

    @Test
    public void addEditDeleteAndReset() {
        add("hello", "hi");
        add("full stop", ".");
        assertEquals(2, rows());
        // Keys are stored as quoted JSON strings.
        assertTrue(Setting.DICTIONARY_JSON_STRING_EN.getString().contains("\"full stop\""));
        screen.requireView().findViewById(R.id.btn_close).performClick();
        idle();
        // Reopening loads from storage, so two rows show that both entries were saved.
        openScreen();
        waitFor(() -> rows() == 2);

        // edit: the entry dialog's update button, then the save of the edit dialog
        clickRow(0);
        AlertDialog entry = latest();
        ((EditText) entry.findViewById(R.id.et_translations)).setText("hey");
        entry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the edit's reload is shown before the delete, so the two reloads cannot land out of order
        waitFor(() -> Setting.DICTIONARY_JSON_STRING_EN.getString().contains("\"hey\"")
                && screen.adapter.getCurrentList().toString().contains("value=hey"));
        assertEquals(2, rows());

        // delete after confirmation
        clickRow(0);
        // The entry dialog's positive button asks for deletion, and the second positive button
        // confirms it.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows() == 1);
        assertTrue(!Setting.DICTIONARY_JSON_STRING_EN.getString().contains("\"full stop\""));

        screen.requireView().findViewById(R.id.btn_dictionary_reset).performClick();
        // Reset leaves three entries, among them "new paragraph".
        waitFor(() -> rows() == 3);
        assertTrue(Setting.DICTIONARY_JSON_STRING_EN.getString().contains("new paragraph"));
    }

    @Test
    public void emptyFieldIsRefused() {
        // An empty translation is refused with a toast, nothing is stored, and the empty-list text
        // stays visible.
        add("word", "");
        assertEquals(activity.getString(R.string.filling_fields), ShadowToast.getTextOfLatestToast());
        assertEquals("[]", Setting.DICTIONARY_JSON_STRING_EN.getString());
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.empty_text).getVisibility());
    }

    private void add(String key, String value) {
        // The row count before adding sets what waitFor expects afterwards.
        int before = rows();
        screen.requireView().findViewById(R.id.btn_select).performClick();
        // The select button must show dictionary_panel before the new-entry button is clicked.
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.dictionary_panel).getVisibility());
        screen.requireView().findViewById(R.id.btn_dictionary_new_entry).performClick();
        AlertDialog dialog = latest();
        ((EditText) dialog.findViewById(R.id.et_text_to_translate)).setText(key);
        ((EditText) dialog.findViewById(R.id.et_translations)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.requireView().findViewById(R.id.btn_selection_menu).performClick();
        // A saved entry adds one row; a refused one ends in a MessageEvent state instead.
        if (!value.isEmpty()) waitFor(() -> rows() == before + 1);
        else waitFor(() -> screen.getViewModel().uiState.getValue() instanceof MessageEvent);
    }

    private void clickRow(int position) {
        RecyclerView list = screen.requireView().findViewById(R.id.file_list);
        // Measuring and laying out at 1000 x 2000 gives the list room to bind its rows; a list
        // that was never laid out has no view holders, and findViewHolderForAdapterPosition would
        // give null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private int rows() {
        return screen.adapter.getItemCount();
    }
}
