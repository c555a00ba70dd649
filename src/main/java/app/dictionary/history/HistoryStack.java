/*
 * add keeps entries before position and appends after them. undo steps position back and redo
 * forward, each returning null at its end. trim enforces maxSize.
 */
package app.dictionary.history;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit history of the text field: each entry replaced `before` by `after` at `start`. Entries
 * before position can be undone, those from position on redone. maxSize bounds it (negative: no
 * bound); trim drops the oldest entries over it.
 */
public final class HistoryStack {
    public int maxSize = -1;
    public int position;
    public final List<Entry> entries = new ArrayList<>();

    public void add(Entry entry) {
        // Drops the entries that could be redone. For example, 5 entries at position 3 become 3,
        // then 4 with position 4 after the append.
        while (entries.size() > position) {
            entries.remove(entries.size() - 1);
        }
        entries.add(entry);
        position++;
        trim();
    }

    public void trim() {
        // Removes the oldest entries first. With maxSize 2, 3 entries and position 3, one entry
        // goes and position becomes 2. A maxSize of 0 empties the history.
        while (maxSize >= 0 && entries.size() > maxSize) {
            entries.remove(0);
            position--;
        }
        // Removing entries that were already undone can push position below 0, so it is clamped.
        if (position < 0) {
            position = 0;
        }
    }

    public Entry undo() {
        return position > 0 ? entries.get(--position) : null;
    }

    public Entry redo() {
        return position < entries.size() ? entries.get(position++) : null;
    }

    public static final class Entry {
        public final int start;
        public final CharSequence before;
        public final CharSequence after;

        public Entry(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }
}
