/*
 * Wraps a split strategy. split returns an Iterable whose every iterator asks the strategy anew,
 * so the text is walked once per iteration and never up front.
 */
package app.core;

/** Splits texts into parts at separators; the parts are made as they are iterated. */
public final class TextSplitter {
    public final SplitStrategy strategy;

    public TextSplitter(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    /** A splitter that separates parts at each character the matcher matches. */
    public static TextSplitter on(CharMatcher separatorMatcher) {
        return new TextSplitter(new MatcherSource(separatorMatcher));
    }

    /** The parts of the text, empty parts included. */
    public Iterable<String> split(CharSequence sequence) {
        return () -> strategy.split(this, sequence);
    }
}
