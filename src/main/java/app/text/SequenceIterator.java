/*
 * Splits text lazily into ranges between matches. hasNext and next share nextState: -1 means not
 * yet computed, 0 means done and 1 means a range waits in nextItem. calcNext fills nextItem by
 * asking the sequence's next function for the next match.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * The iterator of the stdlib's DelimitedRangesSequence: yields the ranges between the matches the
 * sequence's next-match function finds, at most limit ranges (0 = no limit).
 */
public final class SequenceIterator implements Iterator<IntRange> {
    private final LineSequence sequence;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public SequenceIterator(LineSequence sequence) {
        this.sequence = sequence;
        // The start is clamped into 0..length, so a negative or oversized start index cannot go
        // out of bounds.
        int start = Math.max(0, Math.min(sequence.startIndex, sequence.text.length()));
        currentStartIndex = start;
        nextSearchIndex = start;
    }

    private void calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int length = sequence.text.length();
        // The counter rises only when a limit is set; with limit 2, the second call returns the
        // rest of the text as the last range.
        if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > length) {
            nextItem = new IntRange(currentStartIndex, length - 1);
            nextSearchIndex = -1;
        } else {
            Pair match = (Pair) sequence.nextFunction.invoke(sequence.text, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, length - 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.getFirst();
                int matchLength = (Integer) match.getSecond();
                // For "a,b" with a match at 1 of length 1, this gives the range 0..0, and the next
                // range starts at 2.
                nextItem = new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + matchLength;
                // A zero-length match moves the search one past it, so the same position is not
                // matched forever.
                nextSearchIndex = currentStartIndex + (matchLength == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
