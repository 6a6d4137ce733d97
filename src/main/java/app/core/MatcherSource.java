/*
 * split returns a new CharSequenceSplitter over the text, built from this strategy and the
 * splitter; the strategy itself holds only the CharMatcher.
 */
package app.core;

import java.util.Iterator;

/** Splits a text at each character the matcher matches. */
public final class MatcherSource implements SplitStrategy {
    public final CharMatcher charMatcher;

    public MatcherSource(CharMatcher charMatcher) {
        this.charMatcher = charMatcher;
    }

    @Override
    public final Iterator split(TextSplitter splitter, CharSequence toSplit) {
        return new CharSequenceSplitter(this, splitter, toSplit);
    }
}
