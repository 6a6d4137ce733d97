package app.core;

/** Options a parser is built with; a state graph keeps the ones it was made for. */
public final class ParseOptions {
    /** The options a parser uses when none are given. */
    public static final ParseOptions DEFAULT = new ParseOptions();
}
