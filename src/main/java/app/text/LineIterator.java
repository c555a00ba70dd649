/*
 * Splits a string into lines at "\n", "\r" or "\r\n" and yields each line without its break.
 * hasNext finds the next break from nextSearchIndex and caches it in matchStart and matchLength;
 * next hands out that line and moves past the break. For "a\r\nb" it yields "a" (break length 2),
 * then "b" with matchLength -1, after which hasNext is false. A trailing break yields a final ""
 * ("a\n" gives "a", ""), and "" yields one empty line.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator {
    public final String source;
    public int nextSearchIndex;
    public int matchLength;
    public int matchStart;
    /**
     * 0 means not yet searched, 1 means a line is cached, and 2 means finished. next resets it to
     * 0.
     */
    public int state;

    public LineIterator(String s) {
        Intrinsics.checkNotNullParameter(s, "string");
        source = s;
    }

    @Override
    public final boolean hasNext() {
        if (state != 0) {
            return state == 1;
        }
        // A negative length means the last line ran to the end of the text, so iteration ends.
        if (matchLength < 0) {
            state = 2;
            return false;
        }
        // Finds the next line break: its length is 1 or 2, or -1 when the text ends first.
        int delimiterLength = 2;
        int end = source.length();
        int i = nextSearchIndex;
        int length = source.length();
        while (true) {
            if (i >= length) {
                delimiterLength = -1;
                break;
            }
            char c = source.charAt(i);
            if (c != '\n' && c != '\r') {
                i++;
                continue;
            }
            int after;
            // The length stays 2 only for "\r" directly followed by "\n". A lone "\r" or a "\n"
            // counts as 1.
            if (c != '\r' || (after = i + 1) >= source.length() || source.charAt(after) != '\n') {
                delimiterLength = 1;
            }
            end = i;
            break;
        }

        state = 1;
        matchLength = delimiterLength;
        matchStart = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        int end = matchStart;
        int start = nextSearchIndex;
        // Skips the break. After the last line this becomes end-1, but it is never read again
        // because matchLength is negative.
        nextSearchIndex = matchLength + end;
        return source.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        // The iterator is read-only over the source string.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
