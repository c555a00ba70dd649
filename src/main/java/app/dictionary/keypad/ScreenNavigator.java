/*
 * Opens the main screen's other screens. The notes, file browser and dictionary are new dialog
 * fragments shown under their class names as tags. openSettings adds its fragment to
 * R.id.settings_container on the back stack and reveals the container. A back-stack listener hides
 * the container again once the fragment is gone. openNoteMenu forwards a chosen menu item to a
 * DelegatingCallback.
 */
package app.dictionary.keypad;

import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import app.dictionary.input.InputEditor;
import app.listeners.SettingsFragment;
import app.notes.NotesFragment;
import app.filebrowser.FileBrowserFragment;
import app.text.MenuActionHandler;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import dictionary.ui.DictionaryFragment;

import work.DelegatingCallback;

/**
 * Opens the other screens from the main screen's controls: the notes list, the file browser and
 * the dictionary as dialogs, the settings over the main screen (in R.id.settings_container, closed
 * with back), the note menu as a popup on its button.
 */
public final class ScreenNavigator {
    private ScreenNavigator() {
    }

    public static void openNotes(EmicActivity activity) {
        // Each call creates a new fragment. The tag is what findFragmentByTag would use to find
        // it.
        new NotesFragment().show(activity.getSupportFragmentManager(), "NotesFragment");
    }

    public static void openFileBrowser(EmicActivity activity) {
        new FileBrowserFragment().show(activity.getSupportFragmentManager(), "FileBrowserFragment");
    }

    public static void openDictionary(EmicActivity activity) {
        new DictionaryFragment().show(activity.getSupportFragmentManager(), "DictionaryFragment");
    }

    public static void openSettings(EmicActivity activity) {
        View container = activity.findViewById(R.id.settings_container);
        FragmentManager manager = activity.getSupportFragmentManager();
        // A missing container, or a settings fragment already present, makes the call do nothing,
        // so a second tap does not add another copy.
        if (container == null || manager.findFragmentByTag("SettingsFragment") != null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        // The listener is registered before the commit so it sees the pop. Once the fragment is
        // gone, it hides the container and removes itself, and a later open registers a fresh one.
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (manager.findFragmentByTag("SettingsFragment") == null) {
                    container.setVisibility(View.GONE);
                    manager.removeOnBackStackChangedListener(this);
                }
            }
        });
        // Adding to the back stack lets back pop this transaction, which removes the fragment and
        // triggers the listener above.
        manager.beginTransaction().add(R.id.settings_container, new SettingsFragment(), "SettingsFragment")
                .addToBackStack("SettingsFragment").commit();
    }

    public static void openNoteMenu(EmicActivity activity, View anchor) {
        KeypadController keypad = activity.keyboardController;
        // A missing keypad or editor leaves editor null, and the callback then receives null text.
        InputEditor editor = keypad != null ? keypad.inputEditor : null;
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.inflate(R.menu.note_menu);
        menu.setOnMenuItemClickListener(item -> {
            MenuActionHandler handler = new MenuActionHandler(activity.getNotesPresenter(), false, 1);
            // The text is read when an item is clicked, not when the menu opens. Each click builds
            // a new handler and callback, and returning true consumes the click.
            new DelegatingCallback(handler, 1, editor != null ? editor.getText() : null).onMenuItemClick(item);
            return true;
        });
        menu.show();
    }
}
