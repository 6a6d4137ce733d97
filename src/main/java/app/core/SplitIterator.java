/*
 * Supplies the separator search for SplitterIterator: a separator is a single '\n', and the next
 * part begins just after it.
 */
package app.core;

/**
 * Iterates over the lines of a text: each part runs up to the next line break.
 */
public final class SplitIterator extends SplitterIterator {
    public final SplitterFactory strategy;

    public SplitIterator(SplitterFactory strategy, TextSplitter splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.strategy = strategy;
    }

    @Override
    public final int findIndex(int start) {
        for (int i = start; i < sequence.length(); i++) {
            // Only '\n' counts as a break, so in "a\r\nb" the first part is "a\r".
            if (sequence.charAt(i) == '\n') {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int nextIndex(int separatorPosition) {
        return separatorPosition + 1;
    }
}
