/*
 * A template iterator: subclasses say where a separator starts and ends, and computeNext slices
 * the text between separators. hasNext computes and caches one part ahead, next hands that part
 * over and clears the cache, and offset becoming -1 marks that the last part has been produced.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the parts of a text: each part runs up to the next separator, which subclasses
 * find; the last part runs to the end of the text.
 */
public abstract class SplitterIterator implements Iterator<String> {
    public final TextSplitter splitter;
    public final CharSequence sequence;
    /** Where the next part starts, or -1 when all parts were read. */
    public int offset = 0;
    public String nextPart;

    public SplitterIterator(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    /** The index of the next separator at or after start, or -1. */
    public abstract int findIndex(int start);

    /** The index just after the separator found at separatorPosition. */
    public abstract int nextIndex(int separatorPosition);

    @Override
    public final boolean hasNext() {
        // A null cache means no part is waiting. computeNext returns null only once offset is -1,
        // so further hasNext calls after the end return false at once.
        if (nextPart == null) {
            nextPart = computeNext();
        }
        return nextPart != null;
    }

    @Override
    public final String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String part = nextPart;
        nextPart = null;
        return part;
    }

    private String computeNext() {
        // Captured once, so when an empty separator makes the loop repeat, the part still starts
        // here and grows to the next real separator.
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = findIndex(offset);
            if (separatorPosition == -1) {
                // With no separator left, the rest of the text is the last part, possibly empty:
                // "a\nb" gives "a" then "b", "a\n" gives "a" then "", and "" gives a single "".
                end = sequence.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = nextIndex(separatorPosition);
            }
            if (offset == nextStart) {
                // An empty separator: move on one character so the loop ends.
                offset++;
                if (offset > sequence.length()) {
                    offset = -1;
                }
                continue;
            }
            return sequence.subSequence(start, end).toString();
        }
        return null;
    }
}
