/*
 * Splitter that finds separators one character at a time, using the matcher held by a
 * MatcherSource and the input kept by the superclass.
 */
package app.core;

public final class CharSequenceSplitter extends SplitterIterator {
    public final MatcherSource matcher;

    public CharSequenceSplitter(MatcherSource source, TextSplitter slicer, CharSequence input) {
        super(slicer, input);
        this.matcher = source;
    }

    /**
     * Returns the first index at or after pos whose character matches, or -1 when none does.
     */
    @Override
    public final int findIndex(int pos) {
        CharMatcher matcher = this.matcher.charMatcher;
        CharSequence input = this.sequence;
        int length = input.length();
        AppUtils.checkPositionIndex(pos, length, "index");
        for (int i = pos; i < length; i++) {
            if (matcher.matches(input.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int nextIndex(int offset) {
        // A separator is one character wide, so the next piece starts right after it.
        return offset + 1;
    }
}
