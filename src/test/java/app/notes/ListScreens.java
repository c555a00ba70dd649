/*
 * Shared helpers for the notes list tests. They open a list screen by clicking a main-screen
 * control, find fragments, read the adapter's items and rows, and press dialog buttons. Every
 * action is followed by idle(), which advances the main looper by 20 ms so posted UI work runs.
 * waitFor repeats that, with short real sleeps, until a condition holds, which gives background
 * file loading time to finish.
 */
package app.notes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.file.ui.BaseFileFragment;
import app.files.FileItem;
import app.files.FileListAdapter;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the list screen tests: the screens are opened from the launched main screen. */
public final class ListScreens {

    private ListScreens() {
    }

    public static void idle() {
        // Advances the main looper clock by 20 ms, running every task due within that span,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Up to 1000 rounds of idle plus a 10 ms real sleep: at least about 10 s of wall time and 20 s
     * of looper time before giving up. The final idle and assert make a condition that is never
     * met fail the test instead of returning quietly.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                // The real sleep lets work on other threads progress while the looper is paused.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    public static void write(File file, String text) throws Exception {
        // Creates missing parent folders so the write does not fail; an existing file is
        // overwritten.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Clicks the main screen's control and returns the list screen it opened. */
    public static <T extends BaseFileFragment> T open(EmicActivity activity, int control, Class<T> type) {
        activity.findViewById(control).performClick();
        idle();
        T found = find(activity, type);
        assertTrue(found != null);
        return found;
    }

    /**
     * Returns the first fragment of the given type, or null when none is attached.
     */
    public static <T extends Fragment> T find(EmicActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static List<String> names(BaseFileFragment fragment) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's current list, so they follow display order; every item is
        // assumed to be a FileItem.
        for (Object item : adapter(fragment).getCurrentList()) {
            names.add(((FileItem) item).file.getName());
        }
        return names;
    }

    public static FileListAdapter adapter(BaseFileFragment fragment) {
        return (FileListAdapter) list(fragment).getAdapter();
    }

    public static RecyclerView list(BaseFileFragment fragment) {
        return fragment.getView().findViewById(R.id.file_list);
    }

    /** The row view at a position (the list is laid out first). */
    public static View row(BaseFileFragment fragment, int position) {
        // RecyclerView creates no child rows until it is measured and laid out. It gets an exact
        // 1000 by 3000 px area here; a position with no laid-out holder has a null holder, so
        // reading itemView would throw.
        RecyclerView list = list(fragment);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View view(BaseFileFragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    public static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void positive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static void choose(AlertDialog dialog, int which) {
        // Clicks the row at position which, using which also as the id, with no row view.
        dialog.getListView().performItemClick(null, which, which);
        idle();
    }
}
