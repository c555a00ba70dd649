/*
 * Robolectric tests of DictionaryStore's per-language storage and of note sorting. setUp points
 * DictionaryStore at the app's default shared preferences file. Each test switches
 * Locale.getDefault to choose the language slot, and tearDown restores the original locale so that
 * later tests are unaffected.
 */
package app.dictionary.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.files.FileItem;

import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DictionaryStoreTest {
    private final Locale locale = Locale.getDefault();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The name is the package name plus _preferences with private mode 0, the file that
        // default shared preferences use.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        // Assigned straight to the static field, so the store reads and writes the same file that
        // the test inspects.
        DictionaryStore.preferences = prefs;
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void eachLanguageHasItsOwnDictionarySlot() {
        Locale.setDefault(new Locale("es"));
        // A language with nothing saved loads as an empty list, not null.
        assertEquals(0, DictionaryStore.loadDictionary().size());
        ArrayList<DictionaryModel> list = new ArrayList<>();
        list.add(new DictionaryModel("coma", ","));
        list.add(new DictionaryModel("punto", "."));
        DictionaryStore.saveDictionary(list);
        assertEquals(list, DictionaryStore.loadDictionary());
        // The saved JSON must land under the Spanish key and must be what getDictionaryJson
        // returns.
        assertEquals(prefs.getString(Setting.DICTIONARY_JSON_STRING_ES.key, null), DictionaryStore.getDictionaryJson());

        Locale.setDefault(Locale.ENGLISH);
        assertEquals(0, DictionaryStore.loadDictionary().size());
        // Saving under br and loading under pt must see the same entry, so both locales share one
        // slot.
        Locale.setDefault(new Locale("br"));
        DictionaryStore.saveDictionaryJson("[{\"key\":\"ponto\",\"value\":\".\"}]");
        Locale.setDefault(new Locale("pt"));
        assertEquals(Arrays.asList(new DictionaryModel("ponto", ".")), DictionaryStore.loadDictionary());
    }

    @Test
    public void stopCommandTextFollowsTheLanguage() {
        // A stored French text wins, while Spanish and German, with nothing stored, fall back to
        // parar and stop.
        prefs.edit().putString(Setting.STOP_COMMAND_TEXT_MIC_FR.key, "fini").commit();
        Locale.setDefault(Locale.FRENCH);
        assertEquals("fini", DictionaryStore.getStopCommandText());
        Locale.setDefault(new Locale("es"));
        assertEquals("parar", DictionaryStore.getStopCommandText());
        Locale.setDefault(Locale.GERMAN);
        assertEquals("stop", DictionaryStore.getStopCommandText());
    }

    @Test
    public void sortNotesHasSixModes() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The three notes differ in name, length and modification time, so each sort key gives a
        // distinct order: a is the longest and oldest, b the newest, and c the shortest.
        FileItem b = note(dir, "b.txt", "12", 3000);
        FileItem a = note(dir, "a.txt", "123", 1000);
        FileItem c = note(dir, "c.txt", "1", 2000);
        List<FileItem> notes = Arrays.asList(b, a, c);
        // Each row holds a mode and then the expected names. Mode 2 sorts newest first (b 3000, c
        // 2000, a 1000) and mode 4 sorts by size ascending (c 1, b 2, a 3). An unknown mode such
        // as 9 keeps the input order b, a, c.
        String[][] orders = {
                {"0", "a.txt", "b.txt", "c.txt"}, {"1", "c.txt", "b.txt", "a.txt"},
                {"2", "b.txt", "c.txt", "a.txt"}, {"3", "a.txt", "c.txt", "b.txt"},
                {"4", "c.txt", "b.txt", "a.txt"}, {"5", "a.txt", "b.txt", "c.txt"},
                {"9", "b.txt", "a.txt", "c.txt"}};
        for (String[] order : orders) {
            Setting.SORT_LIST_NOTES.putString(order[0]);
            List<String> names = new ArrayList<>();
            for (Object item : DictionaryStore.sortNotes(notes)) {
                names.add(((FileItem) item).file.getName());
            }
            // The mode is the assertion message, so a failure names the sort setting.
            assertEquals(order[0], Arrays.asList(order[1], order[2], order[3]), names);
        }
    }

    private static FileItem note(File dir, String name, String text, long modified) throws Exception {
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        // Small epoch millisecond values are enough, since only their order matters.
        file.setLastModified(modified);
        return new FileItem(file);
    }
}
